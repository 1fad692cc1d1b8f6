package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.manager.common.PoolingHandler;
import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.User;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The two repeating tasks of PoolingHandler; kind picks which one.
 * Kind 0 asks the server's poll endpoint (GET /api/get/) for the events queued since the last
 * ask and hands the bare JSON array to PoolingHandler.processPoolingObjects (through
 * ThrowingDispatcher's PoolingHandler mode), then posts itself again after POLL_INTERVAL_MS.
 * Kind 1 runs while a MainActivity exists and refreshes the cached counters every
 * COUNTERS_INTERVAL_MS, posting a CountersEvent as the "updatecounters" poll event does.
 * Each request is added to the handler's disposables, so onStop cancels one in flight.
 */
public final class PollingTask implements Runnable {
    public static final long POLL_INTERVAL_MS = 5000L;
    public static final long COUNTERS_INTERVAL_MS = 60000L;

    public final PoolingHandler handler;
    public final int kind;

    public PollingTask(PoolingHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            poll();
            handler.pollHandler.postDelayed(this, POLL_INTERVAL_MS);
        } else {
            refreshCounters();
            handler.activityHandler.postDelayed(this, COUNTERS_INTERVAL_MS);
        }
    }

    /** Without a session cookie there is nobody to poll for, so nothing is sent. */
    private void poll() {
        String cookie = ApiClient.getCookie();
        if (cookie.isEmpty() || ApiClient.apiClientInstance == null) {
            return;
        }
        // The key names whose queue is read: the signed-in user's id.
        User user = AppCache.instance.getCurrentUser();
        String key = user != null ? user.getId() : "";
        handler.disposables.add(ApiClient.apiClientInstance.api
            .getValueByKey(cookie, "android_taboo2", key)
            .subscribeOn(Schedulers.io())
            .map(new ThrowingDispatcher(handler))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ThrowingDispatcher(27), new ThrowingDispatcher(5)));
    }

    private void refreshCounters() {
        String cookie = ApiClient.getCookie();
        if (cookie.isEmpty() || ApiClient.apiClientInstance == null) {
            return;
        }
        handler.disposables.add(ApiClient.apiClientInstance.api
            .getMyCounters(cookie, "android_taboo2")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response -> {
                BaseResponse<JsonElement> body = response;
                if (body != null && body.isSuccess() && body.getData() instanceof JsonObject) {
                    Counters counters = AppCache.gson.fromJson(body.getData(), Counters.class);
                    if (counters != null) {
                        AppCache.saveCounters(counters);
                        EventBus.getDefault().post(new CountersEvent(counters));
                    }
                }
            }, new ThrowingDispatcher(5)));
    }
}
