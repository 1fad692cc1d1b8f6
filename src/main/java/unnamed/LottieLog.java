package unnamed;

import android.util.Log;

/**
 * Animation loader logging: debug output is dropped, warnings go to the log under "LOTTIE".
 */
public final class LottieLog {
    private LottieLog() {
    }

    public static void debug() {
    }

    public static void warning(String message) {
        Log.w("LOTTIE", message);
    }
}
