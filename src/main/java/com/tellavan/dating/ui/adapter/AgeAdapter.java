/*
 * Data-binding adapter for age rows of SimpleViewItem. It stores an item click listener and adds
 * no overrides, so creating and binding rows come from DataBindingAdapter.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.databinding.ItemAgeBinding;
import com.tellavan.dating.ui.adapter.base.DataBindingAdapter;
import com.tellavan.dating.ui.adapter.base.OnItemClickListener;

public class AgeAdapter extends DataBindingAdapter<ItemAgeBinding, SimpleViewItem> {

    private final OnItemClickListener<SimpleViewItem> onItemClickListener;

    public AgeAdapter(OnItemClickListener<SimpleViewItem> onItemClickListener) {
        super();

        this.onItemClickListener = onItemClickListener;
    }

}
