package unnamed;

import android.content.Context;

import com.tellavan.dating.model.CallTimeConfirmOrderBody;
import com.tellavan.dating.model.CallTimeOrderBody;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.server.SuccessOrderResp;

import java.util.HashMap;

import io.reactivex.Single;

/**
 * Buys the next minute of the session's call: a call_time order for the call's channel, from the
 * current user to the partner, then (a second request holding the order id) its confirmation,
 * after which the current user is loaded again for the new credit count. A failure ends the call.
 */
public final class VideoMinuteRequest extends VideoCallRequestCallback {
    public final VideoRouletteSession session;
    public final String callId;
    public final String partnerId;
    public final String userId;
    public final String orderId;

    public VideoMinuteRequest(VideoRouletteSession session, HashMap params, Contact contact, Context context,
                              String callId, String partnerId, String userId) {
        super(true, "/api/bill-create-purchase", params, contact, context);
        this.session = session;
        this.callId = callId;
        this.partnerId = partnerId;
        this.userId = userId;
        this.orderId = null;
    }

    public VideoMinuteRequest(VideoMinuteRequest order, String orderId) {
        super(true, "/api/bill-create-purchase", ExtendedRequestTask.createParams("video_call_minute", orderId), order.contact, order.context);
        this.session = order.session;
        this.callId = order.callId;
        this.partnerId = order.partnerId;
        this.userId = order.userId;
        this.orderId = orderId;
    }

    @Override
    public final Single buildRequest() {
        if (orderId == null) {
            return ApiClient.apiClientInstance.api.createCallTimePurchase(ApiClient.getCookie(), "android_client2",
                    new CallTimeOrderBody("video_call_minute", callId, partnerId, userId));
        }
        return ApiClient.apiClientInstance.api.createCallTimeConfirm(ApiClient.getCookie(), "android_client2",
                new CallTimeConfirmOrderBody("video_call_minute", orderId));
    }

    @Override
    public final void onSuccess(Object result) {
        if (orderId == null) {
            session.requestQueue.add(new VideoMinuteRequest(this, ((SuccessOrderResp) result).getOrderId()));
        } else {
            session.requestQueue.add(new ContactApiTask(session, ExtendedRequestTask.createParams(), session.partner, session.context, 0));
        }
    }

    @Override
    public final void onError(Throwable error) {
        session.finishCall(false);
        super.onError(error);
    }
}
