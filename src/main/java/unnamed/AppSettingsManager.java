package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Server settings per analytics app id, kept once they were loaded.
 */
public final class AppSettingsManager {
    public static final ConcurrentHashMap<String, AppSettings> loaded = new ConcurrentHashMap<>();

    private AppSettingsManager() {
    }

    /**
     * The settings loaded for the app id, or null while none are. forceFetch asks for fresh
     * settings; only loaded ones are answered here.
     */
    public static AppSettings querySettings(String appId, boolean forceFetch) {
        if (appId == null) {
            return null;
        }
        return loaded.get(appId);
    }

    public static void putSettings(String appId, AppSettings settings) {
        loaded.put(appId, settings);
    }
}
