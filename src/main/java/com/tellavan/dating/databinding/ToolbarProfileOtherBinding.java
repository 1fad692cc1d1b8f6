/*
 * Declares the view fields and the toolbarAction variable for the toolbar_profile_other layout,
 * plus static factories that inflate or bind that layout. Each inflate and bind overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and delegates to the deprecated
 * overload that takes one. That overload hands R.layout.toolbar_profile_other to ViewDataBinding.
 * ToolbarProfileOtherBindingImpl supplies setToolbarAction and the binding logic.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * Views are public final fields resolved once at construction; bellowActionbar and spWeight have
 * ids but no binding expressions in the subclass.
 */
public abstract class ToolbarProfileOtherBinding extends ShortNameViewDataBinding {

    @NonNull
    public final LinearLayout bellowActionbar;

    @NonNull
    public final AppCompatImageView ivArrowBack;

    @NonNull
    public final AppCompatImageView ivFavorite;

    @NonNull
    public final AppCompatImageView ivReport;

    @NonNull
    public final Space spWeight;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected ToolbarHandler mToolbarAction;

    /**
     * Takes the views in the order the subclass pulls them from its bindings array.
     * _localFieldCount is the number of observable slots the subclass watches, 2 in
     * ToolbarProfileOtherBindingImpl.
     */
    protected ToolbarProfileOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bellowActionbar, AppCompatImageView ivArrowBack, AppCompatImageView ivFavorite,
        AppCompatImageView ivReport, Space spWeight, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bellowActionbar = bellowActionbar;
        this.ivArrowBack = ivArrowBack;
        this.ivFavorite = ivFavorite;
        this.ivReport = ivReport;
        this.spWeight = spWeight;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the handler, mark it dirty and request a rebind, so the views change
     * on the next binding pass rather than at once.
     */
    public abstract void setToolbarAction(@Nullable ToolbarHandler toolbarAction);

    @Nullable
    public ToolbarHandler getToolbarAction() {
        return mToolbarAction;
    }

    @NonNull
    public static ToolbarProfileOtherBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProfileOtherBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarProfileOtherBinding>inflateInternal(inflater, R.layout.toolbar_profile_other, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarProfileOtherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProfileOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarProfileOtherBinding>inflateInternal(inflater, R.layout.toolbar_profile_other, null, false, component);
    }

    @NonNull
    public static ToolbarProfileOtherBinding bind(@NonNull View view) {
        // Binds a view already inflated from toolbar_profile_other instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProfileOtherBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the lookup which binding class to build for this view, so the cast
        // holds for roots of this layout.
        return (ToolbarProfileOtherBinding)bind(component, view, R.layout.toolbar_profile_other);
    }
}
