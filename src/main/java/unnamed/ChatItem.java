/*
 * Chat-list row item that wraps one contact in a view model. setSizeListener binds that model into
 * the row's data binding and loads a square blurred avatar. The row's click actions come back to
 * this item and go on to the chats fragment. Items sort with the newest last message first and are
 * equal when their contacts share a user ID.
 */
package unnamed;

import com.tellavan.dating.util.TextFormatHelper;

import android.content.Context;

import com.tellavan.dating.R;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.viewmodel.ChatViewModel;
import com.tellavan.dating.model.viewmodel.ViewModelChatsClickActions;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;

import java.util.Objects;
import androidx.databinding.ViewDataBinding;

public final class ChatItem implements SizeSource, ViewModelChatsClickActions, Comparable {

    public final Context context;
    public final ChatsFragment fragment;
    public final ChatViewModel viewModel;
    /**
     * Set by setSizeListener once the holder has a binding; null until then.
     */
    public ChatListItemBinding holder;

    public ChatItem(Context context, Contact contact, TextFormatHelper repository, ChatsFragment chatsFragment) {
        this.fragment = chatsFragment;
        this.context = context;
        // The item passes itself as the click-action receiver, so clicks in the view model arrive
        // at the on...Click methods below.
        viewModel = new ChatViewModel(contact, repository, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_view_chat;
    }

    @Override
    public void setSizeListener(RecyclerViewHolder holder) {
        ViewDataBinding binding = holder.binding;
        // A holder without a binding leaves this item unbound: no view model is set and no avatar
        // is loaded.
        if (binding != null) {
            ((ChatListItemBinding) binding).setViewModel(viewModel);
            this.holder = (ChatListItemBinding) binding;
            final Contact commonUser = viewModel.getCommonUser();
            if(context != null) {
                // The avatar is requested square, with the chatsItemWidth dimension in pixels for
                // both sides; with a null context the model is still bound but no image loads.
                final int SET_IMAGE_WIDTH = context.getResources().getDimensionPixelSize(R.dimen.chatsItemWidth);
                final int SET_IMAGE_HEIGHT = SET_IMAGE_WIDTH;
                ImageLoaderHelper.getInstance().loadBlurredAvatar(commonUser, this.holder.avatarView,
                        SET_IMAGE_WIDTH, SET_IMAGE_HEIGHT, null, false);
            }
        }
    }

    @Override
    public int compareTo(Object other) {
        // Arguments are reversed so the newest comes first: a last message created at 2000 ms
        // sorts before one at 1000 ms. Every contact needs a last message, otherwise a
        // NullPointerException is thrown.
        final ChatItem another = (ChatItem) other;
        return Long.compare(another.viewModel.getCommonUser().getLastMessage().getCreatedMs(),
                viewModel.getCommonUser().getLastMessage().getCreatedMs());
    }

    @Override
    public boolean equals(Object other) {
        if (this == other){
            return true;
        }
        if (other == null || ChatItem.class != other.getClass()){
            return false;
        }
        final ChatViewModel viewModel1 = ((ChatItem) other).viewModel;
        // Both sides need a view model and a contact, and then only the user IDs are compared (two
        // null IDs count as equal). The contact's other fields are ignored.
        return viewModel != null && viewModel1 != null &&
                viewModel.getCommonUser() != null && viewModel1.getCommonUser() != null
                && Objects.equals(viewModel.getCommonUser().getUserID(), viewModel1.getCommonUser().getUserID());
    }

    @Override
    public int hashCode() {
        return Objects.hash(viewModel);
    }

    @Override
    public void onAllItemClick() {
        // Row clicks pass -1 as the position; the favorite click passes no position.
        fragment.onAllItemClick(viewModel.getCommonUser(), -1);
    }

    @Override
    public void onAvatarClick() {
        fragment.onAvatarClick(viewModel.getCommonUser(), -1);
    }

    @Override
    public void onDeleteClick() {
        fragment.onDeleteClick(viewModel.getCommonUser(), -1);
    }

    @Override
    public void onFavoriteClick() {
        fragment.onFavoriteClick(viewModel.getCommonUser());
    }

    @Override
    public String toString() {
        // Concatenation turns a null view model into "null" instead of throwing.
        return "" + viewModel + "";
    }
}
