/*
 * Shows OnlineUserViewItem rows followed by one footer row that can be shown as a loading
 * indicator or collapsed to nothing. The list starts with stub items; entries whose isEmpty is
 * true work as placeholders that addItem fills in place and addItems clears before appending new
 * data. updateItems merges incoming items into existing rows by user id and passes the rest on to
 * addItems. Every method that changes the list is synchronized on the adapter, and each one sends
 * its own notify call.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewTileFooterBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.DataBindingAdapter;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;

import java.util.Iterator;
import java.util.List;

public class OnlineViewUserAdapter extends DataBindingAdapter<ViewDataBinding, OnlineUserViewItem> implements IEmptyCounterAdapter {
    /**
     * The footer's view type is this layout resource id, and onCreateViewHolder inflates the
     * footer binding when it sees this value.
     */
    public static final int FOOTER_VIEW = R.layout.item_view_tile_footer;
    /**
     * Kept so addItems can build the empty-view item when no data arrives.
     */
    private final Context context;
    /**
     * Read only when the footer row is bound, so a change shows up on the next bind of that row.
     */
    private boolean showLoadingFooter;

    /**
     * With count stub items the adapter reports count + 1 rows from the start, because
     * getItemCount adds the footer to any non-empty list.
     */
    public OnlineViewUserAdapter(Context context, int count) {
        super();
        this.context = context;
        items.addAll(OnlineUserViewItem.generateStubViewItems(context, count));
    }

    public synchronized void setShowLoadingFooter(boolean showLoadingFooter) {
        this.showLoadingFooter = showLoadingFooter;
    }

    @Override
    public void onBindViewHolder(DataBindingViewHolder<ViewDataBinding> holder, int position) {
        // Positions below items.size() are data rows, and the single position equal to
        // items.size() is the footer.
        if (position < items.size()) {
            super.onBindViewHolder(holder, position);
        } else {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (showLoadingFooter) {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                // The footer is shrunk to zero size and hidden instead of being removed, so the
                // item count can stay at items.size() + 1 either way.
                layoutParams.height = 0;
                layoutParams.width = 0;
                holder.itemView.setLayoutParams(layoutParams);
                holder.itemView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == FOOTER_VIEW) {
            ItemViewTileFooterBinding layoutPaginationBinding = ItemViewTileFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataBindingViewHolder<>(layoutPaginationBinding);
        } else return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with 5 items positions 0 to 4 use the base type and position 5 gets
        // FOOTER_VIEW.
        if (position == items.size()) return FOOTER_VIEW;
        else return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no footer at all; otherwise one extra row is added, so 3 items give
        // 4 rows.
        return items == null ? 0 :
                items.size() == 0 ? 0 : items.size() + 1;
    }

    public synchronized void removeAllEmpty() {
        // The iterator's remove is used so the list can shrink during the loop without a
        // ConcurrentModificationException.
        Iterator<OnlineUserViewItem> itemIterator = items.iterator();
        boolean somethingRemoved = false;
        while (itemIterator.hasNext()) {
            OnlineUserViewItem item = itemIterator.next();
            if (item.isEmpty()) {
                somethingRemoved = true;
                itemIterator.remove();
            }
        }
        // A full refresh is sent only if at least one row went away.
        if (somethingRemoved) notifyDataSetChanged();
    }

    @Override
    public synchronized void addItems(List<OnlineUserViewItem> items) {
        // The parameter items hides the field, so this.items is the adapter's list and items is
        // the incoming batch.
        int emptyCount = countEmpty();
        int newUsersSize = items.size();
        if (emptyCount > 0) removeAllEmpty();

        // The size is read after the placeholders are removed. For example, 3 placeholders and an
        // empty batch leave 0 rows, so one empty-view item is added; 2 real rows plus 1
        // placeholder and an empty batch leave just the 2 real rows.
        int itemsCount = this.items.size();
        if (newUsersSize > 0) {
            super.addItems(items);
        } else if (itemsCount == 0) {
            super.addItems(OnlineUserViewItem.generateEmptyViewItem(context));
        }
    }

    public synchronized void updateItems(List<OnlineUserViewItem> items) {
        // Each existing row takes at most one match by user id, and the break stops the search at
        // the first one.
        for (int i = 0; i < this.items.size(); i++) {
            OnlineUserViewItem oldItem = this.items.get(i);
            for (int j = 0; j < items.size(); j++) {
                OnlineUserViewItem newItem = items.get(j);
                // Rows without a user on either side are never matched.
                if (newItem.getUser() == null || oldItem.getUser() == null) continue;
                else if (newItem.getUser().getId().equals(oldItem.getUser().getId())) {
                    boolean needUpdate = oldItem.updateOnNewItem(newItem);
                    // The match is removed from the caller's list so it is not appended again.
                    // Breaking right after the removal keeps the shifted index j from mattering.
                    items.remove(j);
                    if (needUpdate) notifyItemChanged(i);
                    break;
                }
            }
        }
        // Incoming items that matched no existing user are appended through addItems, which also
        // clears any placeholders.
        addItems(items);
    }

    @Override
    public synchronized void addItem(OnlineUserViewItem item) {
        // The item must have a user, because findUserItem reads its id.
        int userItemIndex = findUserItem(item.getUser());
        // An existing row for the same user is replaced in place.
        if (userItemIndex != -1) {
            items.remove(userItemIndex);
            items.add(userItemIndex, item);
            notifyItemChanged(userItemIndex);
            return;
        }
        // If there is no row for that user, the first placeholder is filled. Only when there are
        // no placeholders does the item go to the end.
        int firstEmptyIndex = findFirstEmpty();
        if (firstEmptyIndex != -1) {
            items.remove(firstEmptyIndex);
            items.add(firstEmptyIndex, item);
            notifyItemChanged(firstEmptyIndex);
        } else super.addItem(item);
    }

    private int findFirstEmpty() {
        for (int i = 0; i < items.size(); i++) {
            OnlineUserViewItem item = items.get(i);
            if (item.isEmpty()) return i;
        }
        return -1;
    }

    private int findUserItem(User user) {
        for (int i = 0; i < items.size(); i++) {
            // Empty rows are skipped before getUser is read, so only real rows are compared by id.
            if (!items.get(i).isEmpty()
                    && items.get(i).getUser().getId().equals(user.getId()))
                return i;
        }
        return -1;
    }

    private int countEmpty() {
        int emptyCount = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) emptyCount++;
        }
        return emptyCount;
    }

    @Override
    public synchronized int getItemCountWithoutEmpty() {
        int emptyCount = countEmpty();
        // Counts real rows only: the footer and the placeholders are both left out.
        return items.size() - emptyCount;
    }

    @Override
    public void onViewRecycled(DataBindingViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // The adapter position can be -1 for a detached holder, or items.size() for the footer.
        // The range check keeps those away from items.get.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            items.get(position).onRecycled(holder);
        }
    }

    private int findUserIndex(String userId) {
        // A null id, or no match, gives -1, which removeItem ignores.
        if (userId == null) return -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) != null && items.get(i).getUser() != null &&
                    items.get(i).getUser().getId().equals(userId)) return i;
        }
        return -1;
    }

    public synchronized void removeItem(String userId) {
        if (items == null || items.isEmpty()) return;
        int index = findUserIndex(userId);
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            // The footer row goes with the last item, since getItemCount counts it only then.
            notifyItemRangeRemoved(index, items.isEmpty() ? 2 : 1);
        }
    }
}
