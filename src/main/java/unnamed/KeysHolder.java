package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Custom keys of a session, capped at maxEntries; guarded by its own monitor. */
public final class KeysHolder {
    public final Map<String, String> entries = new HashMap<>();
    public final int maxEntries;

    public KeysHolder(int maxEntries) {
        this.maxEntries = maxEntries;
    }

    /** False when the key is new and the map is full. */
    public synchronized boolean put(String key, String value) {
        if (!this.entries.containsKey(key) && this.entries.size() >= this.maxEntries) {
            return false;
        }
        this.entries.put(key, value);
        return true;
    }
}
