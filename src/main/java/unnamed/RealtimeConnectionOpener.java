package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;

/**
 * Once both ids are known, opens the realtime config stream of the client: a streaming POST to
 * its realtime url that carries the ids. Fails when either id could not be had.
 */
public final class RealtimeConnectionOpener implements Continuation<Void, HttpURLConnection> {
    public final RealtimeClient client;
    public final Task advertisingIdTask;
    public final Task appInstanceIdTask;

    public RealtimeConnectionOpener(RealtimeClient client, Task advertisingIdTask, Task appInstanceIdTask) {
        this.client = client;
        this.advertisingIdTask = advertisingIdTask;
        this.appInstanceIdTask = appInstanceIdTask;
    }

    @Override
    public HttpURLConnection then(Task<Void> task) throws Exception {
        if (!this.advertisingIdTask.isSuccessful()) {
            throw new IOException("Failed to get the advertising id for the config update connection.", this.advertisingIdTask.getException());
        }
        if (!this.appInstanceIdTask.isSuccessful()) {
            throw new IOException("Failed to get the app instance id for the config update connection.", this.appInstanceIdTask.getException());
        }
        HttpURLConnection connection = (HttpURLConnection) this.client.realtimeUrl.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        JSONObject body = new JSONObject();
        body.put("advertisingId", this.advertisingIdTask.getResult());
        body.put("appInstanceId", this.appInstanceIdTask.getResult());
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }
}
