/*
 * Builds a CameraSessionBase and rethrows any WrapperException from its constructor as a
 * CameraInitException that wraps it.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashSet;

public final class SafeCreator {
    public static CameraSessionBase create(Context context, Object config, LinkedHashSet cameraSet) throws CameraInitException {
        try {
            return new CameraSessionBase(context, config, cameraSet);
        } catch (WrapperException e) {
            throw new CameraInitException(e);
        }
    }
}
