/*
 * Declares the typed view holder for the activity_delete_account_free_premium layout. It has one
 * final field per exposed view, including the included toolbar's binding, plus the
 * DeleteAccountFreePremiumViewModel variable the layout reads. Every inflate and bind overload
 * resolves to R.layout.activity_delete_account_free_premium. The overloads without a component
 * pass DataBindingUtil's default one. The concrete subclass locates the views, passes them to the
 * constructor and implements the model setter.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.FixedFrameLayout;
import com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel;

public abstract class ActivityDeleteAccountFreePremiumBinding extends ShortNameViewDataBinding {
    @NonNull
    public final MaterialButton btnGetPremium;
    @NonNull
    public final ConstraintLayout clBase;
    @NonNull
    public final FixedFrameLayout flBase;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final AppCompatImageView ivProfileIcons;
    /**
     * A binding object for the included toolbar layout, not a view. Its own views and variables
     * are reached through it.
     */
    @NonNull
    public final ViewDeleteToolbarWithCloseBinding toolbar;
    @NonNull
    public final TextView tvDeleteAccount;
    @NonNull
    public final TextView tvMoreAbout;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTryText;
    /**
     * Typed as plain View, so only View methods are available on it here.
     */
    @NonNull
    public final View viewUnderline;
    /**
     * Returned by the getter and null until setDeleteAccountFreePremiumViewModel has run in the
     * Impl class.
     */
    @Bindable
    protected DeleteAccountFreePremiumViewModel mDeleteAccountFreePremiumViewModel;

    /**
     * Only stores views the subclass has already located. _localFieldCount is the number of
     * observed objects, two in the subclass: toolbar and view model.
     */
    protected ActivityDeleteAccountFreePremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnGetPremium, ConstraintLayout clBase, FixedFrameLayout flBase, FrameLayout flProgress,
            AppCompatImageView ivProfileIcons, ViewDeleteToolbarWithCloseBinding toolbar, TextView tvDeleteAccount,
            TextView tvMoreAbout, TextView tvSubtitle, TextView tvTitle, TextView tvTryText, View viewUnderline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetPremium = btnGetPremium;
        this.clBase = clBase;
        this.flBase = flBase;
        this.flProgress = flProgress;
        this.ivProfileIcons = ivProfileIcons;
        this.toolbar = toolbar;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvMoreAbout = tvMoreAbout;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvTryText = tvTryText;
        this.viewUnderline = viewUnderline;
    }

    /**
     * Abstract so the implementation can register the model for change notifications and request a
     * rebind. Null is accepted.
     */
    public abstract void setDeleteAccountFreePremiumViewModel(@Nullable DeleteAccountFreePremiumViewModel deleteAccountFreePremiumViewModel);

    @Nullable
    public DeleteAccountFreePremiumViewModel getDeleteAccountFreePremiumViewModel() {
        return mDeleteAccountFreePremiumViewModel;
    }

    /**
     * attachToRoot true adds the inflated layout to root. False uses root only for layout
     * parameters.
     */
    @NonNull
    public static ActivityDeleteAccountFreePremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountFreePremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id alone decides which binding the library creates, and the cast target is
        // this type.
        return ViewDataBinding.<ActivityDeleteAccountFreePremiumBinding>inflateInternal(inflater,
                R.layout.activity_delete_account_free_premium, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeleteAccountFreePremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountFreePremiumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountFreePremiumBinding>inflateInternal(inflater,
                R.layout.activity_delete_account_free_premium, null, false, component);
    }

    /**
     * For a view already inflated from this layout. Nothing is inflated here.
     */
    public static ActivityDeleteAccountFreePremiumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeleteAccountFreePremiumBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Cast needed because the inherited bind returns a general binding type.
        return (ActivityDeleteAccountFreePremiumBinding)bind(component, view, R.layout.activity_delete_account_free_premium);
    }
}
