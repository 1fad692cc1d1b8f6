package unnamed;

/**
 * A camera device that capture sessions are opened on, with the parameters for callbacks. Each
 * API level gives its own form of createSession (CameraSessionCreator from API 28 on).
 */
public abstract class CameraDeviceCompatBase {
	public final Object cameraDevice;
	public final CameraSessionCallback callback;

	public CameraDeviceCompatBase(Object cameraDevice, CameraSessionCallback callback) {
		this.cameraDevice = cameraDevice;
		this.callback = callback;
	}

	public abstract void createSession(SessionRequest sessionRequest) throws CameraSessionException;
}
