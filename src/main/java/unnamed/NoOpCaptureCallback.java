/*
 * Camera2 capture callback in which every override has an empty body, so capture start, progress,
 * completion, failure, sequence completion or abort, and buffer loss events are all received and
 * then ignored.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.view.Surface;

public final class NoOpCaptureCallback extends CameraCaptureSession.CaptureCallback
{
    /**
     * The start timestamp and the frame number passed here are both discarded.
     */
    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureStarted(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long j,
                                       long j2)
    {
    }

    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureProgressed(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest,
                                          CaptureResult captureResult)
    {
    }

    /**
     * The TotalCaptureResult metadata for a finished capture is not read.
     */
    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureCompleted(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest,
                                         TotalCaptureResult totalCaptureResult)
    {
    }

    /**
     * The CaptureFailure reason is not inspected, and a failed capture causes no state change
     * here.
     */
    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureFailed(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest,
                                      CaptureFailure captureFailure)
    {
    }

    /**
     * The sequence id and the last frame number of a completed burst or repeating request are not
     * used.
     */
    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureSequenceCompleted(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, int i, long j)
    {
    }

    /**
     * An aborted sequence, reported only by its sequence id, triggers nothing.
     */
    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureSequenceAborted(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, int i)
    {
    }

    /**
     * The lost buffer's target Surface and frame number are ignored, so a dropped output passes
     * without any reaction.
     */
    @Override // android.hardware.camera2.CameraCaptureSession$CaptureCallback
    public final void onCaptureBufferLost(android.hardware.camera2.CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest,
                                          Surface surface, long j)
    {
    }
}
