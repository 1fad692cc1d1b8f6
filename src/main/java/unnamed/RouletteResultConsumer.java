package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import io.reactivex.functions.Consumer;

/**
 * Answer to a roulette call request (kind 13): the server's call message names the channel. The
 * channel goes into the shared result slot and the session, the matched user becomes the partner,
 * and the call screen starts the call.
 */
public final class RouletteResultConsumer implements Consumer<Object> {
    public final int kind;
    public final VideoRouletteSession session;
    public final User user;
    public final String[] result;

    public RouletteResultConsumer(int kind, VideoRouletteSession session, User user, String[] result) {
        this.kind = kind;
        this.session = session;
        this.user = user;
        this.result = result;
    }

    @Override
    public void accept(Object response) {
        Message message = response instanceof BaseResponse ? (Message) ((BaseResponse) response).getData() : null;
        String channel = message == null ? null : message.getChannel();
        if (channel == null) {
            return;
        }
        result[0] = channel;
        session.callId = channel;
        session.setPartner(new Contact(user));
        if (session.presenter != null) {
            ((VideoCallActivity) session.presenter).requestStartCall();
        }
    }
}
