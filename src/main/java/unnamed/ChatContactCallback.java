/*
 * Handles a successful chat-contact response by clearing the item's new-message count and
 * redrawing that item's row in the adapter.
 */
package unnamed;

import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.model.viewmodel.ChatViewModel;

public final class ChatContactCallback extends BaseResponseCallback {
    public final ChatListAdapter adapter;

    public final int position;

    public final ChatItem item;

    public ChatContactCallback(ChatListAdapter chatListAdapter, ChatItem item, int position) {
        this.item = item;
        this.position = position;
        this.adapter = chatListAdapter;
    }

    @Override
    public final void success(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        ChatViewModel viewModel = this.item.viewModel;
        // The response body is not read. The count is set to 0 and the same user is set again as
        // the contact before the row at the position captured at construction is refreshed.
        viewModel.getCommonUser().setNewMessages(0);
        viewModel.setContact(viewModel.getCommonUser());
        this.adapter.notifyItemChanged(this.position);
    }
}
