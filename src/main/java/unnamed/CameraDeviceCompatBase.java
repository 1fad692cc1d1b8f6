package unnamed;

/**
 * Opens capture sessions on a camera device; before API 28 the camera callbacks are delivered on
 * the handler of the session callback.
 */
public class CameraDeviceCompatBase {
    public final Object cameraDevice;
    public final CameraSessionCallback callback;

    public CameraDeviceCompatBase(Object cameraDevice, CameraSessionCallback callback) {
        this.cameraDevice = cameraDevice;
        this.callback = callback;
    }
}
