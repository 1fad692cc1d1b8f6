package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a stored config back from its JSON form.
 */
public final class JsonMapper {
    public static ConfigContainer fromJson(JSONObject json) throws JSONException {
        JSONObject configs = json.getJSONObject("configs_key");
        long fetchTime = json.getLong("fetch_time_key");
        JSONArray experiments = json.optJSONArray("abt_experiments_key");
        return new ConfigContainer(configs, fetchTime, experiments != null ? experiments : new JSONArray());
    }
}
