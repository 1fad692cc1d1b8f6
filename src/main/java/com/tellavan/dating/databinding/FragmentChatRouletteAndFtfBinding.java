/*
 * Declares the data-binding contract for the fragment_chat_roulette_and_ftf layout. Its views,
 * including tabs, avatar images, an animation view and a ripple container, plus an included
 * toolbar binding, are public final fields, and a single ChatRouletteAndFTFViewModel is the
 * bindable variable. The subclass supplies the views to the constructor and implements
 * setViewModel. Every static inflate and bind overload routes through a deprecated variant that
 * accepts the component as Object, using DataBindingUtil's default component when none is given.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.ChatRouletteAndFTFViewModel;

public abstract class FragmentChatRouletteAndFtfBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final FrameLayout flAvatarContainer;

  @NonNull
  public final FrameLayout flFtfLogo;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarStub;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFtfMan;

  @NonNull
  public final ImageView ivFtfWoman;

  @NonNull
  public final LottieAnimationView lavHearts;

  @NonNull
  public final LinearLayout llFtfData;

  @NonNull
  public final MaterialCardView mcvTabs;

  @NonNull
  public final RippleBackground rbAvatar;

  @NonNull
  public final TabItem tabFaceToFace;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TabItem tabRoulette;

  /**
   * toolbar is the binding of an included layout rather than a view, so the toolbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final ViewBaseToolbarRouletteBinding toolbar;

  @NonNull
  public final TextView tvFtfText;

  @NonNull
  public final TextView tvFtfTitle;

  @NonNull
  public final TextView tvTapToStart;

  @NonNull
  public final View viewCircle;

  /**
   * Filled by the subclass's setViewModel and returned unchanged by getViewModel; it stays null
   * until a value is set.
   */
  @Bindable
  protected ChatRouletteAndFTFViewModel mViewModel;

  /**
   * Only stores the references. Finding each view in the inflated tree is left to the subclass
   * that calls this constructor, and _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected FragmentChatRouletteAndFtfBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBase, FrameLayout flAvatarContainer,
      FrameLayout flFtfLogo, ShapeableImageView ivAvatar, ImageView ivAvatarStub, ImageView ivBack,
      ImageView ivFtfMan, ImageView ivFtfWoman, LottieAnimationView lavHearts,
      LinearLayout llFtfData, MaterialCardView mcvTabs, RippleBackground rbAvatar,
      TabItem tabFaceToFace, TabLayout tabLayout, TabItem tabRoulette,
      ViewBaseToolbarRouletteBinding toolbar, TextView tvFtfText, TextView tvFtfTitle,
      TextView tvTapToStart, View viewCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBase = clBase;
    this.flAvatarContainer = flAvatarContainer;
    this.flFtfLogo = flFtfLogo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarStub = ivAvatarStub;
    this.ivBack = ivBack;
    this.ivFtfMan = ivFtfMan;
    this.ivFtfWoman = ivFtfWoman;
    this.lavHearts = lavHearts;
    this.llFtfData = llFtfData;
    this.mcvTabs = mcvTabs;
    this.rbAvatar = rbAvatar;
    this.tabFaceToFace = tabFaceToFace;
    this.tabLayout = tabLayout;
    this.tabRoulette = tabRoulette;
    this.toolbar = toolbar;
    this.tvFtfText = tvFtfText;
    this.tvFtfTitle = tvFtfTitle;
    this.tvTapToStart = tvTapToStart;
    this.viewCircle = viewCircle;
  }

  /**
   * Abstract: the concrete binding decides how a new view model is stored in mViewModel and
   * applied to the views.
   */
  public abstract void setViewModel(@Nullable ChatRouletteAndFTFViewModel viewModel);

  @Nullable
  public ChatRouletteAndFTFViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChatRouletteAndFtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which may be null, to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatRouletteAndFtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_chat_roulette_and_ftf under root, attaches it only when
    // attachToRoot is true, and returns the binding made for the new view.
    return ViewDataBinding.<FragmentChatRouletteAndFtfBinding>inflateInternal(inflater, R.layout.fragment_chat_roulette_and_ftf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatRouletteAndFtfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatRouletteAndFtfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false yields a detached root, so the caller must add it to
    // a view hierarchy.
    return ViewDataBinding.<FragmentChatRouletteAndFtfBinding>inflateInternal(inflater, R.layout.fragment_chat_roulette_and_ftf, null, false, component);
  }

  @NonNull
  public static FragmentChatRouletteAndFtfBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentChatRouletteAndFtfBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind returns the base binding type, so the result is cast to this layout's
    // binding class.
    return (FragmentChatRouletteAndFtfBinding)bind(component, view, R.layout.fragment_chat_roulette_and_ftf);
  }
}
