/*
 * Gives typed access to the activity_video_unavailable layout: a CustomButton, a ConstraintLayout
 * and a CardView for the notice, a FrameLayout and an AppCompatImageView for the avatar, and a
 * LottieAnimationView, plus a bindable VideoUnavailableViewModel. A subclass supplies setViewModel
 * and fills the views through the protected constructor. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout;
 * DataBindingUtil.getDefaultComponent() is used when no component is given.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.ui.view.CustomButton;
import com.tellavan.dating.viewmodels_new.VideoUnavailableViewModel;

/**
 * A concrete subclass must implement setViewModel and pass the layout's views to the protected
 * constructor.
 */
public abstract class ActivityVideoUnavailableBinding extends ShortNameViewDataBinding {

    /**
     * Null until setViewModel runs; getViewModel returns it as it is, so callers must handle null.
     */
    @Bindable
    protected VideoUnavailableViewModel mViewModel;
    @NonNull
    public final CustomButton btnMessage;
    @NonNull
    public final ConstraintLayout clNotice;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final AppCompatImageView ivAvatar;
    @NonNull
    public final LottieAnimationView lavCircle;
    @NonNull
    public final CardView noticeCard;

    /**
     * Each view field is final and assigned only here, so its reference stays the same for the
     * life of the binding.
     */
    protected ActivityVideoUnavailableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnMessage
        , ConstraintLayout clNotice
        , FrameLayout flAvatar
        , AppCompatImageView ivAvatar
        , LottieAnimationView lavCircle
        , CardView noticeCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMessage = btnMessage;
        this.clNotice = clNotice;
        this.flAvatar = flAvatar;
        this.ivAvatar = ivAvatar;
        this.lavCircle = lavCircle;
        this.noticeCard = noticeCard;
    }
    /**
     * The implementation is expected to store the model in mViewModel and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable VideoUnavailableViewModel viewModel);
    @Nullable
    public VideoUnavailableViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityVideoUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout params and may be null; with attachToRoot true the inflated tree is
        // added to it.
        return ViewDataBinding.<ActivityVideoUnavailableBinding>inflateInternal(inflater
            , com.tellavan.dating.R.layout.activity_video_unavailable, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVideoUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attaching, so the caller must add the root view itself.
        return ViewDataBinding.<ActivityVideoUnavailableBinding>inflateInternal(inflater
            , com.tellavan.dating.R.layout.activity_video_unavailable
            , null
            , false
            , component);
    }
    @NonNull
    public static ActivityVideoUnavailableBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVideoUnavailableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_video_unavailable for the cast to this type to succeed.
        return (ActivityVideoUnavailableBinding)bind(component, view, com.tellavan.dating.R.layout.activity_video_unavailable);
    }
}
