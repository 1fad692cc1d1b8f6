/*
 * Holds a config JSONObject and its fetch time, and combines them with an experiments array into
 * one JSON object under three fixed keys; toString returns that object's text.
 */
package unnamed;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConfigContainer {
    public static final int DEFAULT_VALUE;
    public final JSONObject configs;
    public final JSONObject json;
    public final Date fetchTime;

    static {
        DEFAULT_VALUE = 0;
        new Date(0L);
    }

    public JsonConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("configs_key", configs);
        // The fetch time goes in as epoch milliseconds; a null fetchTime throws
        // NullPointerException here.
        json.put("fetch_time_key", fetchTime.getTime());
        json.put("abt_experiments_key", abtExperiments);
        this.configs = configs;
        this.fetchTime = fetchTime;

        this.json = json;
    }

    @Override
    public final String toString() {
        return this.json.toString();
    }
}
