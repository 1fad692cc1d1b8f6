/*
 * Declares the binding type for the chat roulette searching screen. It exposes the laid-out views
 * as final fields, along with a bindable view model reference. It also offers static inflate and
 * bind entry points that all resolve to the activity_chat_roulette_searching layout. The concrete
 * subclass supplies setViewModel and the binding logic.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.ChatRouletteSearchingViewModel;

/**
 * Callers hold this abstract type, while the instance returned by inflate or bind is the concrete
 * implementation.
 */
public abstract class ActivityChatRouletteSearchingBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final FrameLayout flPartnerAvatarContainer;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarStub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeableImageView ivPartnerAvatar;

  @NonNull
  public final ImageView ivPartnerAvatarStub;

  /**
   * Ripple container around the user's avatar. It is shown while no contact is found.
   */
  @NonNull
  public final RippleBackground rbAvatar;

  /**
   * Binding of the included toolbar layout, so its views are reached through this object rather
   * than directly.
   */
  @NonNull
  public final ViewBaseToolbarRouletteSearchingBinding toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSearching;

  @NonNull
  public final TextView tvWarning;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewPartnerCircle;

  /**
   * Set only through setViewModel in the subclass, which also starts observing it. getViewModel
   * returns this reference as is.
   */
  @Bindable
  protected ChatRouletteSearchingViewModel mViewModel;

  /**
   * The subclass passes views already cast from its bindings array. _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ActivityChatRouletteSearchingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAccept, ConstraintLayout clBase,
      FrameLayout flAvatarContainer, FrameLayout flPartnerAvatarContainer,
      ShapeableImageView ivAvatar, ImageView ivAvatarStub, ImageView ivBack,
      ShapeableImageView ivPartnerAvatar, ImageView ivPartnerAvatarStub, RippleBackground rbAvatar,
      ViewBaseToolbarRouletteSearchingBinding toolbar, TextView tvName, TextView tvNext,
      TextView tvSearching, TextView tvWarning, View viewCircle, View viewPartnerCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.clBase = clBase;
    this.flAvatarContainer = flAvatarContainer;
    this.flPartnerAvatarContainer = flPartnerAvatarContainer;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStub = ivAvatarStub;
    this.ivBack = ivBack;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.ivPartnerAvatarStub = ivPartnerAvatarStub;
    this.rbAvatar = rbAvatar;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvSearching = tvSearching;
    this.tvWarning = tvWarning;
    this.viewCircle = viewCircle;
    this.viewPartnerCircle = viewPartnerCircle;
  }

  /**
   * Implementations must store the model and trigger a rebind.
   */
  public abstract void setViewModel(@Nullable ChatRouletteSearchingViewModel viewModel);

  @Nullable
  public ChatRouletteSearchingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot follows the usual LayoutInflater meaning.
   */
  @NonNull
  public static ActivityChatRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component object rather than the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityChatRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityChatRouletteSearchingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_roulette_searching, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters of the root are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityChatRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatRouletteSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityChatRouletteSearchingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_chat_roulette_searching, null, false, component);
  }

  /**
   * Binds an already inflated view. The view must come from the activity_chat_roulette_searching
   * layout for the cast to hold.
   */
  public static ActivityChatRouletteSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatRouletteSearchingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChatRouletteSearchingBinding)bind(component, view, R.layout.activity_chat_roulette_searching);
  }
}
