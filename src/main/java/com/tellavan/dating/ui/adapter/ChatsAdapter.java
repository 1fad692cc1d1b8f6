/*
 * Keeps the chat rows of a swipeable RecyclerView and applies single-row updates to them: marking
 * a contact read, moving a contact to the top when a message comes in or goes out, syncing the
 * favourite flag, and inserting or removing a row. Rows are found by the contact's user ID, while
 * the stable item ID is the contact's integer ID. A bulk refresh takes two calls: updateItems
 * merges the held list with the incoming one and computes a DiffUtil result without changing the
 * adapter, then updateUI swaps the merged list in and dispatches the result. Inserting a row into
 * an empty list through addOrUpdateNewContact posts a FirstContactEvent on the default EventBus.
 */
package com.tellavan.dating.ui.adapter;

import android.util.Pair;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.daimajia.swipe.SwipeLayout;
import com.google.gson.JsonElement;
import com.tellavan.dating.R;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.databinding.ItemViewChatBinding;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.server.FirstContactEvent;
import com.tellavan.dating.ui.adapter.base.BaseDiffUtilCallback;
import com.tellavan.dating.ui.adapter.base.DataBindingSwipeAdapter;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.util.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class ChatsAdapter extends DataBindingSwipeAdapter<ItemViewChatBinding, ChatsViewItem> {
    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ItemViewChatBinding> holder, int position) {
        // Every bind puts the row's swipe layout into pull-out mode; holders without a binding
        // skip this and are bound only by the base class.
        if (holder.getBinding() != null) {
            holder.getBinding().swipe.setShowMode(SwipeLayout.ShowMode.PullOut);
        }

        super.onBindViewHolder(holder, position);
    }

    @Override
    public int getSwipeLayoutResourceId(int i) {
        // Each row uses the same swipe view ID, whatever its position.
        return R.id.swipe;
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ItemViewChatBinding> onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return super.onCreateViewHolder(viewGroup, i);
    }

    private boolean marking = false;

    public ChatsAdapter() {
        // With stable IDs, RecyclerView ties holders to getItemId, which returns the contact's
        // integer ID.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        // The list stays null until updateUI or addOrUpdateNewContact assigns it, so null counts
        // as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewRecycled(@NonNull DataBindingViewHolder<ItemViewChatBinding> holder) {
        super.onViewRecycled(holder);

        // A holder whose row is gone reports -1 (NO_POSITION) or an index past the end, so the
        // item's recycle hook is skipped rather than indexing out of range.
        if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= items.size()) {
            return;
        }

        items.get(holder.getBindingAdapterPosition()).onViewRecycled(holder);
    }

    public boolean isEmpty() {
        return items == null || items.isEmpty();
    }

    public void markAllIsRead() {
        // The loop only sends one request per row; each success callback arrives later, sets the
        // unread count to zero, pushes the contact into the row's view model and redraws the row.
        // The flag covers only the sending loop.
        marking = true;

        for (int i = 0; i < items.size(); i++) {
            ChatsViewItem viewItem = items.get(i);
            // The anonymous callback can capture only an effectively final variable, so the loop
            // index is copied here.
            int finalI = i;
            WebApi.getInstance()
                    .updateLastActivityContact(viewItem.getContact().getUserID(), new WebCallback<BaseResponse<JsonElement>>() {
                        @Override
                        public void success(BaseResponse<JsonElement> data) {
                            viewItem.getContact().setNewMessages(0);

                            viewItem.getChatViewModel().setContact(viewItem.getContact());

                            notifyItemChanged(finalI);
                        }
                    });
        }

        marking = false;
    }

    /**
     * Only the first row whose user ID equals recipientId changes; Objects.equals lets a null ID
     * match a null recipientId, and an unknown ID changes nothing.
     */
    public void markAsRead(String recipientId) {
        for (int i = 0; i < items.size(); i++) {
            ChatsViewItem item = items.get(i);

            if (!Objects.equals(item.getContact().getUserID(), recipientId)) {
                continue;
            }

            item.getContact().setNewMessages(0);

            item.getChatViewModel().setContact(item.getContact());

            LogUtil.d("chatTag", "markAsRead done for: " + recipientId + " at position: " + i);

            notifyItemChanged(i);

            return;
        }
    }

    public synchronized void remove(Contact contact) {
        int pos = -1;
        for (int i = 0; i < getItemCount(); i++) {
            ChatsViewItem viewItem = getItem(i);
            // The first row with the same user ID is removed; notifyItemRangeChanged then rebinds
            // the rows from pos onward.
            if (viewItem.getContact().getUserID().equals(contact.getUserID())) {
                items.remove(viewItem);

                pos = i;
                break;
            }
        }

        if (pos >= 0) {
            notifyItemRemoved(pos);
            notifyItemRangeChanged(pos, getItemCount());
        }
    }

    /**
     * Finds the row of the sender (getUserIdFrom), stores the message, raises the new-event flag
     * and moves the row to the top. Example: with [A, B, C, D] and a message from D at index 3,
     * the list becomes [D, A, B, C]; notifyItemMoved(3, 0) animates the move and
     * notifyItemChanged(0) rebinds D with the new message. An unknown sender changes nothing.
     */
    public synchronized void updateLastMessage(Message message) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            ChatsViewItem viewItem = items.get(i);
            if (viewItem.getContact().getUserID().equals(message.getUserIdFrom())) {
                viewItem.getContact().setLastMessage(message);

                viewItem.getChatViewModel().isHasNewEvent().set(true);

                items.remove(i);

                items.add(0, viewItem);

                notifyItemMoved(i, 0);
                notifyItemChanged(0);

                break;
            }
        }
    }

    /**
     * The flag goes into both the stored contact and the view model's observable, then the row is
     * redrawn; only the first row with that user ID is touched.
     */
    public synchronized void updateFavorite(Contact contact) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            ChatsViewItem viewItem = items.get(i);

            if (viewItem.getContact().getUserID().equals(contact.getUserID())) {
                viewItem.getContact().setFavorite(contact.isFavorite());
                viewItem.getChatViewModel().isFavorite().set(contact.isFavorite());

                notifyItemChanged(i);

                break;
            }
        }
    }

    /**
     * Matches the row on the recipient (getUserIdTo) rather than the sender, and clears the
     * new-event flag where updateLastMessage sets it. The return after a match means the fallback
     * below runs only when no row matched.
     */
    public synchronized void updateLastLocalMessage(Message message, ChatsViewItem chatsViewItemTest) {
        if (items == null || items.isEmpty() || message == null) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            ChatsViewItem viewItem = items.get(i);
            if (viewItem.getContact().getUserID().equals(message.getUserIdTo())) {
                viewItem.getContact().setLastMessage(message);
                viewItem.getChatViewModel().isHasNewEvent().set(false);

                items.remove(i);

                items.add(0, viewItem);

                notifyItemMoved(i, 0);
                notifyItemChanged(0);

                return;
            }
        }

        // учесть случай, когда пришло сообщение от пользователя, которого нет в списке чатов
        if (chatsViewItemTest != null) {
            // The fallback row is inserted at the top as given; it is not checked against the
            // message, and a null fallback leaves the list unchanged.
            items.add(0, chatsViewItemTest);

            notifyItemInserted(0);

            if (items.size() == 1) {
                EventBus.getDefault()
                        .post(new FirstContactEvent());
            }
        }
    }

    /**
     * Clears the new-event flag of the row whose user ID equals toUserId and redraws it in place;
     * unlike the message updates, the row does not move.
     */
    public synchronized void updateOpenedChatLastMessage(String toUserId) {
        if (items == null || items.isEmpty()) {
            return;
        }

        for (int i = 0; i < items.size(); i++) {
            ChatsViewItem viewItem = items.get(i);

            if (!viewItem.getContact().getUserID().equals(toUserId)) {
                continue;
            }

            viewItem.getChatViewModel().isHasNewEvent().set(false);

            notifyItemChanged(i);

            break;
        }
    }

    public boolean isMarking() {
        return marking;
    }

    /**
     * Builds the merged list without touching items. Each held row keeps its slot; an incoming row
     * with the same user ID replaces it only when their view models differ, and is taken out of
     * newItems, so the caller's list is changed. Held rows missing from newItems are kept.
     * Example: held [A, B], incoming [B', C] with B' differing from B gives [A, B', C].
     */
    public synchronized Pair<ArrayList<ChatsViewItem>, DiffUtil.DiffResult> updateItems(ArrayList<ChatsViewItem> newItems) {
        LinkedHashMap<Integer, ChatsViewItem> mapItems = new LinkedHashMap<>();

        // просматриваем имеющиеся данные
        ArrayList<ChatsViewItem> itemsClone = items == null ? new ArrayList<>() : new ArrayList<>(items);

        for (int i = 0; i < itemsClone.size(); i++) {
            ChatsViewItem itemOld = itemsClone.get(i);

            // Held rows without a contact or user ID are skipped and so are left out of the
            // result.
            if (itemOld == null || itemOld.getContact() == null || itemOld.getContact().getUserID() == null) {
                continue;
            }

            for (int j = 0; j < newItems.size(); j++) {
                ChatsViewItem itemNew = newItems.get(j);

                if (!itemNew.getContact().getUserID().equals(itemOld.getContact().getUserID())) {
                    continue;
                }

                if (!Objects.equals(itemOld.getChatViewModel(), itemNew.getChatViewModel())) {
                    // если произошли изменения с ViewModel
                    itemOld = itemNew;
                }

                // посля проверки - убираем из новых данных
                newItems.remove(j);

                // Breaking right after newItems.remove(j) stops the loop from reading shifted
                // indices; each held row takes at most one incoming row.
                break;
            }

            // The LinkedHashMap is keyed by the integer ID: a zero ID keeps the row out of the
            // result, and a repeated key overwrites the value but keeps the first slot.
            if (itemOld.getContact().getIntId() != 0) {
                mapItems.put(itemOld.getContact().getIntId(), itemOld);
            }
        }

        // если получились свежие данные - то их тоже добавляем в мапу
        if (newItems.size() > 0) {
            // What is left in newItems are contacts not yet held; they are appended after the held
            // rows, in incoming order.
            for (ChatsViewItem item : newItems) {
                if (item == null || item.getContact() == null || item.getContact().getIntId() == 0) {
                    continue;
                }

                mapItems.put(item.getContact().getIntId(), item);
            }
        }

        // LinkedHashMap values come back in insertion order, so the order described above holds.
        newItems = new ArrayList<>(mapItems.values());

        // The diff compares the list the adapter holds now with the merged one: rows match by user
        // ID, and a matched row is redrawn unless its view models are equal.
        BaseDiffUtilCallback diffUtilCallback = new BaseDiffUtilCallback<ChatsViewItem>(items, newItems) {
            @Override
            protected boolean checkItemsIds(ChatsViewItem oldItem, ChatsViewItem newItem) {
                if (oldItem.getContact() == null || newItem.getContact() == null) {
                    return false;
                }

                return Objects.equals(oldItem.getContact().getUserID(),
                        newItem.getContact().getUserID());
            }

            @Override
            protected boolean checkItemsEquals(ChatsViewItem oldItem, ChatsViewItem newItem) {
                return Objects.equals(oldItem.getChatViewModel(), newItem.getChatViewModel());
            }
        };

        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);

        // Nothing is applied here; updateUI applies the pair.
        return new Pair<>(newItems, diffResult);
    }

    /**
     * The pair must come from updateItems run against the list still held here; a single-row
     * change between the two calls leaves the diff's positions off. The list is assigned first
     * because dispatchUpdatesTo sends notifications that make RecyclerView read the new data.
     */
    public void updateUI(Pair<ArrayList<ChatsViewItem>, DiffUtil.DiffResult> updateListPair) {
        items = updateListPair.first;

        updateListPair.second.dispatchUpdatesTo(this);
    }

    @Override
    public long getItemId(int position) {
        // With no row or no contact at that position, the position itself serves as the ID.
        if (items == null || position >= items.size()) {
            return position;
        }

        ChatsViewItem item = items.get(position);

        if (item == null || item.getContact() == null) {
            return position;
        }

        return item.getContact().getIntId();
    }

    /**
     * Linear scan that returns the first row whose contact's user ID equals userID, skipping null
     * rows and contacts; -1 when userID is null or nothing matches.
     */
    private synchronized int findUserIndex(String userID) {
        if (userID == null) {
            return -1;
        }

        // ищем пользователя в списке
        for (int i = 0; i < items.size(); i ++) {
            if (items.get(i) == null || items.get(i).getContact() == null || !items.get(i).getContact().getUserID().equals(userID)) {
                continue;
            }

            return i;
        }

        return -1;
    }

    /**
     * Removes the row by user ID and notifies only the removal, without rebinding the rows after
     * it.
     */
    public synchronized void removeItem(String userID) {
        if (items == null || items.isEmpty()) {
            return;
        }

        // ищем пользователя в списке
        int index = findUserIndex(userID);

        if (index >= 0 && index < items.size()) {
            items.remove(index);

            notifyItemRemoved(index);
        }
    }

    /**
     * Creates the list if needed. An unknown contact is inserted at the top, and FirstContactEvent
     * is posted when it became the only row. For a contact already present, only the favourite
     * flag is copied from the given item, through updateFavorite.
     */
    public void addOrUpdateNewContact(ChatsViewItem chatsViewItem) {
        if (chatsViewItem == null || chatsViewItem.getContact() == null) {
            return;
        }

        if (items == null) {
            items = new ArrayList<>();
        }

        final int index = findUserIndex(chatsViewItem.getContact().getUserID());

        LogUtil.d("countersTag", "addNewContact -> index " + index);

        // Если такого еще нет в списке
        if (index == -1) {
            // добавляем
            items.add(0, chatsViewItem);

            notifyItemInserted(0);

            LogUtil.d("countersTag", "addNewContact -> added!");

            // если это первый элемент
            if (items.size() == 1) {
                EventBus.getDefault()
                        .post(new FirstContactEvent());
            }
        } else {
            updateFavorite(chatsViewItem.getContact());
        }
    }
}
