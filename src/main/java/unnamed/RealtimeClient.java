package unnamed;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * The realtime config stream: one long-lived connection that announces new template versions.
 * Failed connections are retried after an exponential backoff, at most 8 times in a row
 * (MultiCallback kind 3 handles each attempt).
 */
public class RealtimeClient {
    /** Told about new template versions and about errors of the stream. */
    public interface Listener {
        void onUpdate(long templateVersion);

        void onError(Exception error);
    }

    /** Reads announcements from an open connection until it ends. */
    public final class AutoFetch {
        public final HttpURLConnection connection;

        public AutoFetch(HttpURLConnection connection) {
            this.connection = connection;
        }

        public void listenForNotifications() {
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(this.connection.getInputStream(), StandardCharsets.UTF_8))) {
                StringBuilder message = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    message.append(line);
                    // A message is complete once its braces balance; only then is it parsed.
                    if (line.contains("}")) {
                        handleMessage(message.toString());
                        message.setLength(0);
                    }
                }
            } catch (IOException e) {
                Log.d("FirebaseRemoteConfig", "Stream was cancelled due to an exception. Retrying the connection...", e);
            }
        }

        private void handleMessage(String text) {
            int start = text.indexOf('{');
            int end = text.lastIndexOf('}');
            if (start < 0 || end < start) {
                return;
            }
            try {
                JSONObject json = new JSONObject(text.substring(start, end + 1));
                if (json.has("latestTemplateVersionNumber")) {
                    long version = json.getLong("latestTemplateVersionNumber");
                    for (Listener listener : RealtimeClient.this.listeners) {
                        listener.onUpdate(version);
                    }
                }
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "Unable to parse latest config update message.", e);
            }
        }
    }

    private static final int[] BACKOFF_MINUTES = {2, 4, 8, 16, 32, 64, 128, 256};

    public final MetadataClient metadataClient;
    public final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
    public final Runnable connectAttempt;
    public final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private final Random random = new Random();
    public HttpURLConnection connection;
    public AutoFetch autoFetch;
    public int retriesRemaining = 8;
    public boolean isInBackground;
    public boolean isConnecting;

    public final IdProvider idProvider;
    public final URL realtimeUrl;

    public RealtimeClient(MetadataClient metadataClient, Runnable connectAttempt, IdProvider idProvider, URL realtimeUrl) {
        this.metadataClient = metadataClient;
        this.connectAttempt = connectAttempt;
        this.idProvider = idProvider;
        this.realtimeUrl = realtimeUrl;
    }

    /** A new connection is opened only for listeners, in the foreground, and one at a time. */
    public synchronized boolean canFetch() {
        return !this.listeners.isEmpty() && !this.isConnecting && !this.isInBackground;
    }

    public static boolean isRetryableCode(int code) {
        return code == 408 || code == 429 || code == 502 || code == 503 || code == 504;
    }

    /** The server's message from an error body, or the body itself when it is not JSON. */
    public static String parseErrorMessage(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        StringBuilder body = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                body.append(line);
            }
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        try {
            return new JSONObject(body.toString()).getJSONObject("error").getString("message");
        } catch (JSONException e) {
            return body.toString();
        }
    }

    public AutoFetch startAutoFetch(HttpURLConnection connection) {
        return new AutoFetch(connection);
    }

    public void closeStreams(InputStream inputStream, InputStream errorStream) {
        closeQuietly(inputStream);
        closeQuietly(errorStream);
    }

    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception thrown when closing connection stream. Retrying connection...", e);
        }
    }

    /** One more failure: the next attempt waits 2^n minutes, with up to half of that as jitter. */
    public void updateBackoffTime(Date now) {
        int failed = this.metadataClient.getNumFailedStreams() + 1;
        int index = Math.min(failed, BACKOFF_MINUTES.length) - 1;
        long backoffMs = TimeUnit.MINUTES.toMillis(BACKOFF_MINUTES[index]);
        long jitteredMs = backoffMs / 2 + (long) (this.random.nextDouble() * (backoffMs / 2));
        this.metadataClient.setRealtimeBackoff(failed, new Date(now.getTime() + jitteredMs));
    }

    public void reportConnectionError() {
        Exception error = new IOException("Unable to connect to the realtime config server.");
        for (Listener listener : this.listeners) {
            listener.onError(error);
        }
    }

    /** Schedules the next attempt for when the backoff ends, while retries remain. */
    public synchronized void retryWhenBackoffEnds() {
        if (this.retriesRemaining <= 0) {
            reportConnectionError();
            return;
        }
        this.retriesRemaining--;
        long delayMs = Math.max(0L, this.metadataClient.getBackoffEndTime().getTime() - System.currentTimeMillis());
        this.executor.schedule(this.connectAttempt, delayMs, TimeUnit.MILLISECONDS);
    }
}
