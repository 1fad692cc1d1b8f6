package unnamed;

import org.json.JSONObject;

/**
 * For a settings version this app cannot read: the built-in defaults, cached for an hour.
 */
public final class DefaultSettingsTransform implements SettingsTransform {
    public final int kind;

    public DefaultSettingsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public ParsedSettings apply(TokenCacheHolder clock, JSONObject json) {
        int cacheDuration = 3600;
        return new ParsedSettings(clock.getCurrentTimeMillis() + cacheDuration * 1000L,
                json.optInt("settings_version", 0), cacheDuration, 8, 4, true, false, false);
    }
}
