package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import retrofit2.Call;

/**
 * Server answers for ChatFragment. kind 1 is a sent text and kind 3 a sent ice breaker: each
 * clears its sending flag and adds the returned message to the list (DispatchTask 18 and 19).
 * kind 2 is the contact's profile, after which the history loads; kinds 0 (chat info) and 4 (VIP
 * status) only go through the base class's error handling.
 */
public final class ChatResponseCallback extends BaseResponseCallback {
    public final ChatFragment fragment;
    public final int kind;

    public ChatResponseCallback(ChatFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void success(Object possibleResponse) {
        BaseResponse response = (BaseResponse) possibleResponse;
        switch (kind) {
            case 1:
                fragment.textSending = false;
                if (fragment.audioRecorderHelper != null) {
                    fragment.audioRecorderHelper.elapsedText.setValue("");
                }
                if (response.isSuccess() && response.getData() != null) {
                    ((com.tellavan.dating.model.Message) response.getData()).init();
                    new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 18, response.getData()));
                }
                return;
            case 3:
                fragment.iceBreakerSending = false;
                if (response.isSuccess() && response.getData() != null) {
                    ((com.tellavan.dating.model.Message) response.getData()).init();
                    new Handler(Looper.getMainLooper()).post(new DispatchTask(this, 19, response.getData()));
                }
                return;
            case 2:
                if (fragment.messageLoader != null) {
                    fragment.messageLoader.load(0);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void onFailure(Call call, Throwable exception) {
        if (kind == 1) fragment.textSending = false;
        if (kind == 3) fragment.iceBreakerSending = false;
        super.onFailure(call, exception);
    }
}
