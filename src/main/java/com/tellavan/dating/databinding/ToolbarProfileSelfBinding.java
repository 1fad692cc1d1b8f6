/*
 * Declares the view fields and the viewModel variable for the toolbar_profile_self layout, with
 * static factories that inflate or bind it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those hand
 * R.layout.toolbar_profile_self to ViewDataBinding. ToolbarProfileSelfBindingImpl supplies
 * setViewModel and the binding logic.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ToolbarProfileSelfBinding extends ShortNameViewDataBinding {

    @NonNull
    public final LinearLayout bellowActionbar;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final ConstraintLayout profileSelf;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written through setViewModel in the subclass, which marks it dirty, reports variable id 282
     * and requests a rebind.
     */
    @Bindable
    protected ToolbarHandler mViewModel;

    /**
     * The view order matches the subclass's bindings slots 4, 2, 5 and 1; _localFieldCount is 0
     * there because no observables are watched.
     */
    protected ToolbarProfileSelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bellowActionbar, AppCompatImageView ivEdit, ConstraintLayout profileSelf,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bellowActionbar = bellowActionbar;
        this.ivEdit = ivEdit;
        this.profileSelf = profileSelf;
        this.tvTitle = tvTitle;
    }

    /**
     * The new handler reaches the title on the next binding pass, not at once.
     */
    public abstract void setViewModel(@Nullable ToolbarHandler viewModel);

    @Nullable
    public ToolbarHandler getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolbarProfileSelfBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProfileSelfBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ToolbarProfileSelfBinding>inflateInternal(inflater, R.layout.toolbar_profile_self, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarProfileSelfBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the caller must attach the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProfileSelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ToolbarProfileSelfBinding>inflateInternal(inflater, R.layout.toolbar_profile_self, null, false, component);
    }

    @NonNull
    public static ToolbarProfileSelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarProfileSelfBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup build the matching binding class for this view.
        return (ToolbarProfileSelfBinding)bind(component, view, R.layout.toolbar_profile_self);
    }
}
