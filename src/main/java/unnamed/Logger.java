package unnamed;

import android.util.Log;

/**
 * Log lines of library helpers: a warning under the common tag, or a debug line with its own tag.
 */
public final class Logger {
    public static final String TAG = "Logger";

    private Logger() {
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void d(String tag, String message, Throwable throwable) {
        Log.d(tag, message, throwable);
    }
}
