/*
 * Declares the typed view handles and the bindable isMan flag for the take-photo verification
 * layout, plus static factories that inflate or bind R.layout.activity_verification_take_photo.
 * Every overload ends in ViewDataBinding's inflateInternal or bind and casts the result to this
 * type. The view fields are set once by the constructor. The subclass implements setIsMan to push
 * the flag into the example image.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

public abstract class ActivityVerificationTakePhotoBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnTakePhoto;

  @NonNull
  public final CardView cvPhoto;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivPhotoExample;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final TextView tvVerificationText;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * Stays false until setIsMan stores a value. At that default, the subclass's first rebind shows
   * the female example picture.
   */
  @Bindable
  protected boolean mIsMan;

  /**
   * The subclass passes the views already cast, in exactly this parameter order; a misordered
   * argument of a matching type would still compile.
   */
  protected ActivityVerificationTakePhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnTakePhoto, CardView cvPhoto, Guideline guideline,
      ImageButton ibClose, AppCompatImageView ivPhotoExample, ProgressBar prBarMain,
      TextView tvVerificationText, TextView tvVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTakePhoto = btnTakePhoto;
    this.cvPhoto = cvPhoto;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.ivPhotoExample = ivPhotoExample;
    this.prBarMain = prBarMain;
    this.tvVerificationText = tvVerificationText;
    this.tvVerificationTitle = tvVerificationTitle;
  }

  /**
   * Implemented by the subclass to store the flag, mark it dirty and schedule a rebind.
   */
  public abstract void setIsMan(boolean IsMan);

  public boolean getIsMan() {
    // Returns the stored flag even before any rebind has applied it to the image.
    return mIsMan;
  }

  @NonNull
  public static ActivityVerificationTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path that supplies the default component. As with LayoutInflater, the tree is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationTakePhotoBinding>inflateInternal(inflater, R.layout.activity_verification_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationTakePhotoBinding>inflateInternal(inflater, R.layout.activity_verification_take_photo, null, false, component);
  }

  @NonNull
  public static ActivityVerificationTakePhotoBinding bind(@NonNull View view) {
    // The given view must be the root of activity_verification_take_photo, because the result is
    // cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationTakePhotoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerificationTakePhotoBinding)bind(component, view, R.layout.activity_verification_take_photo);
  }
}
