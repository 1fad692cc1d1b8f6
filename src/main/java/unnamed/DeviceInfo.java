package unnamed;

import android.os.Build;

/** The device's name as the analytics events report it. */
public final class DeviceInfo {
    public static final String name = Build.MANUFACTURER + " " + Build.MODEL;

    private DeviceInfo() {
    }
}
