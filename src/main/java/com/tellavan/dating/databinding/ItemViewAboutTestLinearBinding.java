/*
 * Declares the binding for the single-select answer row layout item_view_about_test_linear, paired
 * with AboutTestSingleSelectAdapter's view holder. It exposes tvAnswer, keeps the bindable item
 * and view holder that the getters return, and leaves their setters abstract. Its static factories
 * inflate the layout through ViewDataBinding.inflateInternal or bind an existing view, and fall
 * back to DataBindingUtil.getDefaultComponent() when no component is passed.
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
import com.tellavan.dating.ui.adapter.AboutTestSingleSelectAdapter;

public abstract class ItemViewAboutTestLinearBinding extends ShortNameViewDataBinding {
    @NonNull
    public final TextView tvAnswer;

    @Bindable
    protected AboutTestOptionCheckable mItem;

    @Bindable
    protected AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder mAboutTestViewHolder;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. tvAnswer is supplied
     * already located by the subclass.
     */
    protected ItemViewAboutTestLinearBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvAnswer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAnswer = tvAnswer;
    }

    public abstract void setItem(@Nullable AboutTestOptionCheckable item);

    @Nullable
    public AboutTestOptionCheckable getItem() {
        return mItem;
    }

    public abstract void setAboutTestViewHolder(@Nullable AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder aboutTestViewHolder);

    @Nullable
    public AboutTestSingleSelectAdapter.AboutTestSingleSelectViewHolder getAboutTestViewHolder() {
        return mAboutTestViewHolder;
    }

    @NonNull
    public static ItemViewAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the row is not added
        // to it.
        return (ItemViewAboutTestLinearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_about_test_linear, root, attachToRoot, component);
    }

    @NonNull
    public static ItemViewAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemViewAboutTestLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the row is unattached and has no parent-derived layout
        // parameters.
        return (ItemViewAboutTestLinearBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_about_test_linear, null, false, component);
    }

    @NonNull
    public static ItemViewAboutTestLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemViewAboutTestLinearBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from item_view_about_test_linear; the cast assumes that
        // layout's binding class.
        return (ItemViewAboutTestLinearBinding)bind(component, view, R.layout.item_view_about_test_linear);
    }
}
