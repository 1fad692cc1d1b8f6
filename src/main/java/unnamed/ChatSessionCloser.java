/*
 * Runnable that either closes a capture session or hands it to the session's g callback. In a
 * non-zero mode it logs and passes the session's g to rg0.f with a message requiring
 * openCaptureSession first. It then adds the session to the registry's b0 set under the registry's
 * Y lock and closes the underlying CameraCaptureSession.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import java.util.LinkedHashSet;

public final class ChatSessionCloser implements Runnable {
    public final int mode;
    public final SyncCaptureSessionBase owner;

    public ChatSessionCloser(SyncCaptureSessionBase captureSession, int mode) {
        this.mode = mode;
        this.owner = captureSession;
    }

    // Mode 0 hands the session to its callback; any other mode closes the session first
    @Override
    public final void run() {
        int mode = this.mode;
        SyncCaptureSessionBase captureSession = this.owner;
        switch (mode) {
            default: {
                captureSession.l("Session call super.close()");
                rg0.f("Need to call openCaptureSession before using this API.", captureSession.g);
                o23 captureSessionRegistry = captureSession.b;
                synchronized (captureSessionRegistry.Y) {
                    ((LinkedHashSet) captureSessionRegistry.b0).add(captureSession);
                }
                ((CameraCaptureSession) ((ay6) captureSession.g.Y).Y).close();
                // The callback is not called inline; a new mode-0 runner is queued on executor d,
                // so it runs there after close() has returned.
                captureSession.d.execute(new ChatSessionCloser(captureSession, 0));
                return;
            }
            case 0:
        }
        // Only mode 0 gets here, since the default branch returns after queueing.
        captureSession.g(captureSession);
    }
}
