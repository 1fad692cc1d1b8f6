package unnamed;

/**
 * Holds the CameraDevice.StateCallback that CameraStateCallbackTask runs events on.
 */
public final class DeviceCallbackHolder {
    public final Object callback;

    public DeviceCallbackHolder(Object callback) {
        this.callback = callback;
    }
}
