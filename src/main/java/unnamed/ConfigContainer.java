package unnamed;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A fetched config: its values, when it was fetched and the experiments it belongs to.
 */
public final class ConfigContainer {
    public final JSONObject configs;
    public final long fetchTime;
    public final JSONArray abtExperiments;
    /** The rollouts the config belongs to (rolloutId, variantId, affectedParameterKeys) and its template version. */
    public JSONArray rolloutMetadata = new JSONArray();
    public long templateVersion;

    public ConfigContainer(JSONObject configs, long fetchTime, JSONArray abtExperiments) {
        this.configs = configs;
        this.fetchTime = fetchTime;
        this.abtExperiments = abtExperiments;
    }
}
