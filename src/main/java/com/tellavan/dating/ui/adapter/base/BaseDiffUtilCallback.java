/*
 * Base DiffUtil callback that compares two lists, where subclasses supply only the identity test
 * and the content test. A null list counts as empty. A null item on either side never matches, so
 * DiffUtil treats it as a different item rather than an updated one.
 */
package com.tellavan.dating.ui.adapter.base;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

public abstract class BaseDiffUtilCallback<T> extends DiffUtil.Callback {

    protected final List<T> oldList;
    protected final List<T> newList;

    public BaseDiffUtilCallback(List<T> oldList, List<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList == null ? 0 : oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList == null ? 0 : newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Guards against a null list. Its size is already reported as 0, so DiffUtil has no valid
        // position to ask about here.
        if (oldList == null || newList == null) return false;
        final T oldItem = oldList.get(oldItemPosition);
        final T newItem = newList.get(newItemPosition);
        return oldItem != null && newItem != null && checkItemsIds(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        if (oldList == null || newList == null) return false;
        final T oldItem = oldList.get(oldItemPosition);
        final T newItem = newList.get(newItemPosition);
        return oldItem != null && newItem != null && checkItemsEquals(oldItem, newItem);
    }

    protected abstract boolean checkItemsIds(T oldItem, T newItem);

    protected abstract boolean checkItemsEquals(T oldItem, T newItem);
}
