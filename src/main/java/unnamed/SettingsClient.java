package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Fetches the settings document from its url.
 */
public final class SettingsClient {
    public final String url;

    public SettingsClient(String url) {
        this.url = url;
    }

    /**
     * The settings request carries no query values of its own.
     */
    public static HashMap queryParams(SettingsRequest request) {
        return new HashMap();
    }

    public static void applyHeaders(HttpGetRequest httpRequest, SettingsRequest request) {
        httpRequest.header("Accept", "application/json");
    }

    /**
     * A body that is not a JSON object gives null.
     */
    public final JSONObject parseResponse(String body) {
        try {
            return new JSONObject(body);
        } catch (JSONException e) {
            return null;
        }
    }
}
