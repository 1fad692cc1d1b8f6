/*
 * Drives the matched-users grid. Its list holds MatchedUserViewItem entries headed by one
 * likes-button item, plus one extra position past the list for a loading footer that is collapsed
 * or shown according to showLoadingFooter. Placeholders fill the grid until real users arrive:
 * addItems strips them, inserts the button when it is missing and appends users, while updateItems
 * first merges by user id and then passes the leftovers to addItems. addItem and removeItem
 * replace or drop a single entry by user id, and updateLikes pushes a new count into the button
 * item. Several of these methods are synchronized on the adapter instance.
 */
package com.tellavan.dating.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemViewTileFooterBinding;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.base.DataBindingAdapter;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.util.LogUtil;

import java.util.Iterator;
import java.util.List;

public class MatchedViewUserAdapter extends DataBindingAdapter<ViewDataBinding, MatchedUserViewItem> implements IEmptyCounterAdapter {

    @NonNull
    private final Context context;
    /**
     * The footer's view type is its own layout resource id, which getItemViewType returns for the
     * position just past the list.
     */
    public static final int FOOTER_VIEW = R.layout.item_view_tile_footer;
    /**
     * Read only when the footer binds. The setter sends no notification, so the change shows the
     * next time the footer is bound.
     */
    private boolean showLoadingFooter;
    /**
     * The number of placeholders to generate. It is zero with the one-argument constructor, so
     * that adapter never regenerates placeholders in addItems.
     */
    private int stubCount;
    /**
     * The button most recently inserted by addLikesButton; updateLikes writes through it.
     */
    private MatchedUserViewItem buttonItem;
    private MatchButtonCallback matchButtonCallback;

    public MatchedViewUserAdapter(@NonNull Context context) {
        this.context = context;
    }

    /**
     * Starts with stubCount stubs and then puts the button at index 0. Example: stubCount 6 gives
     * 7 items, the button followed by six stubs. The callback must be assigned before
     * addLikesButton, which passes it to the new button.
     */
    public MatchedViewUserAdapter(Context context, int stubCount, MatchButtonCallback callback) {
        this.context = context;
        this.stubCount = stubCount;
        items.addAll(MatchedUserViewItem.generateStubViewItems(context, this.stubCount));
        this.matchButtonCallback = callback;
        addLikesButton(items);
    }

    public synchronized void setShowLoadingFooter(boolean show) {
        showLoadingFooter = show;
    }

    @Override
    public void onBindViewHolder(@NonNull DataBindingViewHolder<ViewDataBinding> holder, int position) {
        // Positions inside the list bind through the item. The single extra position is the
        // footer.
        if (position < items.size()) {
            super.onBindViewHolder(holder, position);
        } else {
            ViewGroup.LayoutParams param = holder.itemView.getLayoutParams();
            if (!showLoadingFooter) {
                // A hidden footer is shrunk to zero size as well as set to GONE, so it takes no
                // grid space.
                param.height = 0;
                param.width = 0;
                holder.itemView.setLayoutParams(param);
                holder.itemView.setVisibility(View.GONE);
            } else {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.itemView.setLayoutParams(param);
                holder.itemView.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public DataBindingViewHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        // The footer is not a view item, so its layout is inflated here directly.
        if (viewType == FOOTER_VIEW) {
            ItemViewTileFooterBinding binding = ItemViewTileFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new DataBindingViewHolder<ViewDataBinding>(binding);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return FOOTER_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list reports 0, so a footer never appears alone. Otherwise one extra position
        // is added, so 5 items report 6.
        return items == null
                ? 0
                : items.size() == 0
                ? 0
                : items.size() + 1;
    }

    /**
     * Removes every placeholder (null user and not the button). It refreshes the whole list only
     * if something was removed.
     */
    public synchronized void removeAllEmpty() {
        Iterator<MatchedUserViewItem> iterator = items.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            MatchedUserViewItem item = iterator.next();
            if (item.isEmpty()) {
                iterator.remove();
                removed = true;
            }
        }
        if (removed) {
            notifyDataSetChanged();
        }
    }

    @Override
    public synchronized void addItems(@NonNull List<MatchedUserViewItem> addItems) {
        int emptySize = countEmpty();
        int addSize = addItems.size();
        // remove placeholder items before adding real ones
        if (emptySize > 0) {
            removeAllEmpty();
        }

        // getItemCountWithoutEmpty subtracts one for the button, so -1 means the list is now empty
        // with no button, and the button goes to the head of the incoming list. Trace: [button,
        // six stubs] plus 3 users gives [button] after removal, size 1-0-1=0, the head is already
        // BUTTON, and the result is [button, u1, u2, u3].
        int size = getItemCountWithoutEmpty();
        if (addSize > 0) {
            if (size == -1) {
                addLikesButton(addItems);
            } else if (items.get(0).getItemType() != MatchViewItemType.BUTTON){
                addLikesButton(items);
            }
            super.addItems(addItems);
        } else if (size == 0) {
            super.addItems(MatchedUserViewItem.generateEmptyViewItems(context, stubCount));
        }
    }

    /**
     * Inserts at index 0 of the given list and records the item in buttonItem. No notification is
     * sent from here.
     */
    protected synchronized void addLikesButton(List<MatchedUserViewItem> listToAdd) {
        LogUtil.d("incomingLikesTag", "-> addLikesButton");
        listToAdd.add(0, buttonItem = new MatchedUserViewItem(context, matchButtonCallback));
    }

    public void updateLikes(int count) {
        if (buttonItem != null) {
            buttonItem.updateMatchesCount(count);
        }
    }

    public synchronized void updateItems(@NonNull List<MatchedUserViewItem> updateItems) {
        // For each existing item, looks for an incoming item with the same user id. A match
        // refreshes that position if the user changed, and the match is removed from updateItems
        // so it is not appended. Items with no user are skipped. The caller's list is shrunk in
        // place.
        for (int i = 0; i < items.size(); i++) {
            MatchedUserViewItem oldItem = items.get(i);
            for (int j = 0; j < updateItems.size(); j++) {
                MatchedUserViewItem newItem = updateItems.get(j);
                // update all fields if different
                if (oldItem.getUser() == null) {
                    continue;
                }
                if (newItem.getUser().getId().equals(oldItem.getUser().getId())) {
                    // notify the current position if the item was updated
                    if (oldItem.updateOnNewItem(newItem)) {
                        notifyItemChanged(i);
                    }
                    // remove matched item so only new ones are added below
                    updateItems.remove(j);
                    break;
                }
            }
        }

        // add remaining new elements
        addItems(updateItems);
    }

    @Override
    public synchronized void addItem(MatchedUserViewItem item) {
        // find user index in list
        int index = findUserItem(item.getUser());
        if (index == -1) {
            int emptyIndex = findFirstEmpty();
            if (emptyIndex == -1) {
                super.addItem(item);
            } else {
                // and replace empty with actual object and remove substitute
                items.remove(emptyIndex);
                items.add(emptyIndex, item);
                notifyItemChanged(emptyIndex);
            }
        } else {
            items.remove(index);
            items.add(index, item);
            notifyItemChanged(index);
        }
    }

    /**
     * Never returns the button, because isEmpty is false for it.
     */
    private int findFirstEmpty() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Reads user.getId(), so the argument must be a non-null user.
     */
    private int findUserItem(User user) {
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty() && items.get(i).getUser() != null
                    && items.get(i).getUser().getId().equals(user.getId())) {
                return i;
            }
        }
        return -1;
    }

    private int countEmpty() {
        int counter = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                counter++;
            }
        }
        return counter;
    }

    @Override
    public synchronized int getItemCountWithoutEmpty() {
        // subtract one for the likes button
        int emptyCount = countEmpty();
        return (items.size() - emptyCount) - 1;
    }

    @Override
    public void onViewRecycled(@NonNull DataBindingViewHolder<ViewDataBinding> holder) {
        super.onViewRecycled(holder);
        // The position can be -1 once the holder has left the adapter, and the footer's position
        // equals items.size(); the range check skips both.
        int position = holder.getAdapterPosition();
        if (position >= 0 && position < items.size()) {
            items.get(position).onRecycled(holder);
        }
    }

    /**
     * Returns the first index whose user has this id, or -1 for a null id or no match.
     */
    private int findUserIndex(String userId) {
        int res = -1;
        if (userId == null) {
            return res;
        }

        for(int i = 0; i < items.size(); i++) {
            if (items.get(i) != null
                    && items.get(i).getUser() != null
                    && items.get(i).getUser().getId().equals(userId)) {
                res = i;
                break;
            }
        }
        return res;
    }
    /**
     * Removes the first item for this user id and notifies its removal; an unknown id changes
     * nothing.
     */
    public void removeItem(String userId) {
        if (items == null || items.isEmpty()) {
            return;
        }
        int index = findUserIndex(userId);
        if (index >= 0 && index < items.size()) {
            items.remove(index);
            notifyItemRemoved(index);
        }
    }
}
