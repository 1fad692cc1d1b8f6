/*
 * Holds typed references to the views of the activity_ftf_searching layout and the
 * FaceToFaceSearchingViewModel they display. The static inflate and bind overloads resolve the
 * layout through ViewDataBinding, using the default binding component unless a deprecated overload
 * supplies one. Setting the view model and reacting to its changes is left to the concrete
 * subclass.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFtfSearchingBinding extends ShortNameViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clBase;

    @NonNull
    public final android.widget.FrameLayout flAvatarContainer;

    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView ivAvatar;

    @NonNull
    public final android.widget.ImageView ivAvatarStub;

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final com.skyfishjy.library.RippleBackground rbAvatar;
    /**
     * The current view model, returned by getViewModel and assigned by the subclass's
     * setViewModel; it is null until one is set.
     */
    @Bindable
    protected com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel mViewModel;
    /**
     * The included toolbar is held as its own binding, not as a plain view.
     */
    @NonNull
    public final com.tellavan.dating.databinding.ViewBaseToolbarFtfSearchingBinding toolbar;

    @NonNull
    public final android.widget.TextView tvSearching;

    @NonNull
    public final android.widget.TextView tvWarning;

    @NonNull
    public final android.view.View viewCircle;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; the other arguments are
     * views already located in the inflated layout and are stored as given.
     */
    protected ActivityFtfSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clBase
        , android.widget.FrameLayout flAvatarContainer
        , com.google.android.material.imageview.ShapeableImageView ivAvatar
        , android.widget.ImageView ivAvatarStub
        , android.widget.ImageView ivBack
        , com.skyfishjy.library.RippleBackground rbAvatar
        , com.tellavan.dating.databinding.ViewBaseToolbarFtfSearchingBinding toolbar
        , android.widget.TextView tvSearching
        , android.widget.TextView tvWarning
        , android.view.View viewCircle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBase = clBase;
        this.flAvatarContainer = flAvatarContainer;
        this.ivAvatar = ivAvatar;
        this.ivAvatarStub = ivAvatarStub;
        this.ivBack = ivBack;
        this.rbAvatar = rbAvatar;
        this.toolbar = toolbar;
        this.tvSearching = tvSearching;
        this.tvWarning = tvWarning;
        this.viewCircle = viewCircle;
    }
    public abstract void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel viewModel);
    @Nullable
    public com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates activity_ftf_searching with the default component; attachToRoot decides whether the
     * new hierarchy is added to root.
     */
    @NonNull
    public static ActivityFtfSearchingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller supply the binding component instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static ActivityFtfSearchingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFtfSearchingBinding>inflateInternal(inflater, com.tellavan.dating.R.layout.activity_ftf_searching, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFtfSearchingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so nothing is attached and no parent layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static ActivityFtfSearchingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ActivityFtfSearchingBinding>inflateInternal(inflater, com.tellavan.dating.R.layout.activity_ftf_searching, null, false, bindingComponent);
    }
    /**
     * Binds an already inflated view against the activity_ftf_searching layout id and casts the
     * result to this type.
     */
    @NonNull
    public static ActivityFtfSearchingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityFtfSearchingBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        return (ActivityFtfSearchingBinding)bind(bindingComponent, view, com.tellavan.dating.R.layout.activity_ftf_searching);
    }
}
