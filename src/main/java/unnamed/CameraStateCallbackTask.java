/*
 * Wraps one CameraDevice.StateCallback notification as a Runnable, so it can run later. The
 * constructor records the holder, the device and a kind code, and run() calls the holder's
 * callback for that device.
 */
package unnamed;

import android.hardware.camera2.CameraDevice;

public final class CameraStateCallbackTask implements Runnable {
    public final int kind;
    public final DeviceCallbackHolder holder;
    public final CameraDevice device;

    public CameraStateCallbackTask(DeviceCallbackHolder holder, CameraDevice device, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.device = device;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ((CameraDevice.StateCallback)this.holder.callback).onClosed(this.device);
                return;
            }
            case 1: {
                ((CameraDevice.StateCallback)this.holder.callback).onDisconnected(this.device);
                return;
            }
            // Any kind other than 0 (closed) or 1 (disconnected), such as 2, reports onOpened.
            default: {
                ((CameraDevice.StateCallback)this.holder.callback).onOpened(this.device);
            }
        }
    }
}
