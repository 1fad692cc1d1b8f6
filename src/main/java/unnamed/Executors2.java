package unnamed;

import java.util.concurrent.Executor;

/**
 * The direct executor: runs each task at once on the calling thread. Every accessor returns the
 * one instance.
 */
public enum Executors2 implements Executor {
    INSTANCE;

    public static final Executors2 DIRECT_EXECUTOR = INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public static Executors2 directExecutor() {
        return INSTANCE;
    }

    public static Executors2 direct() {
        return INSTANCE;
    }

    public static Executors2 get() {
        return INSTANCE;
    }

    public static Executors2 getDefault() {
        return INSTANCE;
    }

    public static Executors2 getInstance() {
        return INSTANCE;
    }
}
