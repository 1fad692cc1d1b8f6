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

    /** Installed as a list's head once it is closed. */
    public static final Symbol CLOSED = new Symbol("CLOSED");

    /** Returned by updateThreadContext when the context has no thread elements. */
    public static final Object NO_THREAD_ELEMENTS = kotlinx.coroutines.internal.ThreadContextKt.NO_THREAD_ELEMENTS;

    /** Installs the context's thread elements on this thread; the result restores them. */
    public static Object updateThreadContext(kotlin.coroutines.CoroutineContext context, Object countOrElement) {
        return kotlinx.coroutines.internal.ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    public static void restoreThreadContext(kotlin.coroutines.CoroutineContext context, Object oldState) {
        kotlinx.coroutines.internal.ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** A batch must hold at least one request. */
    public static void checkBatch(GraphRequestBatch batch) {
        if (batch.requests.isEmpty()) {
            throw new IllegalArgumentException("Attempted to execute an empty request batch.");
        }
    }
}
