package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Records one uncaught exception on the reporter's worker, when the settings collect reports.
 */
public final class ReportTask implements Callable<Task> {
    public final CrashReporter reporter;
    public final long timeMillis;
    public final Throwable throwable;
    public final Thread thread;
    public final CrashContext context;

    public ReportTask(CrashReporter reporter, long timeMillis, Throwable throwable, Thread thread, CrashContext context) {
        this.reporter = reporter;
        this.timeMillis = timeMillis;
        this.throwable = throwable;
        this.thread = thread;
        this.context = context;
    }

    @Override
    public Task call() {
        if (context == null || context.isCollectingReports()) {
            reporter.recordFatal(timeMillis, throwable, thread);
        }
        return Tasks.forResult(null);
    }
}
