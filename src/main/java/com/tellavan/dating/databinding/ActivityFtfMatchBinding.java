/*
 * Holds typed references to the views of the activity_ftf_match layout plus a bindable
 * FaceToFaceMatchViewModel, and offers static factories that either inflate that layout or bind an
 * existing view tree to it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the same layout id, and both bind overloads end in the base bind call. The concrete subclass
 * created there supplies setViewModel and fills the fields through the protected constructor.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.FaceToFaceMatchViewModel;

/**
 * The view model setter and the binding logic live in a subclass; this class only exposes the
 * views, each final and set once in the constructor.
 */
public abstract class ActivityFtfMatchBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final FrameLayout flChatBtn;

  @NonNull
  public final FrameLayout flOwnAvatarContainer;

  @NonNull
  public final FrameLayout flPartnerAvatarContainer;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivFullAvatar;

  @NonNull
  public final ShapeableImageView ivOwnAvatar;

  @NonNull
  public final ImageView ivOwnAvatarStub;

  @NonNull
  public final ShapeableImageView ivPartnerAvatar;

  @NonNull
  public final ImageView ivPartnerAvatarStub;

  @NonNull
  public final LottieAnimationView lavHearts;

  @NonNull
  public final ProgressBar pbFullAvatar;

  /**
   * The included toolbar layout is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ViewBaseToolbarFtfMatchBinding toolbar;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvMatchText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewOverlay;

  @NonNull
  public final View viewOwnCircle;

  @NonNull
  public final View viewPartnerCircle;

  /**
   * Read through getViewModel; it stays null until a subclass stores a view model.
   */
  @Bindable
  protected FaceToFaceMatchViewModel mViewModel;

  /**
   * _localFieldCount goes straight to the base class; each other argument is stored unchanged in
   * the field of the same name.
   */
  protected ActivityFtfMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCall, ConstraintLayout clBase, FrameLayout flChatBtn,
      FrameLayout flOwnAvatarContainer, FrameLayout flPartnerAvatarContainer, Guideline guideline,
      ImageView ivFullAvatar, ShapeableImageView ivOwnAvatar, ImageView ivOwnAvatarStub,
      ShapeableImageView ivPartnerAvatar, ImageView ivPartnerAvatarStub, LottieAnimationView lavHearts,
      ProgressBar pbFullAvatar, ViewBaseToolbarFtfMatchBinding toolbar, TextView tvChat,
      TextView tvMatchText, TextView tvTitle, View viewOverlay, View viewOwnCircle,
      View viewPartnerCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.clBase = clBase;
    this.flChatBtn = flChatBtn;
    this.flOwnAvatarContainer = flOwnAvatarContainer;
    this.flPartnerAvatarContainer = flPartnerAvatarContainer;
    this.guideline = guideline;
    this.ivFullAvatar = ivFullAvatar;
    this.ivOwnAvatar = ivOwnAvatar;
    this.ivOwnAvatarStub = ivOwnAvatarStub;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.ivPartnerAvatarStub = ivPartnerAvatarStub;
    this.lavHearts = lavHearts;
    this.pbFullAvatar = pbFullAvatar;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvMatchText = tvMatchText;
    this.tvTitle = tvTitle;
    this.viewOverlay = viewOverlay;
    this.viewOwnCircle = viewOwnCircle;
    this.viewPartnerCircle = viewPartnerCircle;
  }

  /**
   * Each subclass defines how a new view model is stored and bound; getViewModel only returns
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable FaceToFaceMatchViewModel viewModel);

  @Nullable
  public FaceToFaceMatchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFtfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent set through DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFtfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; a null root leaves it
    // unattached.
    return ViewDataBinding.<ActivityFtfMatchBinding>inflateInternal(inflater, R.layout.activity_ftf_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFtfMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityFtfMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityFtfMatchBinding>inflateInternal(inflater, R.layout.activity_ftf_match, null, false, component);
  }

  public static ActivityFtfMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityFtfMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from activity_ftf_match; the layout id tells the base
    // which binding to build, and the result is cast to this type.
    return (ActivityFtfMatchBinding)bind(component, view, R.layout.activity_ftf_match);
  }
}
