package unnamed;

import android.util.Log;

import java.util.List;

/**
 * A camera capture session. p is the lock that guards its state; q lists the surfaces it holds
 * while open, which a camera error closes.
 */
public class SyncCaptureSessionBase {
    public final Object p = new Object();
    public List<ClosableSurface> q;
    public boolean open;

    /** Whether the underlying capture session is open. */
    public boolean m() {
        synchronized (this.p) {
            return this.open;
        }
    }

    /** Logs a message about this session. */
    public void l(String message) {
        Log.d("SyncCaptureSessionBase", "[" + this + "] " + message);
    }
}
