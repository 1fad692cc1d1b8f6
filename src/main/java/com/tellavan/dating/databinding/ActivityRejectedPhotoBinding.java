/*
 * Declares the typed view references and the isPhotoChosen variable for the rejected photo layout,
 * plus static factories that inflate or bind that layout and return this type. The factories go
 * through the data binding library, which returns the concrete subclass whose setter updates the
 * button label.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public abstract class ActivityRejectedPhotoBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final FrameLayout flPhotoRect;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton imgBtnDelete;

  @NonNull
  public final ImageButton ivUploadPhoto;

  @NonNull
  public final ProgressBar prBarProgress;

  @NonNull
  public final AppCompatImageView psIvAvatar;

  @NonNull
  public final TextView tvRejectRules;

  @NonNull
  public final TextView tvRejectText;

  @NonNull
  public final TextView tvRejectTitle;

  /**
   * Starts false; the subclass setter writes it before requesting a rebind.
   */
  @Bindable
  protected boolean mIsPhotoChosen;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive
   * already resolved from its mapped binding array.
   */
  protected ActivityRejectedPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, FrameLayout flFrame, FrameLayout flPhotoRect, ImageButton ibClose,
      ImageButton imgBtnDelete, ImageButton ivUploadPhoto, ProgressBar prBarProgress,
      AppCompatImageView psIvAvatar, TextView tvRejectRules, TextView tvRejectText,
      TextView tvRejectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.flFrame = flFrame;
    this.flPhotoRect = flPhotoRect;
    this.ibClose = ibClose;
    this.imgBtnDelete = imgBtnDelete;
    this.ivUploadPhoto = ivUploadPhoto;
    this.prBarProgress = prBarProgress;
    this.psIvAvatar = psIvAvatar;
    this.tvRejectRules = tvRejectRules;
    this.tvRejectText = tvRejectText;
    this.tvRejectTitle = tvRejectTitle;
  }

  /**
   * The subclass implements this to store the value, mark it dirty and schedule a rebind of the
   * button label.
   */
  public abstract void setIsPhotoChosen(boolean IsPhotoChosen);

  public boolean getIsPhotoChosen() {
    return mIsPhotoChosen;
  }

  @NonNull
  public static ActivityRejectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRejectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_rejected_photo into root, attaching it only when
    // attachToRoot is true, and returns the binding created for it.
    return ViewDataBinding.<ActivityRejectedPhotoBinding>inflateInternal(inflater, R.layout.activity_rejected_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRejectedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRejectedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRejectedPhotoBinding>inflateInternal(inflater, R.layout.activity_rejected_photo, null, false, component);
  }

  public static ActivityRejectedPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRejectedPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_rejected_photo for this cast to hold.
    return (ActivityRejectedPhotoBinding)bind(component, view, R.layout.activity_rejected_photo);
  }
}
