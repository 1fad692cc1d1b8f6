/*
 * Diff callback for Wrapper lists. Two entries count as the same item when their ids compare
 * equal, and as unchanged when Wrapper.equals holds, so an entry that keeps its id but changes is
 * redrawn in place.
 */
package com.tellavan.dating.ui.adapter.base;

import com.tellavan.dating.model.Wrapper;

import java.util.List;

public class WrapperDiffUtilCallback extends BaseDiffUtilCallback<Wrapper> {

    public WrapperDiffUtilCallback(List<Wrapper> oldList, List<Wrapper> newList) {
        super(oldList, newList);
    }

    @Override
    protected boolean checkItemsIds(Wrapper oldItem, Wrapper newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    protected boolean checkItemsEquals(Wrapper oldItem, Wrapper newItem) {
        return oldItem.equals(newItem);
    }


}
