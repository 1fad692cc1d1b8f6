package unnamed;

import android.os.Handler;

/**
 * Parameters for opening capture sessions on a camera device: the handler that camera callbacks
 * are delivered on (needed before API 28, where sessions cannot take an executor).
 */
public final class CameraSessionCallback {
    public final Handler handler;

    public CameraSessionCallback(Handler handler) {
        this.handler = handler;
    }
}
