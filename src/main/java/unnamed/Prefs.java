package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Trace;

import com.google.gson.Gson;
import com.tellavan.dating.data.BaseApplication;

/**
 * Static access to the app's private SharedPreferences file, the same file that
 * com.tellavan.dating.data.orm.PreferencesCache names, so a key written through one is read
 * through the other. putInt, getInt and putLong take the value or default first and the key
 * second; the other methods take the key first. Also holds the JSON conversions the models use
 * and a few small shared helpers.
 */
public final class Prefs {
    private static final String PREFERENCES_NAME = "yboo_cache";
    private static final Gson GSON = new Gson();

    public static volatile boolean crashShieldEnabled;

    private Prefs() {
    }

    public static SharedPreferences getPrefs() {
        return BaseApplication.instance.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return getPrefs();
    }

    public static SharedPreferences.Editor edit() {
        return getPrefs().edit();
    }

    public static void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getFlag(String key) {
        return getBoolean(key, false);
    }

    public static void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public static void put(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static void putInt(int value, String key) {
        edit().putInt(key, value).apply();
    }

    public static int getInt(int defValue, String key) {
        return getPrefs().getInt(key, defValue);
    }

    public static void putLong(long value, String key) {
        edit().putLong(key, value).apply();
    }

    public static long getLong(String key) {
        return getPrefs().getLong(key, -1L);
    }

    /**
     * Reads an already parsed JSON value (a map or list from a response) as the given type; null
     * for a null value or one that does not fit the type.
     */
    public static <T> T convert(Object value, Class<T> type) {
        if (value == null) {
            return null;
        }
        try {
            return GSON.fromJson(GSON.toJsonTree(value), type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static <T> T parse(Object value, Class<T> type) {
        return convert(value, type);
    }

    public static <T> T fromJson(Object value, Class<T> type) {
        return convert(value, type);
    }

    public static <T> T parseJson(Object value, Class<T> type) {
        return convert(value, type);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    /**
     * Trace section names are limited to 127 characters.
     */
    public static String traceLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    /**
     * Grows a capacity by half plus one, or to the next power of two at or above the needed size.
     */
    public static int expandedCapacity(int oldCapacity, int minCapacity) {
        int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (newCapacity < minCapacity) {
            newCapacity = Integer.highestOneBit(minCapacity - 1) << 1;
        }
        if (newCapacity < 0) {
            newCapacity = Integer.MAX_VALUE;
        }
        return newCapacity;
    }
}
