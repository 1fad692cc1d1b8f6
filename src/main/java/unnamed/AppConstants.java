package unnamed;

import android.content.res.Resources;

/**
 * Shared static values that the code reads where its log calls were left out of the build
 * (the log levels and tags), plus the screen density.
 */
public final class AppConstants {
    public static int logLevel;
    public static int TAG;
    public static int debugLevel;
    public static int LOG_LEVEL;
    public static int LOG_TAG;
    public static int logTag;
    public static int LOG_ID;
    public static int DEFAULT_VALUE;
    public static int DEFAULT;
    public static int DEBUG;
    public static int APP_CONSTANT;
    public static int flags;
    public static int sdkLevel;
    public static int mode;
    public static int level;
    public static int TAG_ID;
    public static int INIT;
    public static int value;
    public static int launchFlags;
    public static int TAG_TABOO;
    public static int MODE;
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    private AppConstants() {
    }
}
