package unnamed;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The answer to one Graph API request: the body as an object or array, or an error.
 */
public final class GraphResponse {
    public final GraphRequest request;
    public final HttpURLConnection connection;
    public final String rawResponse;
    public final JSONObject jsonObject;
    public final JSONArray jsonArray;
    public final FacebookRequestError error;

    public GraphResponse(GraphRequest request, HttpURLConnection connection, String rawResponse,
                         JSONArray jsonArray, FacebookRequestError error) {
        this.request = request;
        this.connection = connection;
        this.rawResponse = rawResponse;
        this.jsonObject = null;
        this.jsonArray = jsonArray;
        this.error = error;
    }

    public GraphResponse(GraphRequest request, HttpURLConnection connection, String rawResponse, JSONObject jsonObject) {
        this.request = request;
        this.connection = connection;
        this.rawResponse = rawResponse;
        this.jsonObject = jsonObject;
        this.jsonArray = null;
        this.error = null;
    }

    public GraphResponse(GraphRequest request, HttpURLConnection connection, FacebookRequestError error) {
        this.request = request;
        this.connection = connection;
        this.rawResponse = null;
        this.jsonObject = null;
        this.jsonArray = null;
        this.error = error;
    }

    @Override
    public String toString() {
        String status;
        try {
            status = connection == null ? "200" : String.valueOf(connection.getResponseCode());
        } catch (java.io.IOException e) {
            status = "unknown";
        }
        return "{Response:  responseCode: " + status + ", graphObject: " + jsonObject + ", error: " + error + "}";
    }
}
