package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared thread pools. */
public final class ThreadPools {
    private static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();

    private ThreadPools() {
    }

    /** The pool for background work. */
    public static ExecutorService background() {
        return BACKGROUND;
    }
}
