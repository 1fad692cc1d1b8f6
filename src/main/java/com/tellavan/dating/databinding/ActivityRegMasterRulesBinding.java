/*
 * Gives typed access to the views of activity_reg_master_rules, which include the bindings ilBack,
 * ilNext and ilToolbar. It holds two bindable values: a ToolbarHandler and a nullable Boolean
 * isRegistration. inflate builds the tree from that layout, and bind wraps an existing one; both
 * cast the library result to this type. The setters are abstract, so the subclass decides how each
 * value reaches the views.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import unnamed.LayBackgroundBinding;

public abstract class ActivityRegMasterRulesBinding extends ShortNameViewDataBinding {
    /**
     * Included-layout bindings; their views are reached through each binding.
     */
    @NonNull
    public final LayBackgroundBinding ilBack;
    @NonNull
    public final NextBtnLayoutBinding ilNext;
    @NonNull
    public final TabooToolbarBinding ilToolbar;
    @NonNull
    public final AppCompatImageView ivBackIcon;
    @NonNull
    public final TextView tvGreetings;
    @Bindable
    protected ToolbarHandler mToolbarHandler;
    /**
     * A boxed Boolean, so it can be null as well as true or false; getIsRegistration returns it
     * unchanged, and callers must handle null before unboxing.
     */
    @Bindable
    protected Boolean mIsRegistration;

    /**
     * Stores the views and included bindings the subclass takes from its mapped slots.
     */
    protected ActivityRegMasterRulesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LayBackgroundBinding ilBack, NextBtnLayoutBinding ilNext,
            TabooToolbarBinding ilToolbar, AppCompatImageView ivBackIcon, TextView tvGreetings) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ilBack = ilBack;
        this.ilNext = ilNext;
        this.ilToolbar = ilToolbar;
        this.ivBackIcon = ivBackIcon;
        this.tvGreetings = tvGreetings;
    }

    @Nullable
    public ToolbarHandler getToolbarHandler() {
        return mToolbarHandler;
    }

    public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

    @Nullable
    public Boolean getIsRegistration() {
        return mIsRegistration;
    }

    public abstract void setIsRegistration(@Nullable Boolean isRegistration);

    @NonNull
    public static ActivityRegMasterRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default binding component, so callers pass none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false leaves the new view out of root, using root only for layout
        // parameters.
        return (ActivityRegMasterRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_master_rules, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRegMasterRulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterRulesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view comes back detached.
        return (ActivityRegMasterRulesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_reg_master_rules, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityRegMasterRulesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRegMasterRulesBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes this layout's id so the view is mapped to this binding type.
        return (ActivityRegMasterRulesBinding)bind(bindingComponent, view, R.layout.activity_reg_master_rules);
    }
}
