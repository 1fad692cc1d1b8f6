package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads settings version 3: "session" and "features" objects, "cache_duration" seconds and an
 * optional "expires_at"; missing values take the defaults.
 */
public final class SettingsTransformLatest implements SettingsTransform {
    public final int kind;

    public SettingsTransformLatest(int kind) {
        this.kind = kind;
    }

    @Override
    public ParsedSettings apply(TokenCacheHolder clock, JSONObject json) throws JSONException {
        int settingsVersion = json.optInt("settings_version", 0);
        int cacheDuration = json.optInt("cache_duration", 3600);
        JSONObject session = json.has("session") ? json.getJSONObject("session") : new JSONObject();
        JSONObject features = json.getJSONObject("features");
        long expiresAt = json.has("expires_at") ? json.optLong("expires_at")
                : clock.getCurrentTimeMillis() + cacheDuration * 1000L;
        return new ParsedSettings(expiresAt, settingsVersion, cacheDuration,
                session.optInt("max_custom_exception_events", 8),
                session.optInt("max_complete_sessions_count", 4),
                features.optBoolean("collect_reports", true),
                features.optBoolean("collect_anrs", false),
                features.optBoolean("collect_build_ids", false));
    }
}
