package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The hashed user data of the app events: per key, a comma-separated list of the latest hashed
 * values (AppUtils2.mergeAndPersist), kept in the preferences under KEY and loaded once.
 */
public final class HashedUserDataStore {
    public static final String KEY = "internal_user_data";
    public static final HashedUserDataStore a = new HashedUserDataStore();
    public static final AtomicBoolean c = new AtomicBoolean(false);
    public static final ConcurrentHashMap e = new ConcurrentHashMap();

    public final synchronized void b() {
        if (c.get()) {
            return;
        }
        try {
            e.putAll(CheckAndJsonUtils.jsonToMap(new JSONObject(Prefs.getString(KEY, "{}"))));
        } catch (JSONException ex) {
            ex.toString();
        }
        c.set(true);
    }

    /**
     * The value as it is hashed: lower case; a phone number ("ph") keeps only its digits.
     */
    public final String c(String key, String value) {
        String data = value.trim().toLowerCase(Locale.ROOT);
        return "ph".equals(key) ? data.replaceAll("[^0-9]", "") : data;
    }
}
