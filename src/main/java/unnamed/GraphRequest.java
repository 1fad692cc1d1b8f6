package unnamed;

import org.json.JSONObject;

/**
 * One Graph API call: the path under the API version, the method, its JSON parameters and the
 * callback told about the response.
 */
public final class GraphRequest {
    public static final String GRAPH_API_VERSION = "v16.0";
    public static final String GRAPH_URL = "https://graph.facebook.com/";

    /** Told about the response of a request. */
    public interface Callback {
        void onCompleted(GraphResponse response);
    }

    public final AccessToken accessToken;
    public final String graphPath;
    public final JSONObject graphObject;
    public final String httpMethod;
    public final Callback callback;

    public GraphRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, String httpMethod, Callback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.httpMethod = httpMethod;
        this.callback = callback;
    }

    public static GraphRequest newPostRequest(AccessToken accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        return new GraphRequest(accessToken, graphPath, graphObject, "POST", callback);
    }

    public String getUrl() {
        return GRAPH_URL + GRAPH_API_VERSION + "/" + graphPath;
    }

    @Override
    public String toString() {
        return "{Request:  graphPath: " + graphPath + ", graphObject: " + graphObject + ", httpMethod: " + httpMethod + "}";
    }
}
