package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Watches the main thread for hangs: every 500 ms a check is posted to it; when one has not run
 * for 5 seconds, the main thread's stack is saved once as an ANR report.
 */
public final class Starter {
    private static ScheduledExecutorService scheduler;
    private static long lastAnswered;
    private static final AtomicBoolean pending = new AtomicBoolean();
    private static boolean reported;

    private Starter() {
    }

    public static synchronized void start() {
        if (scheduler != null) {
            return;
        }
        Handler mainHandler = new Handler(Looper.getMainLooper());
        lastAnswered = System.currentTimeMillis();
        scheduler = Executors.newSingleThreadScheduledExecutor();
        scheduler.scheduleWithFixedDelay(() -> {
            long now = System.currentTimeMillis();
            if (!pending.getAndSet(true)) {
                mainHandler.post(() -> {
                    lastAnswered = System.currentTimeMillis();
                    pending.set(false);
                    reported = false;
                });
            } else if (!reported && now - lastAnswered >= 5000L) {
                reported = true;
                StringWriter stack = new StringWriter();
                PrintWriter writer = new PrintWriter(stack);
                for (StackTraceElement element : Looper.getMainLooper().getThread().getStackTrace()) {
                    writer.println("\tat " + element);
                }
                writer.flush();
                CrashReportStore.save(ReportFileFilter.ANR_PREFIX,
                        new CrashReport(null, null, "Application Not Responding", stack.toString(), now / 1000));
            }
        }, 0L, 500L, TimeUnit.MILLISECONDS);
    }
}
