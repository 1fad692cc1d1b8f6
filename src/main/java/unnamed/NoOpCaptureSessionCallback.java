/*
 * Supplies a capture session state callback in which every callback does nothing, including the
 * two abstract ones, onConfigured and onConfigureFailed. It can be passed where a callback is
 * required but no session events need handling.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

/**
 * A no-op implementation of {@link CameraCaptureSession.StateCallback}.
 */
public final class NoOpCaptureSessionCallback extends CameraCaptureSession.StateCallback {

    @Override
    public final void onConfigured(CameraCaptureSession session) {
        // No-op
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession session) {
        // No-op
    }

    @Override
    public final void onCaptureQueueEmpty(CameraCaptureSession session) {
        // No-op
    }

    @Override
    public final void onClosed(CameraCaptureSession session) {
        // No-op
    }

    @Override
    public final void onReady(CameraCaptureSession session) {
        // No-op
    }

    @Override
    public final void onSurfacePrepared(CameraCaptureSession session,
            Surface surface) {
        // No-op
    }

    /**
     * Session activation is ignored as well, so no event delivered here changes any state.
     */
    @Override
    public final void onActive(CameraCaptureSession session) {
        // No-op
    }
}
