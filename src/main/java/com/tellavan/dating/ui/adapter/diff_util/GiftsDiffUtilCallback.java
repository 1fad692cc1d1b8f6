/*
 * Supplies gift comparisons to the shared diff callback: two gifts are the same item when their
 * ids match, and unchanged when equals holds.
 */
package com.tellavan.dating.ui.adapter.diff_util;

import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.ui.adapter.base.BaseDiffUtilCallback;

import java.util.List;
import java.util.Objects;

public class GiftsDiffUtilCallback extends BaseDiffUtilCallback<Gift> {

    public GiftsDiffUtilCallback(List<Gift> oldCallList, List<Gift> newCallList) {
        super(oldCallList, newCallList);
    }

    @Override
    protected boolean checkItemsIds(Gift oldItem, Gift newItem) {
        // Objects.equals lets two null ids match without throwing.
        return Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    protected boolean checkItemsEquals(Gift oldItem, Gift newItem) {
        return oldItem.equals(newItem);
    }

}
