package unnamed;

import android.util.Log;

/**
 * Player logging under the caller's tag.
 */
public final class PlayerLog {
    private PlayerLog() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
