/*
 * Drives the chat message list. It starts with a contact header and a loading header, may show an
 * ice-breaker row while the chat is empty, and puts a day header wherever consecutive messages
 * fall on different calendar days. Messages arrive either one at a time through add, which appends
 * and notifies at once, or in batches through updateItems. updateItems merges the batch into a
 * copy, rebuilds the headers and computes a DiffUtil result. updateUI must then be called with
 * that pair to install the list and dispatch the changes. Stable ids come from message ids, so
 * rows keep their identity across diffs.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;

import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.databinding.ItemViewChatHeaderLoadingBinding;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.ui.adapter.base.BaseDiffUtilCallback;
import com.tellavan.dating.ui.adapter.base.DataBindingAdapter;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.TextFormatHelper;
import com.tellavan.dating.util.TimeDateHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

public class ChatAdapter extends DataBindingAdapter<ViewDataBinding, ChatViewItem> {

    private final Context context;
    private final TextFormatHelper textFormatHelper;
    /**
     * Built in the constructor only when cached ice breakers exist. refreshSectionHeaders adds
     * this same instance to a list that is down to one row, unless wasAccounts is true.
     */
    private ChatViewItem iceBreakersItem;

    /**
     * Only changes how the loading row is laid out at its next bind; setting it does not notify
     * the adapter.
     */
    private boolean showLoadingHeader = true;

    public ChatAdapter(Context context, Contact contact, String meetStatus, TextFormatHelper textFormatHelper,
                       @Nullable ChatViewItemActions actions) {
        // Stable ids depend on getItemId giving each row a fixed id; rows without a message fall
        // back to their position.
        setHasStableIds(true);
        this.context = context;
        this.textFormatHelper = textFormatHelper;
        // A null status becomes an empty string before the header is built.
        if (meetStatus == null) meetStatus = "";
        final ChatViewItem chatHeaderItem = ChatViewItem.generateHeader(
                context,
                contact,
                meetStatus,
                textFormatHelper,
                actions
        );
        // After construction, row 0 is the contact header and row 1 is the loading header. The
        // ice-breaker item is built below but not added to items here.
        items.add(chatHeaderItem);

        final ChatViewItem loadingHeaderItem = ChatViewItem.generateLoadingHeader(context, textFormatHelper);
        items.add(loadingHeaderItem);

        final IceBreakers iceBreakers = DataKeeper.getInstance().getCachedIceBreakers();
        if (iceBreakers != null && !iceBreakers.isEmpty()) {
            iceBreakersItem = ChatViewItem.generateIcebreakers(
                    context,
                    contact,
                    textFormatHelper,
                    iceBreakers,
                    actions
            );
        }
    }

    public void setShowLoadingHeader(boolean show) {
        showLoadingHeader = show;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ViewDataBinding> holder, int position) {
        // The loading row is hidden by zero size and GONE rather than removed, so the other rows
        // keep their positions. It skips the base bind entirely.
        if (holder.getBinding() instanceof ItemViewChatHeaderLoadingBinding) {
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (showLoadingHeader) {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                lp.height = 0;
                lp.width = 0;
                holder.itemView.setLayoutParams(lp);
                holder.itemView.setVisibility(View.GONE);
            }

        } else
            super.onBindViewHolder(holder, position);
    }

    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Loading rows get their own binding class so that onBindViewHolder can recognise them
        // with instanceof.
        if (viewType == R.layout.item_view_chat_header_loading) {
            final ItemViewChatHeaderLoadingBinding binding = ItemViewChatHeaderLoadingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataBindingViewHolder<ViewDataBinding>(binding);
        } else
            return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public long getItemId(int position) {
        // Headers and ice breakers use their position as id, while message rows use the message's
        // int id. For example, the header at position 0 gets id 0, and a message whose int id is
        // 42 gets 42.
        if (items == null || position >= items.size()) return position;

        ChatViewItem chatViewItem = items.get(position);
        if (chatViewItem == null || chatViewItem.getMessage() == null) return position;
        return chatViewItem.getMessage().getIntId();
    }

    /**
     * Updates only the first ITEM_HEADER row it finds and refreshes just that position.
     */
    public synchronized void setMeetDescription(String meetDescription) {
        for (int index = 0; index < items.size(); index++) {
            ChatViewItem item = items.get(index);
            if (item.getItemType() == ChatViewItemType.ITEM_HEADER) {
                item.setMeetDescription(meetDescription);
                notifyItemChanged(index);
                break;
            }
        }
    }

    @Override
    public void onViewRecycled(@NonNull final DataBindingViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);

        // The position may be -1 for a holder that is no longer in the adapter, hence the range
        // check before the item releases the holder.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            final ChatViewItem chatViewItem = items.get(position);
            chatViewItem.onRecycled(holder);
        }
    }

    public synchronized void add(ChatViewItem item) {
        // While the list has three rows or fewer, any ice-breaker row is removed before the
        // append. index keeps the position of the last one removed.
        if (items.size() <= 3) {
            // remove ice breakers
            int index = -1;
            Iterator<ChatViewItem> iterator = items.iterator();
            while (iterator.hasNext()) {
                final ChatViewItem matchItem = iterator.next();
                if (matchItem.getItemType() == ChatViewItemType.ITEM_ICEBREAKERS) {
                    index = items.indexOf(matchItem);
                    iterator.remove();
                }
            }
            if (index >= 0) {
                notifyItemRemoved(index);
            }
        }
        final int sizeBefore = items.size();
        // The new item is compared with the current last row, which may be a header. For example,
        // if the last row is from Monday and the new message is from Tuesday, two rows go in, the
        // Tuesday header and then the message. Both are notified as one range starting at
        // sizeBefore.
        final ChatViewItem lastItem = items.get(items.size() - 1);
        if (isCurrentDayNext(item, lastItem)) {
            final ChatViewItem header = new ChatViewItem(context, textFormatHelper, item.getCreatedMs());
            items.add(header);
        }
        items.add(item);
        notifyItemRangeInserted(sizeBefore, items.size() - sizeBefore);
    }


    /**
     * Matches by equals and removes only the first match; when nothing matches, nothing is
     * notified.
     */
    public synchronized void delete(ChatViewItem item) {
        Iterator<ChatViewItem> iterator = items.iterator();
        int index = -1;
        while (iterator.hasNext()) {
            ChatViewItem matchItem = iterator.next();
            if (matchItem.equals(item)) {
                index = items.indexOf(matchItem);
                iterator.remove();
                break;
            }
        }
        LogUtil.d("audioTag", "removing local audio item -> position = " + index);
        if (index >= 0) {
            notifyItemRemoved(index);
        }
    }

    /**
     * Returns the first row waiting for a photo upload, or -1 when there is none.
     */
    private int findPositionPhotoItemUpload() {
        for (int i = 0; i < items.size(); i++) {
            ChatViewItem item = items.get(i);
            if (item.isPhotoToUpload()) {
                return i;
            }
        }

        return -1;
    }

    public void setPhotoUploadRefreshing(boolean isRefreshing) {
        int position = findPositionPhotoItemUpload();
        items.get(position).getRefreshing().set(isRefreshing);
        notifyItemChanged(position);
    }

    public Pair<ArrayList<ChatViewItem>, DiffUtil.DiffResult> updateItems(ArrayList<ChatViewItem> newList) {
        return updateItems(newList, true);
    }

    /**
     * Works on a copy of items, and items itself changes only in updateUI. newList is changed in
     * place. An old message row whose id matches a new row is replaced in place by the newer
     * object, and that object is taken out of newList, so newList ends up holding only unseen
     * messages. For each old row, the first match wins.
     */
    public synchronized Pair<ArrayList<ChatViewItem>, DiffUtil.DiffResult> updateItems(ArrayList<ChatViewItem> newList, boolean wasAccounts) {
        final ArrayList<ChatViewItem> oldList = new ArrayList<>(items);

        for (int i = 0; i < oldList.size(); i++) {
            final ChatViewItem oldItem = oldList.get(i);
            for (int j = 0; j < newList.size(); j++) {
                final ChatViewItem newItem = newList.get(j);
                // Old rows whose message id is null are never matched and are kept as they are.
                if (oldItem.getItemType().isMessage() && oldItem.getMessage().getId() != null
                        && newItem.getItemType().isMessage() && oldItem.getMessage().getId().equals(newItem.getMessage().getId())) {
                    oldList.set(i, newItem);
                    newList.remove(j);
                    break;
                }
            }
        }

        // The unseen messages are sorted by time and each is inserted where its time belongs. For
        // example, with rows at 10, 20 and 30, new rows at 15 and 35 give 10, 15, 20, 30, 35.
        if (newList.size() > 0) {
            Collections.sort(newList, (o1, o2) -> Long.compare(o1.getCreatedMs(), o2.getCreatedMs()));
            for (int k = 0; k < newList.size(); k++) {
                // findIndexToPast places each item against the current items, not against oldList,
                // so k accounts for the new rows already inserted ahead of it. In the example, 15
                // lands at 1+0 and 35 at 3+1.
                final int indexToPast = findIndexToPast(newList.get(k));
                oldList.add(indexToPast + k, newList.get(k));
            }
        }

        // All header rows are dropped and rebuilt after the merge, so the day headers match the
        // new order.
        refreshSectionHeaders(oldList, wasAccounts);

        // The diff runs from the current items to the merged list. Rows without a message are
        // never treated as the same item, so header rows show up as removed and inserted again.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new BaseDiffUtilCallback<ChatViewItem>(items, oldList) {
            @Override
            protected boolean checkItemsIds(ChatViewItem oldItem, ChatViewItem newItem) {
                final Message oldMessage = oldItem.getMessage();
                final Message newMessage = newItem.getMessage();
                if (oldMessage == null || newMessage == null) {
                    return false;
                } else
                    return Objects.equals(oldMessage.getId(), newMessage.getId());
            }

            @Override
            protected boolean checkItemsEquals(ChatViewItem oldItem, ChatViewItem newItem) {
                return Objects.equals(oldItem, newItem);
            }
        });

        return new Pair<>(oldList, diffResult);
    }

    /**
     * Expects the pair returned by updateItems. items is replaced before dispatch so that the
     * adapter already reports the new contents when the notifications arrive.
     */
    public void updateUI(Pair<ArrayList<ChatViewItem>, DiffUtil.DiffResult> diff) {
        items = diff.first;
        diff.second.dispatchUpdatesTo(ChatAdapter.this);
    }


    /**
     * Sorts a copy by creation time and returns where the item would sit among the current rows.
     * Collections.sort is stable and the item was appended last, so on equal times it lands after
     * the existing rows.
     */
    private int findIndexToPast(ChatViewItem chatViewItem) {
        final ArrayList<ChatViewItem> list = new ArrayList<>(items);
        list.add(chatViewItem);

        Collections.sort(list, (o1, o2) -> Long.compare(o1.getCreatedMs(), o2.getCreatedMs()));

        return list.indexOf(chatViewItem);
    }

    /**
     * Removes day headers, ice breakers and the loading header, then rebuilds them. A one-row list
     * gets the ice-breaker row, unless wasAccounts is true or none is cached. A longer list gets
     * the loading header at 1 and a day header at 2 for the row that follows. After that, a day
     * header goes before each message whose calendar day differs from the message before it.
     */
    public synchronized void refreshSectionHeaders(ArrayList<ChatViewItem> list, boolean wasAccounts) {
        Iterator<ChatViewItem> iterator = list.iterator();
        while (iterator.hasNext()) {
            final ChatViewItem item = iterator.next();
            if (item.getItemType() == ChatViewItemType.ITEM_HEADER_DAY
                    || item.getItemType() == ChatViewItemType.ITEM_ICEBREAKERS
                    || item.getItemType() == ChatViewItemType.ITEM_HEADER_LOADING)
                iterator.remove();
        }

        if (list.size() == 0) {
            return;
        } else if (list.size() == 1) {
            if (iceBreakersItem != null && !wasAccounts) {
                list.add(iceBreakersItem);
            }
        } else {
            list.add(1, ChatViewItem.generateLoadingHeader(context, textFormatHelper));

            // list.get(2) is the row that sat at index 1 before the loading header went in, the
            // first row after the contact header, so the first day header takes that row's time.
            list.add(2, new ChatViewItem(context, textFormatHelper, list.get(2).getCreatedMs()));
            ListIterator<ChatViewItem> listIterator = list.listIterator();

            ChatViewItem item = listIterator.next();
            while (listIterator.hasNext()) {
                final ChatViewItem nextItem = listIterator.next();
                if (nextItem.getItemType().isMessage() && item.getItemType().isMessage() && isCurrentDayNext(nextItem, item)) {
                    // previous() steps back over nextItem, so add() puts the header in front of
                    // it. next() then returns nextItem again and the walk carries on after it. For
                    // example, messages on the 1st, the 1st and the 2nd get one header, placed
                    // between the second and the third.
                    listIterator.previous();
                    listIterator.add(new ChatViewItem(context, textFormatHelper, nextItem.getCreatedMs()));
                    listIterator.next();
                }
                item = nextItem;
            }
        }
    }


    /**
     * True when item2 is null or item1 falls on another calendar date (year and day of year).
     * Same-day items give false.
     */
    private boolean isCurrentDayNext(ChatViewItem item1, ChatViewItem item2) {
        if (item2 == null) {
            return true;
        }

        // The same day of year in two different years differs only in the year part, and that
        // still gives true.
        return TimeDateHelper.getYearDayFromMs(item1.getCreatedMs()) != TimeDateHelper.getYearDayFromMs(item2.getCreatedMs())
                || TimeDateHelper.getUnitFromMs(item1.getCreatedMs(), Calendar.YEAR) != TimeDateHelper.getUnitFromMs(item2.getCreatedMs(), Calendar.YEAR);
    }
}
