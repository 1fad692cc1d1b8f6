/*
 * Carries one camera availability event to the callback held by a
 * CameraAvailabilityCallbackWrapper, for running later as a Runnable. run calls onCameraAvailable
 * when kind is 0 and onCameraUnavailable for any other kind, passing the stored camera id.
 */
package unnamed;

public final class CameraCallbackRunnable implements Runnable {
    // 0 reports the camera as available, any other value as unavailable
    public final int kind;
    public final CameraAvailabilityCallbackWrapper owner;
    public final String cameraId;

    public CameraCallbackRunnable(CameraAvailabilityCallbackWrapper owner, String cameraId, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.cameraId = cameraId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        String cameraId = this.cameraId;
        CameraAvailabilityCallbackWrapper owner = this.owner;
        switch (kind) {
            case 0:
                owner.callback.onCameraAvailable(cameraId);
                return;
            default:
                owner.callback.onCameraUnavailable(cameraId);
                return;
        }
    }
}
