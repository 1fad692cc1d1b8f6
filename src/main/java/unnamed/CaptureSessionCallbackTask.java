/*
 * Defers one capture-session event: the constructor stores the session, the target and an event
 * code, and run() later hands the session to the callback method on target.a that the code
 * selects.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CaptureSessionCallbackTask implements Runnable {
    public final int eventType;
    public final CameraCaptureSession session;
    public final b50 target;

    public CaptureSessionCallbackTask(b50 target, CameraCaptureSession cameraCaptureSession, int eventType) {
        this.eventType = eventType;
        this.target = target;
        this.session = cameraCaptureSession;
    }

    public final void run() {
        // Codes 0 to 4 pick active, closed, queue-empty, configured and ready; any other code,
        // negative ones included, reports a configure failure.
        switch (this.eventType) {
            case 0:
                target.a.onActive(this.session);
                break;
            case 1:
                target.a.onClosed(this.session);
                break;
            case 2:
                target.a.onCaptureQueueEmpty(this.session);
                break;
            case 3:
                target.a.onConfigured(this.session);
                break;
            case 4:
                target.a.onReady(this.session);
                break;
            default:
                target.a.onConfigureFailed(this.session);
                break;
        }
    }
}
