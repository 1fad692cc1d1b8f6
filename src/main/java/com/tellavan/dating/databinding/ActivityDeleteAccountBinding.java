/*
 * Declares the typed view holder for the activity_delete_account layout. It has one final field
 * per view the layout exposes, plus the DeleteAccountViewModel variable the layout reads. The
 * static inflate and bind overloads all resolve to R.layout.activity_delete_account. The
 * deprecated overloads take an explicit component, and the others pass DataBindingUtil's default
 * one. The concrete subclass finds the views, hands them to the constructor and implements the
 * model setter.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.FixedFrameLayout;
import com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel;

public abstract class ActivityDeleteAccountBinding extends ShortNameViewDataBinding {
    @NonNull
    public final MaterialButton btnContinue;
    @NonNull
    public final ConstraintLayout clBase;
    @NonNull
    public final FixedFrameLayout flBase;
    @NonNull
    public final FrameLayout flProgress;
    @NonNull
    public final RadioButton rbDeleteAccount;
    @NonNull
    public final RadioButton rbDeleteActivities;
    @NonNull
    public final RadioButton rbDeleteMessages;
    @NonNull
    public final RadioButton rbHideProfile;
    @NonNull
    public final RadioGroup rgAccountOptions;
    /**
     * Holds the binding of an included layout rather than a view, so the toolbar's own views are
     * reached through this object.
     */
    @NonNull
    public final ViewDeleteToolbarWithCloseBinding toolbar;
    @NonNull
    public final TextView tvOptionsSubtitle;
    /**
     * Returned by getDeleteAccountViewModel and null until setDeleteAccountViewModel runs in the
     * Impl class, which is where it is assigned.
     */
    @Bindable
    protected DeleteAccountViewModel mDeleteAccountViewModel;

    /**
     * Only stores views the subclass has already located. _localFieldCount is handed to the
     * superclass and is the number of observed objects the subclass tracks: two, the toolbar and
     * the view model.
     */
    protected ActivityDeleteAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btnContinue,
            ConstraintLayout clBase, FixedFrameLayout flBase, FrameLayout flProgress, RadioButton rbDeleteAccount,
            RadioButton rbDeleteActivities, RadioButton rbDeleteMessages, RadioButton rbHideProfile, RadioGroup rgAccountOptions,
            ViewDeleteToolbarWithCloseBinding toolbar, TextView tvOptionsSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContinue = btnContinue;
        this.clBase = clBase;
        this.flBase = flBase;
        this.flProgress = flProgress;
        this.rbDeleteAccount = rbDeleteAccount;
        this.rbDeleteActivities = rbDeleteActivities;
        this.rbDeleteMessages = rbDeleteMessages;
        this.rbHideProfile = rbHideProfile;
        this.rgAccountOptions = rgAccountOptions;
        this.toolbar = toolbar;
        this.tvOptionsSubtitle = tvOptionsSubtitle;
    }

    /**
     * Abstract so the implementation can also register the model for change events and schedule a
     * rebind. A null argument is accepted.
     */
    public abstract void setDeleteAccountViewModel(@Nullable DeleteAccountViewModel deleteAccountViewModel);

    @Nullable
    public DeleteAccountViewModel getDeleteAccountViewModel() {
        return mDeleteAccountViewModel;
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater,
                R.layout.activity_delete_account, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityDeleteAccountBinding>inflateInternal(inflater,
                R.layout.activity_delete_account, null, false, component);
    }

    /**
     * For a view already inflated from activity_delete_account. No inflation happens here.
     */
    public static ActivityDeleteAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeleteAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind returns a general binding, hence the cast to this type.
        return (ActivityDeleteAccountBinding)bind(component, view, R.layout.activity_delete_account);
    }
}
