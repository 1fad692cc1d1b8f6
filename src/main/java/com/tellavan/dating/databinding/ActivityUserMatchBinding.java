/*
 * Gives typed access to the activity_user_match layout. Each view with an id is a public final
 * field, and the two included layouts appear as their own bindings, clHearts and llMainSlide,
 * rather than as raw views. The binding also holds one bindable variable, a UserMatchViewModel.
 * The getter returns the stored field, while the setter is left abstract for the subclass, which
 * registers observers and schedules a rebind when the model is set. The static inflate and bind
 * methods create or wrap the view tree through base data-binding helpers. They pass
 * DataBindingUtil's default component when the caller gives none.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.blurview.BlurView;
import com.tellavan.dating.viewmodels_new.UserMatchViewModel;

public abstract class ActivityUserMatchBinding extends ShortNameViewDataBinding {
  /**
   * Layout container that the hearts include is nested inside; it is also reachable directly.
   */
  @NonNull
  public final BlurView bvLayout;

  /**
   * Binding of an included layout, not a view. Its own views are reached through it, and its
   * pending work runs as part of this binding's pass.
   */
  @NonNull
  public final ViewUserMatchHeartsBinding clHearts;

  @NonNull
  public final ConstraintLayout clUserData;

  @NonNull
  public final FrameLayout flAvatar;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final FrameLayout flSlide;

  @NonNull
  public final FrameLayout flVideoCall;

  @NonNull
  public final Guideline guidelineHor;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarCircle;

  @NonNull
  public final AppCompatImageView ivBottomOverlay;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llDummy;

  /**
   * Binding of the second included layout. It receives the same view model as this binding
   * whenever the model is set or everything is refreshed.
   */
  @NonNull
  public final ViewUserMatchSlideBinding llMainSlide;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView tv250Btn;

  @NonNull
  public final TextView tvMatchText;

  @NonNull
  public final TextView tvMatchTitle;

  @NonNull
  public final View viewAvatarStub;

  @NonNull
  public final View viewAvatarStub2;

  /**
   * The variable represents the currently set UserMatchViewModel instance
   */
  @Bindable
  protected UserMatchViewModel mUserMatchViewModel;

  /**
   * Stores the views and child bindings that the subclass took from its bindings array. The
   * parameter order is fixed and must match that call, since many arguments share a type, such as
   * the four FrameLayouts and five AppCompatImageViews.
   */
  protected ActivityUserMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView bvLayout, ViewUserMatchHeartsBinding clHearts, ConstraintLayout clUserData,
      FrameLayout flAvatar, FrameLayout flProgress, FrameLayout flSlide, FrameLayout flVideoCall,
      Guideline guidelineHor, AppCompatImageView ivAvatar, AppCompatImageView ivAvatarCircle,
      AppCompatImageView ivBottomOverlay, AppCompatImageView ivClose, LinearLayout llDummy,
      ViewUserMatchSlideBinding llMainSlide, SlidingUpPanelLayout slidingLayout, TextView tv250Btn,
      TextView tvMatchText, TextView tvMatchTitle, View viewAvatarStub, View viewAvatarStub2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bvLayout = bvLayout;
    this.clHearts = clHearts;
    this.clUserData = clUserData;
    this.flAvatar = flAvatar;
    this.flProgress = flProgress;
    this.flSlide = flSlide;
    this.flVideoCall = flVideoCall;
    this.guidelineHor = guidelineHor;
    this.ivAvatar = ivAvatar;
    this.ivAvatarCircle = ivAvatarCircle;
    this.ivBottomOverlay = ivBottomOverlay;
    this.ivClose = ivClose;
    this.llDummy = llDummy;
    this.llMainSlide = llMainSlide;
    this.slidingLayout = slidingLayout;
    this.tv250Btn = tv250Btn;
    this.tvMatchText = tvMatchText;
    this.tvMatchTitle = tvMatchTitle;
    this.viewAvatarStub = viewAvatarStub;
    this.viewAvatarStub2 = viewAvatarStub2;
  }

  /**
   * The subclass stores the model in mUserMatchViewModel, registers it for property events and
   * requests a rebind. null is accepted, and on the next pass the bound views get null values.
   */
  public abstract void setUserMatchViewModel(@Nullable UserMatchViewModel userMatchViewModel);

  @Nullable
  public UserMatchViewModel getUserMatchViewModel() {
    return mUserMatchViewModel;
  }

  @NonNull
  public static ActivityUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, so a component installed there is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params; with attachToRoot true the inflated tree is also added to it.
    // The returned binding covers the whole tree, including both included layouts.
    return ViewDataBinding.<ActivityUserMatchBinding>inflateInternal(inflater, R.layout.activity_user_match, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view gets no layout params from a container, and the tree is not
    // attached anywhere.
    return ViewDataBinding.<ActivityUserMatchBinding>inflateInternal(inflater, R.layout.activity_user_match, null, false, component);
  }

  public static ActivityUserMatchBinding bind(@NonNull View view) {
    // Wraps an existing view tree with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an activity_user_match tree; bind uses the
    // existing views and does not inflate again.
    return (ActivityUserMatchBinding)bind(component, view, R.layout.activity_user_match);
  }
}
