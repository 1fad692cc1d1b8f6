package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import retrofit2.Call;

/**
 * Result of accepting a contact that came from the other user, made before an ice breaker is
 * sent (kind 1). Once the contact exists, it replaces the chat's contact and the chosen option is
 * sent; any response unblocks sending.
 */
public final class IceBreakerCallback extends BaseResponseCallback {
    public final int option;
    public final int kind;
    public final ChatFragment fragment;

    public IceBreakerCallback(int option, int kind, ChatFragment fragment) {
        this.option = option;
        this.kind = kind;
        this.fragment = fragment;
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
                fragment.sendIceBreaker(option);
            }
        } else if (response.getCode() == 17 || response.getCode() == 16) {
            AppMessageLogger.showMessage(response.getMsg());
        }
    }
}
