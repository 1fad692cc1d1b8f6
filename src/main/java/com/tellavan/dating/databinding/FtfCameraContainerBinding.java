/*
 * Gives typed access to the views of the ftf_camera_container layout and to one bindable
 * FaceToFaceViewModel. Callers obtain instances through the static inflate and bind methods, which
 * all end in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.ftf_camera_container. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a subclass decides how
 * assigning the model triggers a rebind, while getViewModel returns mViewModel.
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

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.FaceToFaceViewModel;

public abstract class FtfCameraContainerBinding extends ShortNameViewDataBinding {
  /**
   * Null until setViewModel stores a model, and returned unchanged by getViewModel.
   */
  @Bindable
  protected FaceToFaceViewModel mViewModel;

  public final FrameLayout flVideoContainer;

  public final ImageView ivMicOff;

  public final ProgressBar pbCameraLoading;

  public final CardView videoContainer;

  public final View viewBottomOverlay;

  /**
   * Takes each view already found in the inflated tree; the final fields keep those references for
   * the binding's lifetime.
   */
  protected FtfCameraContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flVideoContainer, ImageView ivMicOff, ProgressBar pbCameraLoading,
      CardView videoContainer, View viewBottomOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flVideoContainer = flVideoContainer;
    this.ivMicOff = ivMicOff;
    this.pbCameraLoading = pbCameraLoading;
    this.videoContainer = videoContainer;
    this.viewBottomOverlay = viewBottomOverlay;
  }

  /**
   * Abstract so the subclass can store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable FaceToFaceViewModel viewModel);

  @Nullable
  public FaceToFaceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the caller attaches the
   * view.
   */
  @NonNull
  public static FtfCameraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FtfCameraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with this layout id, so the result always matches
    // ftf_camera_container.
    return ViewDataBinding.<FtfCameraContainerBinding>inflateInternal(inflater, R.layout.ftf_camera_container, root, attachToRoot, component);
  }

  @NonNull
  public static FtfCameraContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FtfCameraContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<FtfCameraContainerBinding>inflateInternal(inflater, R.layout.ftf_camera_container, null, false, component);
  }

  @NonNull
  public static FtfCameraContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FtfCameraContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an ftf_camera_container layout.
    return (FtfCameraContainerBinding)bind(component, view, R.layout.ftf_camera_container);
  }
}
