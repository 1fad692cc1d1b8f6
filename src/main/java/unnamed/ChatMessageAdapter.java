/*
 * Keeps the rows of a chat list (a header row, day headers, an optional icebreakers row and
 * message rows) and reports each change to the RecyclerView. addMessage and removeMessage edit the
 * live list and notify single ranges. mergeMessages builds a new list beside it, rebuilds that
 * list's day headers through insertDayHeaders, and returns it together with a DiffUtil result. The
 * methods that change the list structure are synchronized on the adapter, and ids come from
 * message hashes.
 */
package unnamed;
import com.tellavan.dating.databinding.ItemViewChatImageIncomingBinding;

import com.tellavan.dating.ui.adapter.ChatViewItemType;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.tellavan.dating.R;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ChatMessageAdapter extends ChatAdapter {

    /**
     * bindItemView reads this each time a FrameLayoutHolder row is bound, so a change shows or
     * hides that row on its next bind.
     */
    public boolean loadingVisible = true;
    public final Context context;
    /**
     * Built once in the constructor and kept outside items; insertDayHeaders adds it to a list
     * only when that list holds a single row.
     */
    public ChatRowItem icebreakersItem;

    public ChatMessageAdapter(Context context, Contact contact, String headerTitle, ChatFragment chatFragment) {
        // Stable ids make the RecyclerView use getItemId, which keys rows by message.
        setHasStableIds(true);
        this.context = context;
        if (headerTitle == null) {
            headerTitle = "";
        }
        // Index 0 holds the header row and index 1 a row built from the context alone, the same
        // kind that insertDayHeaders puts back at index 1.
        this.items.add(new ChatRowItem(context, contact, headerTitle, chatFragment));
        this.items.add(new ChatRowItem(context));
        // Icebreakers are read from AppCache.instance only here, so later cache changes do not
        // reach this adapter.
        IceBreakers iceBreakers = AppCache.instance.getIceBreakers();
        if (iceBreakers != null && !iceBreakers.isEmpty()) {
            this.icebreakersItem = new ChatRowItem(context, contact, iceBreakers, chatFragment);
        }
    }

    @Override
    public final RecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The loading header gets a FrameLayoutHolder binding, which bindItemView recognises by
        // type; every other view type uses the parent's inflation.
        if (viewType == R.layout.item_view_chat_header_loading) {
            LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
            int flags = FrameLayoutHolder.DEFAULT_MODE;
            FrameLayoutHolder binding = (FrameLayoutHolder) BindingInflater.inflate(inflater, R.layout.item_view_chat_header_loading, viewGroup, false);
            return new RecyclerViewHolder(binding);
        }
        return super.onCreateViewHolder(viewGroup, viewType);
    }

    public final synchronized void addMessage(ChatRowItem item) {
        int index = -1;
        // Icebreakers rows are removed only while the list holds at most three rows, and this
        // happens before the new message is placed.
        if (this.items.size() <= 3) {
            Iterator it = this.items.iterator();
            while (it.hasNext()) {
                ChatRowItem current = (ChatRowItem) it.next();
                if (current.itemType == ChatViewItemType.ITEM_ICEBREAKERS) {
                    index = this.items.indexOf(current);
                    it.remove();
                }
            }
            if (index >= 0) {
                notifyItemRemoved(index);
            }
        }
        // size is read after that removal, so the inserted range starts right after the current
        // last row.
        int size = this.items.size();
        int lastSize = this.items.size();
        int needsDayHeader = 1;
        ChatRowItem last = (ChatRowItem) this.items.get(lastSize - 1);
        if (last != null) {
            long time = item.getSortTime();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            // A day header is added only when the new item's calendar date (year and day of year)
            // differs from the last item's.
            int day = calendar.get(Calendar.DAY_OF_YEAR);
            long lastTime = last.getSortTime();
            Calendar lastCalendar = Calendar.getInstance();
            lastCalendar.setTimeInMillis(lastTime);
            // For example, with the last row at 23:50 on day 365 and the new item at 00:05 on day
            // 1 of the next year, both fields differ, so needsDayHeader becomes 1.
            needsDayHeader = (day != lastCalendar.get(Calendar.DAY_OF_YEAR) || calendar.get(Calendar.YEAR) != lastCalendar.get(Calendar.YEAR)) ? 1 : 0;
        }
        if (needsDayHeader != 0) {
            this.items.add(new ChatRowItem(this.context, item.getSortTime()));
        }
        this.items.add(item);
        // One notification covers both rows when a day header was added (count 2); otherwise the
        // count is 1.
        notifyItemRangeInserted(size, this.items.size() - size);
    }

    public final synchronized void removeMessage(ChatRowItem item) {
        Iterator it = this.items.iterator();
        int index = -1;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            ChatRowItem current = (ChatRowItem) it.next();
            // Matching uses ChatRowItem.equals, and only the first equal row is removed.
            if (current.equals(item)) {
                index = this.items.indexOf(current);
                it.remove();
                break;
            }
        }
        if (index >= 0) {
            notifyItemRemoved(index);
        }
    }

    /**
     * Rebuilds the decoration rows of list in place. It first strips every day header, icebreakers
     * row and loading-header row, then adds rows back around what remains; skipIcebreakers keeps
     * the icebreakers row out even when only one row is left.
     */
    public final synchronized void insertDayHeaders(ArrayList list, boolean skipIcebreakers) {
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                ChatViewItemType messageType = ((ChatRowItem) it.next()).itemType;
                if (messageType == ChatViewItemType.ITEM_HEADER_DAY || messageType == ChatViewItemType.ITEM_ICEBREAKERS || messageType == ChatViewItemType.ITEM_HEADER_LOADING) {
                    it.remove();
                }
            } else {
                if (!list.isEmpty()) {
                    // A single remaining row gets the icebreakers row appended, if one was built;
                    // an empty list stays empty.
                    if (list.size() == 1) {
                        ChatRowItem icebreakers = this.icebreakersItem;
                        if (icebreakers != null && !skipIcebreakers) {
                            list.add(icebreakers);
                        }
                    } else {
                        // After this insert, the first row that followed index 0 sits at index 2,
                        // so the next line reads its time and puts a day header before it.
                        list.add(1, new ChatRowItem(this.context));
                        list.add(2, new ChatRowItem(this.context, ((ChatRowItem) list.get(2)).getSortTime()));
                        ListIterator listIterator = list.listIterator();
                        ChatRowItem previous = (ChatRowItem) listIterator.next();
                        while (listIterator.hasNext()) {
                            ChatRowItem current = (ChatRowItem) listIterator.next();
                            // Only adjacent message items are compared, using the same
                            // calendar-date rule as addMessage. An added header is never read as
                            // previous.
                            if (current.itemType.isMessage() && previous.itemType.isMessage()) {
                                long time = current.getSortTime();
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTimeInMillis(time);
                                int day = calendar.get(Calendar.DAY_OF_YEAR);
                                long previousTime = previous.getSortTime();
                                Calendar previousCalendar = Calendar.getInstance();
                                previousCalendar.setTimeInMillis(previousTime);
                                if (day != previousCalendar.get(Calendar.DAY_OF_YEAR) || calendar.get(Calendar.YEAR) != previousCalendar.get(Calendar.YEAR)) {
                                    // previous() steps back over current, add() inserts the header
                                    // before it, and next() returns current again, so the loop
                                    // goes on with the row that followed.
                                    listIterator.previous();
                                    listIterator.add(new ChatRowItem(this.context, current.getSortTime()));
                                    listIterator.next();
                                }
                            }
                            previous = current;
                        }
                        return;
                    }
                }
                return;
            }
        }
    }

    /**
     * Only the first ITEM_HEADER row is retitled.
     */
    public final synchronized void setHeaderText(String title) {
        for (int i = 0; i < this.items.size(); i++) {
            ChatRowItem item = (ChatRowItem) this.items.get(i);
            if (item.itemType == ChatViewItemType.ITEM_HEADER) {
                item.title = title;
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Marks the first loading-header row as selected and refreshes it; nothing happens if there is
     * none.
     */
    public final void startLoading() {
        int i = 0;
        while (true) {
            int size = this.items.size();
            List list = this.items;
            if (i < size) {
                ChatRowItem current = (ChatRowItem) list.get(i);
                if (current.itemType == ChatViewItemType.ITEM_HEADER_LOADING) {
                    current.selected.set(true);
                    notifyItemChanged(i);
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * Merges fetched rows into a copy of items and leaves items itself alone; incoming is
     * consumed, because each matched row is removed from it.
     */
    public final synchronized Pair mergeMessages(ArrayList incoming, boolean skipIcebreakers) {
        ArrayList merged = new ArrayList(this.items);
        for (int i = 0; i < merged.size(); i++) {
            ChatRowItem existing = (ChatRowItem) merged.get(i);
            for (int j = 0; j < incoming.size(); j++) {
                ChatRowItem candidate = (ChatRowItem) incoming.get(j);
                // A match needs both rows to be messages with equal ids; the incoming row replaces
                // the existing one at the same index, and break stops after the first match.
                if (existing.itemType.isMessage() && existing.message.getId() != null && candidate.itemType.isMessage() && candidate.message.getId().equals(existing.message.getId())) {
                    merged.set(i, candidate);
                    incoming.remove(j);
                    break;
                }
            }
        }
        // Rows still in incoming are new. merged still has the length of items here, because
        // matching only replaced entries, so an index found in a copy of items fits merged.
        if (!incoming.isEmpty()) {
            Collections.sort(incoming, new ItemComparator(3));
            ChatRowItem first = (ChatRowItem) incoming.get(0);
            ArrayList sorted = new ArrayList(this.items);
            sorted.add(first);
            Collections.sort(sorted, new ItemComparator(4));
            // For example, if the sorted copy reads [A, N, B, C] for the first new row N, indexOf
            // gives 1, and every new row goes in at index 1 in its sorted order.
            merged.addAll(sorted.indexOf(first), incoming);
        }
        insertDayHeaders(merged, skipIcebreakers);
        // items is left unchanged; the Pair carries the new list and the diff from items to it.
        return new Pair(merged, DiffUtil.calculateDiff(new ItemDiffCallback(this.items, merged, 0)));
    }

    @Override
    public final void bindItemView(RecyclerViewHolder holder, int i) {
        ViewDataBinding binding = holder.binding;
        View view = holder.itemView;
        if (binding instanceof FrameLayoutHolder) {
            boolean visible = this.loadingVisible;
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (visible) {
                // -2 and -1 are WRAP_CONTENT and MATCH_PARENT, which restore the size a hidden row
                // lost.
                layoutParams.height = -2;
                layoutParams.width = -1;
                view.setLayoutParams(layoutParams);
                view.setVisibility(View.VISIBLE);
                return;
            }
            // Zero size together with GONE makes the hidden row take no space.
            layoutParams.height = 0;
            layoutParams.width = 0;
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.GONE);
            return;
        }
        super.bindItemView(holder, i);
    }

    @Override
    public final long getItemId(int i) {
        List list = this.items;
        if (list != null && i < list.size()) {
            ChatRowItem item = (ChatRowItem) this.items.get(i);
            if (item != null) {
                StringId message = item.message;
                if (message != null) {
                    // The id string's hash, so one message keeps one id.
                    return message.hashCode();
                }
            }
            // Rows without a message fall back to their position, so their id changes whenever
            // they move.
            return i;
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItemView((RecyclerViewHolder) viewHolder, i);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        RecyclerViewHolder recyclerViewHolder = (RecyclerViewHolder) viewHolder;
        int position = recyclerViewHolder.currentPosition();
        ViewDataBinding binding = recyclerViewHolder.binding;
        // A position outside items skips cleanup, which avoids an index error.
        if (position < 0 || position >= this.items.size()) {
            return;
        }
        ChatRowItem item = (ChatRowItem) this.items.get(position);
        Context itemContext = item.context;
        // Glide requests are cleared by the item type's ordinal: 6 clears the delete-button image
        // of an outgoing image binding, 7 the avatar of an incoming image binding, and 0 the
        // header avatar; other types have nothing cleared.
        int ordinal = item.itemType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 6) {
                if (binding instanceof ChatImageOutBinding) {
                    Glide.with(itemContext.getApplicationContext()).clear(((ChatImageOutBinding) binding).deleteButton);
                    return;
                }
                return;
            } else {
                if (ordinal == 7 && (binding instanceof ItemViewChatImageIncomingBinding)) {
                    Glide.with(itemContext.getApplicationContext().getApplicationContext()).clear(((ItemViewChatImageIncomingBinding) binding).psIvAvatar);
                    return;
                }
                return;
            }
        }
        if (binding instanceof ItemViewChatHeaderBinding) {
            Glide.with(itemContext.getApplicationContext()).clear(((ItemViewChatHeaderBinding) binding).avatar);
        }
    }
}
