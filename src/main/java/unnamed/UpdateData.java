package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * An immutable copy of saved key/value state (as WorkManager's Data holds it): values are read
 * back by type, and a missing key or one of another type reads as absent.
 */
public final class UpdateData {
    public final Map<String, Object> values;

    public UpdateData(Map<String, ?> values) {
        this.values = Collections.unmodifiableMap(new HashMap<>(values));
    }

    /**
     * Null when the key holds no String array.
     */
    public String[] getStringArray(String key) {
        Object value = values.get(key);
        return value instanceof String[] ? (String[]) value : null;
    }

    /**
     * 0 when the key holds no Integer.
     */
    public int getInt(String key) {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }
}
