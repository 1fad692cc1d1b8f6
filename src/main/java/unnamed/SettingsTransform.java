package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns the settings JSON of one settings version into ParsedSettings; clock gives the time the
 * expiry is counted from.
 */
public interface SettingsTransform {
    ParsedSettings apply(TokenCacheHolder clock, JSONObject json) throws JSONException;
}
