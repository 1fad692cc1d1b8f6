package unnamed;

import android.os.Build;

/**
 * The device and Android version, for log lines.
 */
public final class PlatformInfo {
    public static final int SDK_LEVEL = Build.VERSION.SDK_INT;
    public static final String deviceInfo = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + SDK_LEVEL;

    private PlatformInfo() {
    }
}
