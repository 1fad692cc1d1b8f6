package unnamed;

import java.util.List;

/**
 * A camera capture session as its owner tracks it. sessionState is one of the surface states
 * CameraUtils.describeSurfaceState names (1 UNINITIALIZED ... 8 RELEASED); every field is guarded
 * by lock.
 */
public class CaptureSession {
    public static final int STATE_RELEASED = 8;

    public final Object lock = new Object();
    public int sessionState = 1;
    /**
     * Stops the opening of the session when it fails.
     */
    public Releasable sessionProcessor;
    /**
     * Surfaces and other resources released with the session; null once released.
     */
    public List releasables;
    /**
     * Closed when the session is released.
     */
    public CloseableResource processor;

    /**
     * Ends a session whose opening failed: it moves to RELEASED and drops what it held. A session
     * already released is left alone. Called with lock held.
     */
    public void reopenSession() {
        if (sessionState == STATE_RELEASED) {
            LogcatWriter.debug("CaptureSession", "Skipping finishClose due to being state RELEASED.");
            return;
        }
        sessionState = STATE_RELEASED;
        List list = releasables;
        if (list != null) {
            for (Object releasable : list) {
                ((Releasable) releasable).release();
            }
            releasables = null;
        }
        processor.close();
    }
}
