package unnamed;

import android.content.Context;

import com.tellavan.dating.model.CallTimeOrderBody;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.server.SuccessOrderResp;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * Buys the next minute of the session's call: a call_time order for the call's channel, from the
 * current user to the partner; the order id it answers is then confirmed.
 */
public final class VideoMinuteRequest extends VideoCallRequestCallback {
    public final VideoRouletteSession session;
    public final String callId;
    public final String partnerId;
    public final String userId;

    public VideoMinuteRequest(VideoRouletteSession session, HashMap params, Contact contact, Context context,
                              String callId, String partnerId, String userId) {
        super(true, "/api/bill-create-purchase", params, contact, context);
        this.session = session;
        this.callId = callId;
        this.partnerId = partnerId;
        this.userId = userId;
    }

    @Override
    public final Single buildRequest() {
        return ApiClient.apiClientInstance.api.createCallTimePurchase(ApiClient.getCookie(), "android_client2",
                new CallTimeOrderBody("video_call_minute", callId, partnerId, userId));
    }

    @Override
    public final void onSuccess(Object result) {
        new CallTimeConfirmSubscriber(session).accept(((SuccessOrderResp) result).getOrderId());
    }
}
