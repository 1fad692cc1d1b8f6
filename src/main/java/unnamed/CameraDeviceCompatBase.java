package unnamed;

/**
 * A camera device that capture sessions are opened on, with the parameters for callbacks. Each
 * API level gives its own form of createSession (CameraSessionCreator from API 28 on); before API
 * 28 the camera callbacks are delivered on the handler of the session callback.
 */
public class CameraDeviceCompatBase {
	public final Object cameraDevice;
	public final CameraSessionCallback callback;

	public CameraDeviceCompatBase(Object cameraDevice, CameraSessionCallback callback) {
		this.cameraDevice = cameraDevice;
		this.callback = callback;
	}

	/** Session configurations exist from API 28; below it this device opens no session. */
	public void createSession(SessionRequest sessionRequest) throws CameraSessionException {
		throw new CameraSessionException("capture sessions need API 28", null);
	}
}
