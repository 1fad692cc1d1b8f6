package unnamed;

import android.util.Log;

/**
 * Whether the fragment manager logs at the given level (as android.util.Log levels).
 */
public final class FragmentLogging {
    private FragmentLogging() {
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
