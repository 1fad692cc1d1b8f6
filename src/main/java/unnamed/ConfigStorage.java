package unnamed;

import android.content.Context;

/**
 * A config kept as JSON in one file of the app's files directory.
 */
public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
