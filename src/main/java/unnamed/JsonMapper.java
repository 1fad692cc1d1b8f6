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
        ConfigContainer container = new ConfigContainer(configs, fetchTime, experiments != null ? experiments : new JSONArray());
        JSONArray rollouts = json.optJSONArray("rollout_metadata_key");
        if (rollouts != null) {
            container.rolloutMetadata = rollouts;
        }
        container.templateVersion = json.optLong("template_version_number_key");
        return container;
    }
}
