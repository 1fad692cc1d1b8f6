/*
 * Wraps a cancellation cause. The static block creates two shared markers with a null cause only
 * when FutureSettings.createCauses is false, and leaves both null otherwise.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationMarker {
    public static CancellationMarker cancelledInstance;
    public static CancellationMarker fastCancelled;
    public final Throwable cause;


    public CancellationMarker(CancellationException exception) {
        this.cause = exception;
    }

    static {
        if (FutureSettings.createCauses) {
            cancelledInstance = null;
            fastCancelled = null;
        } else {
            cancelledInstance = new CancellationMarker(null);
            fastCancelled = new CancellationMarker(null);
        }
    }
}
