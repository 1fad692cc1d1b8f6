package unnamed;

import android.util.Log;

/**
 * Tagged log lines at debug, info, warning and error level.
 */
public final class LogcatWriter {
    private LogcatWriter() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** Info level. */
    public static void print(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }
}
