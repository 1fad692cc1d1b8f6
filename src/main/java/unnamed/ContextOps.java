package unnamed;

import android.util.Log;

/**
 * Shared operations of background work: failures are logged under the caller's tag.
 */
public final class ContextOps {
    private ContextOps() {
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
