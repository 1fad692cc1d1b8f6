/*
 * Declares the binding for one row of layout item_view_about_master_linear: a single answer
 * TextView, two bindable variables (a checkable test option and a single-select view holder) and
 * static factories. Every inflate and bind overload resolves to ViewDataBinding's inflateInternal
 * or bind with that layout id, using DataBindingUtil's default component when none is given. The
 * setters are abstract and are left to a subclass, while the getters return the stored fields.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public abstract class ItemViewAboutMasterLinearBinding extends ShortNameViewDataBinding {

    /**
     * Assigned once in the constructor; it is the only view this binding exposes.
     */
    @NonNull
    public final TextView tvAnswer;

    /**
     * Backing field for the item. The subclass setter writes it, and getItem returns it as is.
     */
    @Bindable
    protected com.tellavan.dating.model.questions.AboutTestOptionCheckable mItem;

    @Bindable
    protected com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder mAboutMasterViewHolder;

    /**
     * _localFieldCount goes straight to the base class as the number of observer slots the
     * subclass will use.
     */
    protected ItemViewAboutMasterLinearBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
    }

    public abstract void setItem(@Nullable com.tellavan.dating.model.questions.AboutTestOptionCheckable Item);

    @Nullable
    public com.tellavan.dating.model.questions.AboutTestOptionCheckable getItem() {
        return mItem;
    }

    public abstract void setAboutMasterViewHolder(@Nullable com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder AboutMasterViewHolder);

    @Nullable
    public com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterSingleSelectAdapter.AboutMasterSingleSelectViewHolder getAboutMasterViewHolder() {
        return mAboutMasterViewHolder;
    }

    @NonNull
    public static ItemViewAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, then defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent and attachToRoot pass through. With attachToRoot false, the parent only
        // supplies layout parameters.
        return ViewDataBinding.<ItemViewAboutMasterLinearBinding>inflateInternal(inflater, R.layout.item_view_about_master_linear, root, attachToRoot, component);
    }
    @NonNull
    public static ItemViewAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemViewAboutMasterLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<ItemViewAboutMasterLinearBinding>inflateInternal(inflater, R.layout.item_view_about_master_linear, null, false, component);
    }
    public static ItemViewAboutMasterLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemViewAboutMasterLinearBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from this layout and casts the result to this type.
        return (ItemViewAboutMasterLinearBinding)bind(component, view, R.layout.item_view_about_master_linear);
    }
}
