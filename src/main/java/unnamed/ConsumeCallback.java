package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import retrofit2.Call;

/**
 * Result of accepting a contact that came from the other user, made before a voice message is
 * sent (kind 2). Once the contact exists, it replaces the chat's contact and the recording is
 * sent.
 */
public final class ConsumeCallback extends BaseResponseCallback {
    public final ChatFragment fragment;
    public final String filePath;
    public final ChatRowItem item;
    public final int kind;

    public ConsumeCallback(ChatFragment fragment, String filePath, ChatRowItem item, int kind) {
        this.fragment = fragment;
        this.filePath = filePath;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onFailure(Call call, Throwable exception) {
        super.onFailure(call, exception);
        fragment.sendingInProgress = false;
    }

    @Override
    public void success(Object possibleResponse) {
        fragment.sendingInProgress = false;
        BaseResponse response = (BaseResponse) possibleResponse;
        if (response == null) {
            return;
        }
        if (response.isSuccess()) {
            // An accepted contact is no longer "from the user", so the chat can now send
            // through its recipient.
            Contact data = (Contact) response.getData();
            Contact accepted = data == null ? null : data.getUserTo();
            if (accepted != null && !accepted.isFromUser()) {
                fragment.contact = accepted;
                fragment.sendAudioMessage(filePath, item);
            }
        } else if (response.getCode() == 17 || response.getCode() == 16) {
            AppMessageLogger.showMessage(response.getMsg());
        }
    }
}
