package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import java.util.HashSet;

/**
 * A capture callback. Kind 3 resolves the future of its CaptureHolder with the first result,
 * failure or abort; callbacks are the checks still waiting for a matching result.
 */
public final class CameraCallbackHolder extends CameraCaptureSession.CaptureCallback {
    public final int kind;
    public final CaptureHolder holder;
    public final HashSet<CaptureCheck> callbacks = new HashSet<>();
    public Object callback;

    public CameraCallbackHolder(int kind) {
        this.kind = kind;
        this.holder = new CaptureHolder();
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        this.holder.future.set(result);
    }

    @Override
    public void onCaptureFailed(CameraCaptureSession session, CaptureRequest request, CaptureFailure failure) {
        this.holder.future.setException(new IllegalStateException("Capture failed, reason " + failure.getReason()));
    }

    @Override
    public void onCaptureSequenceAborted(CameraCaptureSession session, int sequenceId) {
        this.holder.future.cancel(false);
    }
}
