package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/** Builds the Graph request that posts a screen's view tree to the app's app_indexing edge. */
public final class IndexRequestFactory {
    private IndexRequestFactory() {
    }

    /** Null when the app id is unknown or the parameters cannot be built. */
    public static GraphRequest create(String tree, AccessToken accessToken, String applicationId) {
        if (applicationId == null) {
            return null;
        }
        JSONObject params = new JSONObject();
        try {
            params.put("tree", tree);
            params.put("platform", "android");
            params.put("request_type", "app_indexing");
        } catch (JSONException e) {
            LogcatWriter.error(IndexingScheduler.TAG, "Could not build the app indexing request", e);
            return null;
        }
        return GraphRequest.newPostRequest(accessToken, applicationId + "/app_indexing", params, null);
    }
}
