package unnamed;

import android.util.Log;

/**
 * Fragment bookkeeping; tells whether its log at a level is on.
 */
public class FragmentRegistry {
    public static final String TAG = "FragmentManager";

    public static boolean isLoggable(int level) {
        return Log.isLoggable(TAG, level);
    }
}
