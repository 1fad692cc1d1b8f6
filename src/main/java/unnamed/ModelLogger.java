package unnamed;

import android.util.Log;

/** Debug log of the model components. */
public final class ModelLogger {
    public void log(String tag, String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }
}
