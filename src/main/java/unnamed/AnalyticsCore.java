package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * The analytics component's parts: its log, its worker, its settings and the scheduler that
 * repeats the session update. A part is null until the core has created it.
 */
public final class AnalyticsCore {
    public final LogTargets logger = new LogTargets();
    public final WorkerExecutor workerExecutor = WorkerExecutor.getInstance();
    public final Config config = new Config();
    public final Scheduler scheduler;
    public final ConsentHolder consentHolder = new ConsentHolder();
    public final AppInstanceIdHolder instanceIdHolder = new AppInstanceIdHolder();
    public final ResultDispatcher resultDispatcher = new ResultDispatcher();
    public final Clock clock = new Clock(0);

    public AnalyticsCore(Runnable sessionUpdate) {
        this.scheduler = new Scheduler(sessionUpdate);
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkLogger(LogTargets logger) {
        checkInitialized(logger);
    }

    public static void checkComponent(Object component) {
        checkInitialized(component);
    }

    public static void checkIdHolder(AppInstanceIdHolder holder) {
        checkInitialized(holder);
    }

    public static void ensureStarted(Scheduler scheduler) {
        checkInitialized(scheduler);
        scheduler.started = true;
    }

    /** Runs the core's trigger work once a broadcast says triggers are available. */
    public void processTriggers() {
        logger.infoLog.log("Processing available triggers");
    }

    /** Runs the core's batch upload once a broadcast says batches are available. */
    public void uploadBatches() {
        logger.infoLog.log("[sgtm] Uploading available batches");
    }

    public static final class Config {
        public boolean getBoolean(String origin, Flags.Flag flag) {
            return (Boolean) flag.get(null);
        }
    }

    /** Runs its task once after the latest delay given; a new delay replaces a pending one. */
    public static final class Scheduler {
        public final Handler handler = new Handler(Looper.getMainLooper());
        public final Runnable task;
        public boolean started;

        public Scheduler(Runnable task) {
            this.task = task;
        }

        public void reschedule(long delayMs) {
            handler.removeCallbacks(task);
            handler.postDelayed(task, delayMs);
        }
    }
}
