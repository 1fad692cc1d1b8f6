/*
 * Opens a camera2 capture session: the request's wrapped configuration is unwrapped to a platform
 * SessionConfiguration and handed to the stored CameraDevice, with camera access failures rethrown
 * as CameraSessionException.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.params.SessionConfiguration;

public final class CameraSessionCreator extends CameraDeviceCompatBase {
	public CameraSessionCreator(CameraDevice cameraDevice, CameraSessionCallback callback) {
		super(cameraDevice, callback);
	}

	@Override
	public final void createSession(SessionRequest sessionRequest) throws CameraSessionException {
		Object config = sessionRequest.impl.unwrap();
		// The cast throws ClassCastException if the request does not wrap a SessionConfiguration.
		SessionConfiguration sessionConfiguration = (SessionConfiguration) config;
		// null check
		sessionConfiguration.getClass();
		try {
			((CameraDevice) cameraDevice).createCaptureSession(sessionConfiguration);
		} catch (CameraAccessException e) {
			throw new CameraSessionException(e);
		}
	}
}
