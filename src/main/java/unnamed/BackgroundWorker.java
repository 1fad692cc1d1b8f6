package unnamed;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs submitted work one piece at a time on its own thread, in submission order.
 */
public final class BackgroundWorker {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The returned task completes with the task the callable produced. */
    public Task submit(Callable<Task> callable) {
        return Tasks.call(executor, callable).continueWithTask(Runnable::run, produced -> produced.getResult());
    }
}
