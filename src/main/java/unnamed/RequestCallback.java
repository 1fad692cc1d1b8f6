package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Ends one queued profile update of ApiClient: the queue is freed and drained, then the reply goes
 * to the caller's callback.
 */
public final class RequestCallback implements Callback {
    public final ApiClient client;
    public final BaseResponseCallback callback;
    public final Activity activity;
    public final View view;
    public final HashMap map;

    public RequestCallback(ApiClient client, BaseResponseCallback callback, Activity activity, View view, HashMap map) {
        this.client = client;
        this.callback = callback;
        this.activity = activity;
        this.view = view;
        this.map = map;
    }

    @Override
    public void onResponse(Call call, Response response) {
        client.busy = false;
        client.drainQueue();
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        client.busy = false;
        client.drainQueue();
        callback.onFailure(call, t);
    }
}
