/*
 * Holds typed references to every view of the video-call screen layout and to the view model bound
 * to it, so callers reach widgets through fields instead of lookups. The inflate methods build a
 * fresh view tree from R.layout.activity_video_call, and the bind methods wrap a tree that already
 * exists. In both cases the data binding runtime returns a concrete subclass, which fills the
 * final fields through the protected constructor. Callers inflate or bind first, then hand over
 * the model with setVM, which is abstract and is where that subclass records it in mVM.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.VideoCallViewModel;

public abstract class ActivityVideoCallBinding extends ShortNameViewDataBinding {
  public final View avatarOverlay;

  public final Button btnBusyClose;

  public final Guideline buttonsGuideline;

  public final Guideline callGuideline;

  public final ConstraintLayout clTop;

  public final ConstraintLayout clVideo;

  public final CardView cvOwnBlurStub;

  public final FrameLayout flCallStatuses;

  public final FrameLayout flOpenShop;

  public final FrameLayout flProgress;

  public final FrameLayout flStubProgressContainer;

  public final FrameLayout flTimer;

  /**
   * The il fields are bindings of their own for included sub-layouts, not single views, so their
   * widgets are reached through them, for example through the fields of ilVideoChat.
   */
  public final VideoCallRegularConnectingBinding ilRegularConnecting;

  public final VideoCallRouletteConnectingBinding ilRouletteConnecting;

  public final VideoCallSensitivePanelBinding ilSensitivePanel;

  public final VideoCallChatBinding ilVideoChat;

  public final AppCompatImageView ivAnswerCall;

  public final AppCompatImageView ivClose;

  public final AppCompatImageView ivCrystalShop;

  public final AppCompatImageView ivFavorite;

  public final AppCompatImageView ivOwnBlurStub;

  public final AppCompatImageView ivPartnerAvatar;

  public final AppCompatImageView ivPartnerBlurStub;

  public final AppCompatImageView ivProgress;

  public final AppCompatImageView ivProgressBase;

  public final AppCompatImageView ivReport;

  public final ImageView ivShownGift;

  public final AppCompatImageView ivSoundOff;

  public final LottieAnimationView lavGiftAnimation;

  public final ProgressBar pbTimer;

  public final FrameLayout remoteVideoContainer;

  public final Space spaceRoulette;

  public final TextView tvBusy;

  public final TextView tvCalling;

  public final TextView tvCancelStub;

  public final TextView tvConnecting;

  public final TextView tvMonitorWarning;

  public final TextView tvName;

  public final TextView tvNameActive;

  public final TextView tvOpenShop;

  public final TextView tvRouletteLeftTime;

  public final TextView tvSensitiveWarning;

  public final CardView videoContainer;

  public final View viewBtnsOverlay;

  public final View viewOverlay;

  @Bindable
  protected VideoCallViewModel mVM;

  /**
   * Each argument is stored in the field of the same name, so the argument order must match the
   * field list exactly. Many neighbours share a type, such as the eleven TextViews near the end,
   * so swapping two of them would still compile but wire the wrong widget.
   */
  protected ActivityVideoCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View avatarOverlay, Button btnBusyClose, Guideline buttonsGuideline, Guideline callGuideline,
      ConstraintLayout clTop, ConstraintLayout clVideo, CardView cvOwnBlurStub,
      FrameLayout flCallStatuses, FrameLayout flOpenShop, FrameLayout flProgress,
      FrameLayout flStubProgressContainer, FrameLayout flTimer,
      VideoCallRegularConnectingBinding ilRegularConnecting,
      VideoCallRouletteConnectingBinding ilRouletteConnecting,
      VideoCallSensitivePanelBinding ilSensitivePanel, VideoCallChatBinding ilVideoChat,
      AppCompatImageView ivAnswerCall, AppCompatImageView ivClose, AppCompatImageView ivCrystalShop,
      AppCompatImageView ivFavorite, AppCompatImageView ivOwnBlurStub,
      AppCompatImageView ivPartnerAvatar, AppCompatImageView ivPartnerBlurStub,
      AppCompatImageView ivProgress, AppCompatImageView ivProgressBase,
      AppCompatImageView ivReport, ImageView ivShownGift, AppCompatImageView ivSoundOff,
      LottieAnimationView lavGiftAnimation, ProgressBar pbTimer,
      FrameLayout remoteVideoContainer, Space spaceRoulette, TextView tvBusy, TextView tvCalling,
      TextView tvCancelStub, TextView tvConnecting, TextView tvMonitorWarning, TextView tvName,
      TextView tvNameActive, TextView tvOpenShop, TextView tvRouletteLeftTime,
      TextView tvSensitiveWarning, CardView videoContainer, View viewBtnsOverlay, View viewOverlay) {
    // _localFieldCount is how many observable objects the concrete subclass registers for change
    // tracking, so it must agree with the local field ids that subclass uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarOverlay = avatarOverlay;
    this.btnBusyClose = btnBusyClose;
    this.buttonsGuideline = buttonsGuideline;
    this.callGuideline = callGuideline;
    this.clTop = clTop;
    this.clVideo = clVideo;
    this.cvOwnBlurStub = cvOwnBlurStub;
    this.flCallStatuses = flCallStatuses;
    this.flOpenShop = flOpenShop;
    this.flProgress = flProgress;
    this.flStubProgressContainer = flStubProgressContainer;
    this.flTimer = flTimer;
    this.ilRegularConnecting = ilRegularConnecting;
    this.ilRouletteConnecting = ilRouletteConnecting;
    this.ilSensitivePanel = ilSensitivePanel;
    this.ilVideoChat = ilVideoChat;
    this.ivAnswerCall = ivAnswerCall;
    this.ivClose = ivClose;
    this.ivCrystalShop = ivCrystalShop;
    this.ivFavorite = ivFavorite;
    this.ivOwnBlurStub = ivOwnBlurStub;
    this.ivPartnerAvatar = ivPartnerAvatar;
    this.ivPartnerBlurStub = ivPartnerBlurStub;
    this.ivProgress = ivProgress;
    this.ivProgressBase = ivProgressBase;
    this.ivReport = ivReport;
    this.ivShownGift = ivShownGift;
    this.ivSoundOff = ivSoundOff;
    this.lavGiftAnimation = lavGiftAnimation;
    this.pbTimer = pbTimer;
    this.remoteVideoContainer = remoteVideoContainer;
    this.spaceRoulette = spaceRoulette;
    this.tvBusy = tvBusy;
    this.tvCalling = tvCalling;
    this.tvCancelStub = tvCancelStub;
    this.tvConnecting = tvConnecting;
    this.tvMonitorWarning = tvMonitorWarning;
    this.tvName = tvName;
    this.tvNameActive = tvNameActive;
    this.tvOpenShop = tvOpenShop;
    this.tvRouletteLeftTime = tvRouletteLeftTime;
    this.tvSensitiveWarning = tvSensitiveWarning;
    this.videoContainer = videoContainer;
    this.viewBtnsOverlay = viewBtnsOverlay;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Implemented by the concrete subclass; getVM returns only what that implementation stored in
   * mVM.
   */
  public abstract void setVM(VideoCallViewModel VM);

  public VideoCallViewModel getVM() {
    return mVM;
  }

  /**
   * Uses the default binding component; attachToRoot follows LayoutInflater rules, adding the new
   * tree to root when true and otherwise using root only for layout parameters.
   */
  public static ActivityVideoCallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component; every other inflate overload with a parent ends here,
   * passing the default component.
   */
  @Deprecated
  public static ActivityVideoCallBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view has no parent layout parameters until the caller
   * attaches it.
   */
  public static ActivityVideoCallBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivityVideoCallBinding>inflateInternal(inflater, R.layout.activity_video_call, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_video_call instead of creating a new one;
   * view must be that layout's root.
   */
  public static ActivityVideoCallBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallBinding bind(View view, Object component) {
    // Resolves the binding for this layout id through the base class and casts it to this type.
    return (ActivityVideoCallBinding)bind(component, view, R.layout.activity_video_call);
  }
}
