package unnamed;

import com.tellavan.dating.model.Message;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * Tells the server that a video call with the user started, so the call shows in the chat. A
 * failure is retried by the request queue.
 */
public final class CallStartEvent extends ExtendedRequestTask {
    public final long startTime;
    public final String userId;

    public CallStartEvent(long startTime, String userId, HashMap params) {
        super("/api/send-video-call", params);
        this.startTime = startTime;
        this.userId = userId;
    }

    @Override
    public final Single buildRequest() {
        HashMap<String, Object> body = new HashMap<>(this.requestQueryOrBodyParams);
        body.put("user_id", this.userId);
        body.put("start_time", this.startTime / 1000L);
        return ApiClient.apiClientInstance.api.sendVideoCall(ApiClient.getCookie(), "android_taboo2", body);
    }

    @Override
    public final void onSuccess(Object result) {
        Message message = (Message) result;
        if (message != null) {
            message.init();
        }
    }
}
