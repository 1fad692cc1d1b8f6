/*
 * Model for one row that names its own layout and fills the binding of the holder inflated from
 * that layout.
 */
package com.tellavan.dating.ui.adapter.base;

import androidx.databinding.ViewDataBinding;

public interface ViewItem<T extends ViewDataBinding> {

    int getLayoutId();

    void bind(DataBindingViewHolder<T> holder);

}
