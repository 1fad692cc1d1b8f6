/*
 * Generic adapter over a list bound through BaseItemViewHolder, with setData as the way to replace
 * the list. When a subclass returns a diff callback, the new list is diffed against the old one
 * and only the differences are dispatched. Otherwise an ObservableList is watched through an
 * AdapterOnListChangedCallback, so its own edits notify this adapter, and the view is fully
 * refreshed.
 */
package com.tellavan.dating.ui.adapter.base;

import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, B extends ViewDataBinding> extends RecyclerView.Adapter<BaseItemViewHolder<T, B>> implements IListAdapter<T> {

    protected List<T> items;

    private final ObservableList.OnListChangedCallback<ObservableList<T>> onListChangedCallback = new AdapterOnListChangedCallback<>(this);

    @Override
    public abstract BaseItemViewHolder<T, B> onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(BaseItemViewHolder<T, B> holder, int position) {
        T item = items.get(position);
        holder.setItem(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void setData(List<T> items) {
        if (items == null) return;
        // A null list is ignored and an equal list is skipped, so repeated calls with the same
        // content cause no redraw.
        if (items.equals(this.items)) return;

        final BaseDiffUtilCallback<T> diffUtilCallback = getDiffUtilCallback(items);

        if (diffUtilCallback != null) {
            // The diff is computed before items is swapped, and updates are dispatched after the
            // swap, so the adapter already reports the new size while RecyclerView applies them.
            final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffUtilCallback);
            this.items = items;
            diffResult.dispatchUpdatesTo(this);
        } else {

            // The old observable list is unhooked first so its later edits stop reaching this
            // adapter.
            if (this.items instanceof ObservableList) {
                ((ObservableList<T>) this.items).removeOnListChangedCallback(onListChangedCallback);
            }

            this.items = items;

            if (this.items instanceof ObservableList) {
                ((ObservableList<T>) this.items).addOnListChangedCallback(onListChangedCallback);
            }

            notifyDataSetChanged();
        }
    }

    public void addItems(List<T> newItems) {
        int lastTotalPosition = items.size();
        items.addAll(newItems);

        // An empty list gets a full refresh. Otherwise only the appended range is inserted: 3
        // existing items plus 2 new ones notify an insert of 2 at position 3.
        if (lastTotalPosition == 0) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(lastTotalPosition, newItems.size());
        }
    }

    /**
     * Subclasses override this to turn on diffing; the default null selects the full-refresh path
     * in setData.
     */
    public BaseDiffUtilCallback<T> getDiffUtilCallback(List<T> items) {
        return null;
    }
}
