package unnamed;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Sends every request of a batch in the background, then tells each request's callback about
 * its response on the main thread.
 */
public final class GraphBatchTask extends AsyncTask<Void, Void, List<GraphResponse>> {
    public final GraphRequestBatch batch;

    public GraphBatchTask(GraphRequestBatch batch) {
        this.batch = batch;
    }

    @Override
    protected List<GraphResponse> doInBackground(Void... params) {
        ArrayList<GraphResponse> responses = new ArrayList<>(batch.size());
        for (GraphRequest request : batch.requests) {
            responses.add(execute(request));
        }
        return responses;
    }

    private static GraphResponse execute(GraphRequest request) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestMethod(request.httpMethod);
            connection.setRequestProperty("Content-Type", "application/json");
            if (request.accessToken != null) {
                connection.setRequestProperty("Authorization", "OAuth " + request.accessToken.token);
            }
            if (request.graphObject != null && "POST".equals(request.httpMethod)) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.graphObject.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String body = stream == null ? "" : CheckAndJsonUtils.readStreamToString(new BufferedInputStream(stream));
            JSONObject result = new JSONObject();
            result.put("code", code);
            // The body goes in as text, the way a batch answer carries it; createGraphResponse parses it.
            result.put("body", body.isEmpty() ? JSONObject.NULL : body);
            return GraphUtils.createGraphResponse(request, connection, result, null);
        } catch (Exception e) {
            return new GraphResponse(request, connection, new FacebookRequestError(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(List<GraphResponse> responses) {
        for (GraphResponse response : responses) {
            if (response.request.callback != null) {
                response.request.callback.onCompleted(response);
            }
        }
    }
}
