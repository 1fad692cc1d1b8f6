/*
 * Wraps a SimpleItem as a row for the item_age layout. bind sets this object as the binding's view
 * model, so the layout gets its title from getTitle, which returns the wrapped item's value.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.R;
import com.tellavan.dating.databinding.ItemAgeBinding;
import com.tellavan.dating.model.SimpleItem;
import com.tellavan.dating.ui.adapter.base.DataBindingViewHolder;
import com.tellavan.dating.ui.adapter.base.ViewItem;

public class SimpleViewItem implements ViewItem<ItemAgeBinding>,
        AgeViewModel {

    private final SimpleItem menuItem;

    public SimpleViewItem(SimpleItem menuItem) {
        this.menuItem = menuItem;
    }

    @Override
    public void bind(DataBindingViewHolder<ItemAgeBinding> holder) {
        holder.getBinding().setViewModel(this);
    }

    @Override
    public String getTitle() {
        return menuItem.getValue();
    }

    public SimpleItem getMenuItem() {
        return menuItem;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_age;
    }
}
