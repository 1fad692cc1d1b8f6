package unnamed;

import java.util.concurrent.Executor;

/**
 * The direct executor: runs each task at once on the calling thread. Every accessor returns the
 * one instance.
 */
public enum DirectExecutor implements Executor {
    INSTANCE;

    public static final DirectExecutor DIRECT_EXECUTOR = INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }

    public static DirectExecutor directExecutor() {
        return INSTANCE;
    }

    public static DirectExecutor direct() {
        return INSTANCE;
    }

    public static DirectExecutor get() {
        return INSTANCE;
    }

    public static DirectExecutor getDefault() {
        return INSTANCE;
    }

    public static DirectExecutor getInstance() {
        return INSTANCE;
    }
}
