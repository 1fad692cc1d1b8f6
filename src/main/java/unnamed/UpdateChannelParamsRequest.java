/*
 * Sends a request to update the video-call channel parameters for the session's current partner
 * and call. buildRequest assembles the body from the partner's user id, the session's call id and
 * the given update data, then posts it with the client's cookie. shouldRepeat returns false, and a
 * success result is cast to Message.
 */
package unnamed;

import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.server.UpdateVideoCallBody;

import java.util.HashMap;
import java.util.Objects;
import io.reactivex.Single;

public final class UpdateChannelParamsRequest extends ExtendedRequestTask {
    public final UpdateVideoCallBody.UpdateData updateData;
    public final VideoRouletteSession owner;

    public UpdateChannelParamsRequest(VideoRouletteSession owner, HashMap params,
                                      UpdateVideoCallBody.UpdateData updateData) {
        // The endpoint path and the params map go to the base task.
        super("/api/update-channel-params", params);
        this.updateData = updateData;
        this.owner = owner;
    }

    @Override
    public final Single buildRequest() {
        ApiClient e = ApiClient.apiClientInstance;
        // The partner id and call id are read from the owner when the request is built, not when
        // it is constructed, so they reflect the session at that time.
        String userID = owner.partner.getUserID();
        String callId = owner.callId;

        UpdateVideoCallBody updateVideoCallBody = new UpdateVideoCallBody(
                userID, callId, updateData
        );

        Single s = e.api.updateChannelParams(ApiClient.getCookie(),
                "android_taboo2", updateVideoCallBody);

        return s;
    }

    @Override
    public final boolean shouldRepeat() {
        return false;
    }

    @Override
    public final void onSuccess(Object param) {
        // A result that is not a Message throws ClassCastException; its string form is computed
        // but not kept.
        Objects.toString((Message) param);
    }
}
