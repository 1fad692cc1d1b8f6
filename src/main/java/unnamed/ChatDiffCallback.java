package unnamed;

import com.tellavan.dating.model.CommonUser;

import java.util.List;

/**
 * Diff of two chat lists: a chat is the same entry when it is with the same user, and unchanged
 * when the items are equal.
 */
public final class ChatDiffCallback extends ListDiffCallback {
    public ChatDiffCallback(List oldChats, List newChats) {
        super(oldChats, newChats);
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        CommonUser oldUser = ((ChatItem) oldItem).viewModel.getCommonUser();
        CommonUser newUser = ((ChatItem) newItem).viewModel.getCommonUser();
        if (oldUser == null || newUser == null) {
            return oldUser == newUser;
        }
        return oldUser.getIntId() == newUser.getIntId();
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
