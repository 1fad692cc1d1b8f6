/*
 * Declares the abstract holder for the player container layout: eight view references fixed in the
 * constructor, plus an observable view model slot that a concrete subclass fills through
 * setViewModel. Each static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the inherited bind, using layout ftf_player_container. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take
 * one.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.tellavan.dating.R;
import unnamed.FaceToFaceModel;

/**
 * Base type for the player container layout. It exposes the bound views as fields and holds the
 * FaceToFaceModel variable; a subclass does the actual rebinding.
 */
public abstract class FtfPlayerContainerBinding extends ShortNameViewDataBinding {
  @NonNull
  public final StyledPlayerView exoPlayer;

  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final ImageView ivMicOff;

  @NonNull
  public final ImageView ivMiddleAvatar;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ProgressBar pbCameraLoading;

  @NonNull
  public final CardView videoContainer;

  @NonNull
  public final View viewBottomOverlay;

  @Bindable
  protected FaceToFaceModel mViewModel;

  protected FtfPlayerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StyledPlayerView exoPlayer, FrameLayout flVideoContainer, ImageView ivMicOff,
      ImageView ivMiddleAvatar, ImageView ivReport, ProgressBar pbCameraLoading,
      CardView videoContainer, View viewBottomOverlay) {
    // _localFieldCount sizes the base binding's table of observed fields; the subclass passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.exoPlayer = exoPlayer;
    this.flVideoContainer = flVideoContainer;
    this.ivMicOff = ivMicOff;
    this.ivMiddleAvatar = ivMiddleAvatar;
    this.ivReport = ivReport;
    this.pbCameraLoading = pbCameraLoading;
    this.videoContainer = videoContainer;
    this.viewBottomOverlay = viewBottomOverlay;
  }

  public abstract void setViewModel(@Nullable FaceToFaceModel viewModel);

  @Nullable
  public FaceToFaceModel getViewModel() {
    // Null until a view model is set, and again after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FtfPlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot behaves as in LayoutInflater.inflate, and the
    // binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtfPlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FtfPlayerContainerBinding>inflateInternal(inflater, R.layout.ftf_player_container, root, attachToRoot, component);
  }

  @NonNull
  public static FtfPlayerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FtfPlayerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false: the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FtfPlayerContainerBinding>inflateInternal(inflater, R.layout.ftf_player_container, null, false, component);
  }

  public static FtfPlayerContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FtfPlayerContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an ftf_player_container layout.
    return (FtfPlayerContainerBinding)bind(component, view, R.layout.ftf_player_container);
  }
}
