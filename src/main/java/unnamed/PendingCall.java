package unnamed;

import java.util.HashMap;

/**
 * One profile update (POST /api/update-profile) waiting in ApiClient's queue.
 */
public final class PendingCall {
    public final ApiClient client;
    public final HashMap map;
    public final RequestCallback callback;

    public PendingCall(ApiClient client, HashMap map, RequestCallback callback) {
        this.client = client;
        this.map = map;
        this.callback = callback;
    }

    public final void run() {
        client.api.updateProfile(ApiClient.getCookie(), "android_client2", map).enqueue(callback);
    }

    /**
     * A later update for the same callback is folded into this one while it still waits: its
     * fields overwrite these.
     */
    public final boolean tryMerge(PendingCall other) {
        if (other.callback.callback != callback.callback) {
            return false;
        }
        map.putAll(other.map);
        return true;
    }

    @Override
    public String toString() {
        return "PendingCall" + map;
    }
}
