package unnamed;

import android.os.Build;

/** Device facts the media code reads. */
public final class Util {
    public static final String a = Build.DEVICE;
}
