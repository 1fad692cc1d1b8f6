/*
 * Declares the view fields and bindable state for the back-arrow toolbar layout, and leaves
 * setViewModel and setIsBackHidden to a subclass that refreshes the views. The static inflate and
 * bind helpers all pass R.layout.view_base_toolbar_with_back to ViewDataBinding. The overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.base.IBackViewModel;

/**
 * The view fields are assigned once, from views the subclass locates. The getters return whatever
 * the subclass setters last stored.
 */
public abstract class ViewBaseToolbarWithBackBinding extends ShortNameViewDataBinding {
    @NonNull
    public final AppCompatImageView ivBackArrow;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set only through the subclass setViewModel, which also registers it for change events; the
     * back-arrow click and the title text both read it.
     */
    @Bindable
    protected IBackViewModel mViewModel;
    /**
     * When true, the subclass passes a false visibility for the back arrow; it stays false until
     * set.
     */
    @Bindable
    protected boolean mIsBackHidden;

    /**
     * _localFieldCount is the number of observable slots the subclass watches, and the subclass
     * passes 1.
     */
    protected ViewBaseToolbarWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivBackArrow, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBackArrow = ivBackArrow;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable IBackViewModel viewModel);

    @Nullable
    public IBackViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setIsBackHidden(boolean isBackHidden);

    public boolean getIsBackHidden() {
        return mIsBackHidden;
    }

    /**
     * When attachToRoot is true, the inflated view is added to root; root may be null when not
     * attaching.
     */
    @NonNull
    public static ViewBaseToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBaseToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewBaseToolbarWithBackBinding>inflateInternal(inflater, R.layout.view_base_toolbar_with_back, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static ViewBaseToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewBaseToolbarWithBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ViewBaseToolbarWithBackBinding>inflateInternal(inflater, R.layout.view_base_toolbar_with_back, null, false, component);
    }
    /**
     * Wraps a view already inflated from view_base_toolbar_with_back instead of inflating a new
     * one.
     */
    @NonNull
    public static ViewBaseToolbarWithBackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewBaseToolbarWithBackBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<ViewBaseToolbarWithBackBinding>bind(component, view, R.layout.view_base_toolbar_with_back);
    }

}
