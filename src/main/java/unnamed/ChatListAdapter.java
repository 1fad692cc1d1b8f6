/*
 * Keeps the ordered list of chat items behind a RecyclerView and keeps the view in step through
 * targeted notify calls. Chats are matched by the user ID of each item's view-model contact. Sent
 * and received messages move a chat to position 0, and removals and read-state changes notify only
 * the affected row. mergeChats builds a replacement list keyed by the contact's integer ID,
 * together with a diff against the current list, but it leaves chats unchanged. Stable item IDs
 * come from that same integer ID. Several mutators synchronize on the adapter itself.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.server.FirstContactEvent;
import com.tellavan.dating.model.viewmodel.ChatViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import androidx.databinding.ViewDataBinding;

public final class ChatListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List chats;
    public CardHolder state;

    public ChatListAdapter() {
        CardHolder cardHolder = new CardHolder(12, false);
        cardHolder.primarySet = new HashSet<>();
        cardHolder.secondarySet = new HashSet<>();
        this.state = cardHolder;
        this.chats = new ArrayList();
        // Stable IDs let RecyclerView keep each view tied to its chat across full refreshes such
        // as markAllRead's notifyDataSetChanged; getItemId supplies the contact's integer ID.
        setHasStableIds(true);
    }

    /**
     * True for a null list as well as an empty one.
     */
    public boolean isChatListEmpty() {
        return chats == null || chats.isEmpty();
    }

    /**
     * Sends one user request per chat; each ChatContactCallback captures the adapter, the item and
     * the index the item had when the request was made.
     */
    public void subscribeToUserUpdates() {
        for (int i = 0; i < chats.size(); i++) {
            ChatItem chatListItem = (ChatItem) chats.get(i);
            String userID = chatListItem.viewModel.getCommonUser().getUserID();
            ChatContactCallback chatContactCallback = new ChatContactCallback(this, chatListItem, i);
            ApiClient.sendUserRequest(userID, chatContactCallback);
        }
    }

    /**
     * Only the first chat whose contact ID equals userId is changed. Objects.equals is used, so a
     * null userId matches a contact with a null ID. Only that row is rebound.
     */
    public void markChatRead(String userId) {
        for (int i = 0; i < chats.size(); i++) {
            ChatViewModel model = ((ChatItem) chats.get(i)).viewModel;
            if (Objects.equals(model.getCommonUser().getUserID(), userId)) {
                model.getCommonUser().setNewMessages(0);
                model.setContact(model.getCommonUser());
                notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Zeroes the unread counter of every chat and refreshes the list.
     */
    public void markAllRead() {
        for (int i = 0; i < chats.size(); i++) {
            ChatViewModel model = ((ChatItem) chats.get(i)).viewModel;
            model.getCommonUser().setNewMessages(0);
            model.setContact(model.getCommonUser());
        }
        // One full refresh after the loop replaces a notify for each row.
        notifyDataSetChanged();
    }

    /**
     * Removes the first chat whose contact ID matches, then notifies the removal and rebinds the
     * rows from that position onward. Nothing is notified when no chat matches.
     */
    public synchronized void removeChat(Contact contact) {
        int position = -1;
        for (int i = 0; i < getItemCount(); i++) {
            if (((ChatItem) chats.get(i)).viewModel.getCommonUser().getUserID().equals(contact.getUserID())) {
                Object itemToRemove = chats.get(i);
                chats.remove(itemToRemove);
                position = i;
                break;
            }
        }

        if (position >= 0) {
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, getItemCount());
        }
    }

    /**
     * indexOfUser returns -1 when there is no match, so the bounds check skips removal. Only the
     * removed row is notified here, unlike removeChat.
     */
    public synchronized void removeChatByUserId(String userId) {
        if (chats != null && !chats.isEmpty()) {
            int i = indexOfUser(userId);
            if (i >= 0 && i < this.chats.size()) {
                chats.remove(i);
                notifyItemRemoved(i);
            }
        }
    }

    /**
     * Walks the current chats in order. Each one with a user ID is matched against newList, and
     * unmatched old chats are kept. The chats left over in newList are appended. Because entries
     * are keyed by integer ID in a LinkedHashMap, order follows first insertion, and a repeated ID
     * replaces the value in its original slot. Example: old [A(1), B(2)] and new [B'(2), C(3)]
     * give [A, B or B', C]. newList is changed by this call.
     */
    public synchronized Pair mergeChats(ArrayList newList) {
        Map chatMap = new LinkedHashMap<>();
        List oldList = new ArrayList<>(chats);

        for (int i = 0; i < oldList.size(); i++) {
            ChatItem oldChat = (ChatItem) oldList.get(i);
            if (oldChat == null || oldChat.viewModel.getCommonUser() == null ||
                    oldChat.viewModel.getCommonUser().getUserID() == null) continue;

            boolean foundInNew = false;
            for (int j = 0; j < newList.size(); j++) {
                ChatItem newChat = (ChatItem) newList.get(j);
                if (newChat.viewModel.getCommonUser().getUserID().equals(
                        oldChat.viewModel.getCommonUser().getUserID())) {

                    foundInNew = true;
                    // The existing instance is kept when the view models compare equal; otherwise
                    // the new item replaces it.
                    ChatItem chatToUse = Objects.equals(oldChat.viewModel, newChat.viewModel)
                            ? oldChat : newChat;

                    // Removing the match leaves only chats absent from the old list in newList.
                    // The loop breaks at once, so the shifted indexes are never read.
                    newList.remove(j);
                    int userIntId = chatToUse.viewModel.getCommonUser().getIntId();
                    // A chat whose integer ID is 0 is dropped from the merged result.
                    if (userIntId != 0) {
                        chatMap.put(userIntId, chatToUse);
                    }
                    break;
                }
            }

            if (!foundInNew) {
                int userIntId = oldChat.viewModel.getCommonUser().getIntId();
                if (userIntId != 0) {
                    chatMap.put(userIntId, oldChat);
                }
            }
        }

        // Leftover new chats go after all old-list keys unless their ID is already a key, in which
        // case they replace that entry in place.
        if (newList.size() > 0) {
            for (Object obj : newList) {
                ChatItem newChat = (ChatItem) obj;
                if (newChat != null && newChat.viewModel.getCommonUser() != null &&
                        newChat.viewModel.getCommonUser().getIntId() != 0) {
                    chatMap.put(newChat.viewModel.getCommonUser().getIntId(), newChat);
                }
            }
        }

        // The diff compares the current chats with the merged list. Nothing here assigns the
        // merged list to chats, so that and dispatching the diff fall to the caller.
        List resultList = new ArrayList<>(chatMap.values());
        ChatDiffCallback callback = new ChatDiffCallback(chats, resultList);
        return new Pair(resultList, ViewBindings.computeDiff(callback));
    }

    /**
     * Handles a message addressed to a user in the list, matched by getUserIdTo. The existing chat
     * gets the message as its last message, its new-event flag is cleared, and it moves to the
     * top. If no chat matches, chatListItem is inserted at the top instead. Nothing happens when
     * the list is empty or message is null.
     */
    public void addOrMoveChat(Message message, ChatItem chatListItem) {
        synchronized (this) {
            if (chats != null && !chats.isEmpty() && message != null) {
                for (int i = 0; i < chats.size(); i++) {
                    ChatItem item = (ChatItem) chats.get(i);
                    if (item.viewModel.getCommonUser().getUserID().equals(message.getUserIdTo())) {
                        item.viewModel.getCommonUser().setLastMessage(message);
                        item.viewModel.isHasNewEvent().set(false);
                        chats.remove(i);
                        chats.add(0, item);
                        // The move is notified first, so the following change rebinds the row at
                        // its new position 0 with the updated last message.
                        notifyItemMoved(i, 0);
                        notifyItemChanged(0);
                        return;
                    }
                }
                chats.add(0, chatListItem);
                notifyItemRangeInserted(0, 1);
                if (chats.size() == 1) {
                    EventBus.getDefault().post(new FirstContactEvent());
                }
            }
        }
    }

    /**
     * Matches on the sender (getUserIdFrom) and flags a new event before moving the chat to the
     * top. A message from a user not in the list is ignored and adds no chat.
     */
    public synchronized void onMessageReceived(Message message) {
        if (chats != null && !chats.isEmpty()) {
            for (int i = 0; i < chats.size(); i++) {
                ChatItem item = (ChatItem) chats.get(i);
                if (item.viewModel.getCommonUser().getUserID().equals(message.getUserIdFrom())) {
                    item.viewModel.getCommonUser().setLastMessage(message);
                    item.viewModel.isHasNewEvent().set(true);
                    chats.remove(i);
                    chats.add(0, item);
                    notifyItemMoved(i, 0);
                    notifyItemChanged(0);
                    return;
                }
            }
        }
    }

    /**
     * Clears the new-event flag and rebinds the row in place, without moving it.
     */
    public synchronized void clearNewEvent(String userId) {
        if (chats != null && !chats.isEmpty()) {
            for (int i = 0; i < chats.size(); i++) {
                ChatItem item = (ChatItem) chats.get(i);
                if (item.viewModel.getCommonUser().getUserID().equals(userId)) {
                    item.viewModel.isHasNewEvent().set(false);
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * A chat whose contact is null is ignored. For a user already in the list, only the favorite
     * state is copied, into both the contact and the view model's observable; every other field of
     * chat is ignored. A new user is inserted at the top.
     */
    public void addOrUpdateChat(ChatItem chat) {
        if (chat.viewModel.getCommonUser() == null) return;

        int position = indexOfUser(chat.viewModel.getCommonUser().getUserID());

        if (position != -1) {
            Contact updatedUser = chat.viewModel.getCommonUser();
            synchronized (this) {
                if (chats != null && !chats.isEmpty()) {
                    // The position from indexOfUser is not reused; the chat is looked up again by
                    // ID while the lock is held.
                    for (int i = 0; i < chats.size(); i++) {
                        ChatItem existingChat = (ChatItem) chats.get(i);
                        if (existingChat.viewModel.getCommonUser().getUserID().equals(updatedUser.getUserID())) {
                            existingChat.viewModel.getCommonUser().setFavorite(updatedUser.isFavorite());
                            existingChat.viewModel.isFavorite().set(updatedUser.isFavorite());
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }
        } else {
            chats.add(0, chat);
            notifyItemRangeInserted(0, 1);
            // Reaching size 1 means this insertion made the first chat, so the first-contact event
            // is posted.
            if (chats.size() == 1) {
                EventBus.getDefault().post(new FirstContactEvent());
            }
        }
    }

    /**
     * Returns the first position whose non-null item has a non-null contact with this user ID.
     * Returns -1 for a null userId or when there is no match.
     */
    public synchronized int indexOfUser(String userId) {
        if (userId == null) {
            return -1;
        }

        for (int i = 0; i < chats.size(); i++) {
            if (chats.get(i) != null && ((ChatItem) chats.get(i)).viewModel.getCommonUser() != null &&
                    ((ChatItem) chats.get(i)).viewModel.getCommonUser().getUserID().equals(userId)) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return chats == null ? 0 : chats.size();
    }

    @Override
    public long getItemId(int i) {
        // Out-of-range positions and items without a contact fall back to the position itself;
        // otherwise the contact's integer ID is used. Example: position 3 holding a contact with
        // intId 42 gives 42.
        if (chats == null || i >= chats.size()) return i;
        ChatItem chatListItem = (ChatItem) chats.get(i);
        return (chatListItem == null || chatListItem.viewModel.getCommonUser() == null)
                ? i : chatListItem.viewModel.getCommonUser().getIntId();
    }

    @Override
    public int getItemViewType(int i) {
        // The view type is the item's layout ID, which onCreateViewHolder passes to
        // BindingInflater.inflate as the layout to inflate.
        return ((SizeSource) chats.get(i)).getLayoutId();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast to ChatListItemBinding assumes every view type inflates that binding. The
        // holder is registered as the item's size listener on every bind.
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        ViewDataBinding binding = holder.binding;
        if (binding != null) {
            ((ChatListItemBinding) binding).swipeLayout.setShowMode(com.daimajia.swipe.SwipeLayout.ShowMode.PullOut);
        }
        ((SizeSource) chats.get(position)).setSizeListener(holder);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = BindingInflater.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        RecyclerViewHolder holder = (RecyclerViewHolder) viewHolder;
        int position = holder.getAdapterPosition();
        ViewDataBinding binding = holder.binding;

        // getAdapterPosition can be -1 once the item has been removed, so the range check skips
        // such holders. Otherwise the avatar's Glide request is cleared through the application
        // context, so the recycled view stops showing that avatar.
        if (position >= 0 && position < chats.size()) {
            ChatItem chatListItem = (ChatItem) chats.get(holder.getAdapterPosition());
            if (binding != null) {
                Context app = chatListItem.context.getApplicationContext();
                Glide.with(app).clear(((ChatListItemBinding) binding).avatarView);
            }
        }
    }
}
