/*
 * Converts one specific runtime failure from the platform camera service into the checked
 * CameraSessionException and lets every other error through unchanged. isShutterSoundError picks
 * out that failure, and both openCamera2 and getCameraCharacteristics consult it in their
 * RuntimeException handlers. The availability-callback methods forward to the CameraManager
 * without any translation.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.Build;

import java.util.concurrent.Executor;

public class Camera2Compat extends CameraSessionBase {

    /**
     * Returns true only when three things hold: the device runs API level P, the exception's class
     * is exactly RuntimeException, and the top frame of its stack trace is a method named
     * _enableShutterSound. On any other API level it returns false without looking at the
     * exception.
     */
    public static boolean isShutterSoundError(RuntimeException e) {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P)
            return false;

        // equals on the class, not instanceof, so subclasses such as IllegalStateException never
        // match.
        boolean priorSecurityException = e.getClass().equals(RuntimeException.class);
        if (priorSecurityException) {
            StackTraceElement[] elements = e.getStackTrace();

            if (elements != null && elements.length >= 0) {
                priorSecurityException = "_enableShutterSound".equals(elements[0].getMethodName());
            } else {
                priorSecurityException = false;
            }
        }

        return priorSecurityException;
    }

    @Override
    public void openCamera2(String id, Executor executor, CameraDevice.StateCallback stateCallback) throws CameraSessionException {
        try {
            ((CameraManager) cameraManager).openCamera(id, executor, stateCallback);
        } catch (CameraAccessException e) {
            // A CameraAccessException is wrapped so callers only handle CameraSessionException.
            throw new CameraSessionException(e);
        } catch (IllegalArgumentException | SecurityException e) {
            // These two subclasses of RuntimeException are rethrown as they are, so they skip the
            // shutter-sound check. Java requires this catch to come before the broader
            // RuntimeException catch.
            throw e;
        } catch (RuntimeException e) {
            if (isShutterSoundError(e)) {
                throw new CameraSessionException(e);
            }

            throw e;
        }
    }

    @Override
    public final void registerAvailabilityCallback2(SerialExecutor executor, CameraAvailabilityCallback availabilityCallback) {
        ((CameraManager) cameraManager).registerAvailabilityCallback(executor, availabilityCallback);
    }

    @Override
    public final void unregisterAvailabilityCallback2(CameraManager.AvailabilityCallback availabilityCallback) {
        ((CameraManager) cameraManager).unregisterAvailabilityCallback(availabilityCallback);
    }

    @Override
    public CameraCharacteristics getCameraCharacteristics(String id) throws CameraSessionException {
        try {
            // The base lookup runs first, and only the shutter-sound failure is turned into a
            // checked exception.
            return super.getCameraCharacteristics(id);
        } catch (RuntimeException e) {
            if (isShutterSoundError(e)) {
                throw new CameraSessionException(e);
            }

            throw e;
        }
    }

    public Camera2Compat(Context context, CameraCompatConfig captureSettings) {
        super(context, captureSettings);
    }
}
