/*
 * Declares typed view handles and a bindable FaceToFaceViewModel slot for activity_face_to_face.
 * Static factories inflate that layout or attach to an existing view through the data binding
 * library. Four fields, cameraContainer, playerContainer, progressContainer and toolbar, hold
 * other binding objects, so the views inside them are reached through those objects' own fields.
 * The concrete binding for the layout supplies every field through the protected constructor and
 * implements setViewModel.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.FaceToFaceViewModel;

public abstract class ActivityFaceToFaceBinding extends ShortNameViewDataBinding {
  /**
   * A nested binding rather than a view; call its own fields or getRoot to reach the views it
   * covers.
   */
  @NonNull
  public final FtfCameraContainerBinding cameraContainer;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final ImageView ivConnectingCamera;

  @NonNull
  public final ImageView ivFullAvatar;

  @NonNull
  public final ImageView ivHeartLikes;

  @NonNull
  public final LottieAnimationView lavLikeIn;

  @NonNull
  public final LottieAnimationView lavLikeOut;

  @NonNull
  public final ProgressBar pbFullAvatar;

  @NonNull
  public final FtfPlayerContainerBinding playerContainer;

  @NonNull
  public final FtfProgressContainerBinding progressContainer;

  @NonNull
  public final ViewBaseToolbarFaceToFaceBinding toolbar;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvTapState;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewOverlay;

  /**
   * Holds the model last given to setViewModel; it is null before that, and getViewModel returns
   * it as is.
   */
  @Bindable
  protected FaceToFaceViewModel mViewModel;

  /**
   * The fields are final and set once here, so they are ready as soon as any factory returns;
   * _localFieldCount is passed unchanged to the superclass.
   */
  protected ActivityFaceToFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FtfCameraContainerBinding cameraContainer, ConstraintLayout clBase,
      ImageView ivConnectingCamera, ImageView ivFullAvatar, ImageView ivHeartLikes,
      LottieAnimationView lavLikeIn, LottieAnimationView lavLikeOut, ProgressBar pbFullAvatar,
      FtfPlayerContainerBinding playerContainer, FtfProgressContainerBinding progressContainer,
      ViewBaseToolbarFaceToFaceBinding toolbar, TextView tvConnecting, TextView tvTapState,
      View viewOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraContainer = cameraContainer;
    this.clBase = clBase;
    this.ivConnectingCamera = ivConnectingCamera;
    this.ivFullAvatar = ivFullAvatar;
    this.ivHeartLikes = ivHeartLikes;
    this.lavLikeIn = lavLikeIn;
    this.lavLikeOut = lavLikeOut;
    this.pbFullAvatar = pbFullAvatar;
    this.playerContainer = playerContainer;
    this.progressContainer = progressContainer;
    this.toolbar = toolbar;
    this.tvConnecting = tvConnecting;
    this.tvTapState = tvTapState;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Implemented by the concrete binding for this layout; the base class only declares the slot and
   * the getter.
   */
  public abstract void setViewModel(@Nullable FaceToFaceViewModel viewModel);

  @Nullable
  public FaceToFaceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload with the default binding component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_face_to_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceToFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is inflated detached and has no parent layout params until the
    // caller attaches it.
    return ViewDataBinding.<ActivityFaceToFaceBinding>inflateInternal(inflater, R.layout.activity_face_to_face, null, false, component);
  }

  public static ActivityFaceToFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceToFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the common base type, so it is cast here; the view must come from
    // activity_face_to_face for the cast to match.
    return (ActivityFaceToFaceBinding)bind(component, view, R.layout.activity_face_to_face);
  }
}
