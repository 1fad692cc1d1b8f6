package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Ends a waiting callback when its task was canceled.
 */
public final class ThreadHelper {
    private ThreadHelper() {
    }

    /** The callback completes with a CancellationException as its failure. */
    public static void cancel(TaskCallback callback) {
        callback.complete(new ErrorWrapper(new CancellationException("Task was cancelled")));
    }
}
