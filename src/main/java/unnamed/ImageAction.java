package unnamed;

import com.tellavan.dating.model.server.SendAudioBody;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * Steps of the voice message upload on the match screen. Kind 0 runs on subscribe and shows the
 * progress, kind 1 runs after the upload ended and hides it, kind 2 takes the uploaded audio id
 * and sends it to the matched user as the first message (answered like a typed first message).
 */
public final class ImageAction implements Consumer, Action {
    public final FragmentHost host;
    public final int kind;

    public ImageAction(FragmentHost host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.host.hideProgress();
    }

    @Override
    public void accept(Object value) {
        if (this.kind == 0) {
            this.host.showProgress();
            return;
        }
        String audioId = (String) value;
        if (audioId == null || audioId.isEmpty() || this.host.user == null) {
            this.host.resetSending();
            return;
        }
        SendAudioBody body = new SendAudioBody(this.host.user.getId(), audioId);
        ApiClient.apiClientInstance.api.sendAudio(ApiClient.getCookie(), "android_taboo2", body)
                .enqueue(new ResponseHandler2(17, new MatchPresenterHolder(this.host, "", 0)));
    }
}
