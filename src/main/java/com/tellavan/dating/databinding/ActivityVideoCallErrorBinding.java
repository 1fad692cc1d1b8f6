/*
 * Gives typed access to the views of the video-call error screen and to its
 * VideoCallErrorViewModel. The inflate methods build the tree from
 * R.layout.activity_video_call_error, and the bind methods wrap one that was already built. Each
 * returns the concrete subclass, which fills the fields through the protected constructor.
 * setViewModel is left to that subclass, which records the model in mViewModel; getViewModel reads
 * it back and returns null before the first set.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.CustomButton;
import com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel;

public abstract class ActivityVideoCallErrorBinding extends ShortNameViewDataBinding {
  public final CustomButton btnRetryCall;

  public final ConstraintLayout clBaseError;

  public final CardView cvErrorData;

  public final FrameLayout flAvatar;

  public final AppCompatImageView ivAvatar;

  public final LottieAnimationView lavCircle;

  public final TextView tvCancel;

  public final TextView tvCopyAllErrorData;

  public final TextView tvErrorSimpleText;

  public final TextView tvErrorTitle;

  /**
   * Set only through the subclass's setViewModel; until then it is null and the bound views keep
   * their default values.
   */
  @Bindable
  protected VideoCallErrorViewModel mViewModel;

  /**
   * Arguments follow the field order positionally, and the last four are all TextViews, so
   * swapping any two still compiles but binds the wrong text.
   */
  protected ActivityVideoCallErrorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnRetryCall, ConstraintLayout clBaseError,
      CardView cvErrorData, FrameLayout flAvatar, AppCompatImageView ivAvatar,
      LottieAnimationView lavCircle, TextView tvCancel, TextView tvCopyAllErrorData,
      TextView tvErrorSimpleText, TextView tvErrorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetryCall = btnRetryCall;
    this.clBaseError = clBaseError;
    this.cvErrorData = cvErrorData;
    this.flAvatar = flAvatar;
    this.ivAvatar = ivAvatar;
    this.lavCircle = lavCircle;
    this.tvCancel = tvCancel;
    this.tvCopyAllErrorData = tvCopyAllErrorData;
    this.tvErrorSimpleText = tvErrorSimpleText;
    this.tvErrorTitle = tvErrorTitle;
  }

  public abstract void setViewModel(VideoCallErrorViewModel viewModel);

  public VideoCallErrorViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityVideoCallErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallErrorBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Both inflate paths with a parent end here with R.layout.activity_video_call_error; the
    // parentless paths end in the variant below.
    return ViewDataBinding.<ActivityVideoCallErrorBinding>inflateInternal(inflater, R.layout.activity_video_call_error, root, attachToRoot, component);
  }

  public static ActivityVideoCallErrorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallErrorBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ActivityVideoCallErrorBinding>inflateInternal(inflater, R.layout.activity_video_call_error, null, false, component);
  }

  public static ActivityVideoCallErrorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCallErrorBinding bind(View view, Object component) {
    // Casts the binding that the base class resolves for this layout id.
    return (ActivityVideoCallErrorBinding)bind(component, view, R.layout.activity_video_call_error);
  }
}
