/*
 * Tracks whether one camera id is available to a CameraController and ignores events for any other
 * id. cameraAvailable starts true and is updated by each matching availability callback.
 */
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
    public final String cameraId;
    public final CameraController owner;
    public boolean cameraAvailable = true;

    public CameraAvailabilityCallback(CameraController cameraController, String id) {
        this.owner = cameraController;
        this.cameraId = id;
    }

    @Override
    public final void onCameraAvailable(String cameraId) {
        if (!this.cameraId.equals(cameraId)) {
            return;
        }
        this.cameraAvailable = true;
        // If the camera becomes available while the owner's internalState is 4,
        // tryOpenCamera(false) is called; in any other state only the flag changes.
        if (this.owner.internalState == 4) {
            this.owner.tryOpenCamera(false);
        }
    }

    @Override
    public final void onCameraUnavailable(String cameraId) {
        if (!this.cameraId.equals(cameraId)) {
            return;
        }
        this.cameraAvailable = false;
    }
}
