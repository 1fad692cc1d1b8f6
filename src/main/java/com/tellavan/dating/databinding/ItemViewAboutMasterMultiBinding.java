/*
 * Declares the binding for the multi-select answer row layout item_view_about_master_multi. It
 * exposes tvAnswer and holds the bindable item and the multi-select view holder, which the getters
 * return as stored. Its static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or bind a view that already exists. The overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.tellavan.dating.model.questions.AboutTestOptionCheckable;
import com.tellavan.dating.ui.adapter.aboutmaster.AboutMasterMultipleSelectAdapter;

public abstract class ItemViewAboutMasterMultiBinding extends ShortNameViewDataBinding {
    @NonNull
    public final TextView tvAnswer;

    @Bindable
    protected AboutTestOptionCheckable mItem;

    @Bindable
    protected AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder mAboutMasterMultiViewHolder;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. tvAnswer arrives
     * already located by mapBindings.
     */
    protected ItemViewAboutMasterMultiBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
    }

    public abstract void setItem(@Nullable AboutTestOptionCheckable item);

    @Nullable
    public AboutTestOptionCheckable getItem() {
        return mItem;
    }

    public abstract void setAboutMasterMultiViewHolder(@Nullable AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder aboutMasterMultiViewHolder);

    @Nullable
    public AboutMasterMultipleSelectAdapter.AboutMasterMultipleSelectViewHolder getAboutMasterMultiViewHolder() {
        return mAboutMasterMultiViewHolder;
    }

    @NonNull
    public static ItemViewAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes on whatever default component DataBindingUtil holds, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the row is added to root. With false, root only supplies layout
        // parameters.
        return (ItemViewAboutMasterMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_about_master_multi, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAboutMasterMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the row is created unattached and without layout parameters from
        // a parent.
        return (ItemViewAboutMasterMultiBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_about_master_multi, null, false, component);
    }

    @NonNull
    public static ItemViewAboutMasterMultiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAboutMasterMultiBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for a view already inflated from item_view_about_master_multi; the
        // cast assumes that layout's binding class.
        return (ItemViewAboutMasterMultiBinding)bind(component, view, R.layout.item_view_about_master_multi);
    }
}
