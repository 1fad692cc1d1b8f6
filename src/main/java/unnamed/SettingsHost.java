package unnamed;

import android.content.Context;

import java.util.TreeMap;

/**
 * Holds a client's default settings, key to value, and the context their XML resource is read
 * with. Readers and writers of the defaults lock the map itself.
 */
public final class SettingsHost {
    public final Context context;
    public final TreeMap<String, String> defaults = new TreeMap<>();

    public SettingsHost(Context context) {
        this.context = context;
    }
}
