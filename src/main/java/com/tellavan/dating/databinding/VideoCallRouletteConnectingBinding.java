/*
 * Declares typed view handles and a VideoCallViewModel variable for the roulette connecting
 * layout, plus static factories that inflate or bind it. A concrete subclass maps the views and
 * passes them into the protected constructor in the declared order. The subclass also implements
 * setVM to store mVM and schedule a rebind; getVM just returns the stored field. Factories without
 * a component argument fall back to DataBindingUtil.getDefaultComponent(). Every factory resolves
 * to the single layout R.layout.video_call_roulette_connecting.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.VideoCallViewModel;

public abstract class VideoCallRouletteConnectingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clStartConnecting;

  @NonNull
  public final FrameLayout flPartnerAvatarContainer;

  @NonNull
  public final FrameLayout flStartProgressContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivPartnerAvatar;

  @NonNull
  public final ImageView ivPartnerAvatarStub;

  @NonNull
  public final AppCompatImageView ivStartProgress;

  @NonNull
  public final AppCompatImageView ivStartProgressBase;

  /**
   * Holds the binding of the included toolbar layout rather than a plain view. The subclass
   * forwards the model, the lifecycle owner and invalidation to it.
   */
  @NonNull
  public final ViewBaseToolbarRouletteConnectingBinding toolbar;

  @NonNull
  public final TextView tvConnecting;

  @NonNull
  public final TextView tvConnectingText;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewPartnerCircle;

  /**
   * Marked Bindable so setVM can announce replacement through notifyPropertyChanged. It is null
   * until setVM is called.
   */
  @Bindable
  protected VideoCallViewModel mVM;

  /**
   * _localFieldCount tells the base binding how many observable slots the subclass registers. Each
   * view argument is stored in the field of the same name, so callers must pass views in this
   * exact order.
   */
  protected VideoCallRouletteConnectingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clStartConnecting,
      FrameLayout flPartnerAvatarContainer, FrameLayout flStartProgressContainer, ImageView ivBack,
      ShapeableImageView ivPartnerAvatar, ImageView ivPartnerAvatarStub,
      AppCompatImageView ivStartProgress, AppCompatImageView ivStartProgressBase,
      ViewBaseToolbarRouletteConnectingBinding toolbar, TextView tvConnecting,
      TextView tvConnectingText, TextView tvName, View viewPartnerCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStartConnecting = clStartConnecting;
    this.flPartnerAvatarContainer = flPartnerAvatarContainer;
    this.flStartProgressContainer = flStartProgressContainer;
    this.ivBack = ivBack;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.ivPartnerAvatarStub = ivPartnerAvatarStub;
    this.ivStartProgress = ivStartProgress;
    this.ivStartProgressBase = ivStartProgressBase;
    this.toolbar = toolbar;
    this.tvConnecting = tvConnecting;
    this.tvConnectingText = tvConnectingText;
    this.tvName = tvName;
    this.viewPartnerCircle = viewPartnerCircle;
  }

  public abstract void setVM(@Nullable VideoCallViewModel vM);

  @Nullable
  public VideoCallViewModel getVM() {
    return mVM;
  }

  @NonNull
  public static VideoCallRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true. A null root is allowed by the
    // signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCallRouletteConnectingBinding>inflateInternal(inflater, R.layout.video_call_roulette_connecting, root, attachToRoot, component);
  }

  @NonNull
  public static VideoCallRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoCallRouletteConnectingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCallRouletteConnectingBinding>inflateInternal(inflater, R.layout.video_call_roulette_connecting, null, false, component);
  }

  public static VideoCallRouletteConnectingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoCallRouletteConnectingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return (VideoCallRouletteConnectingBinding)bind(component, view, R.layout.video_call_roulette_connecting);
  }
}
