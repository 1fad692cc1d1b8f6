/*
 * Declares the typed view handles and the bindable isMan flag for the final verification layout,
 * plus static factories that build a binding from it. Every inflate and bind overload ends in
 * ViewDataBinding with R.layout.activity_verification_final and casts the result to this type. The
 * view fields are fixed once in the constructor. The subclass implements setIsMan, and that is the
 * only way the flag reaches the views.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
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

public abstract class ActivityVerificationFinalBinding extends ShortNameViewDataBinding {
  @NonNull
  public final Button btnRetakePhoto;

  @NonNull
  public final MaterialButton btnVerify;

  @NonNull
  public final CardView cvPhotoExample;

  @NonNull
  public final CardView cvPhotoMain;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final AppCompatImageView ivPhotoExample;

  @NonNull
  public final AppCompatImageView ivPhotoMain;

  @NonNull
  public final AppCompatImageView ivPhotoStub;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ProgressBar pbMainPhoto;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final TextView tvVerificationText;

  @NonNull
  public final TextView tvVerificationTitle;

  /**
   * Backing value for the bindable isMan property. It stays false until setIsMan runs, so a fresh
   * binding's first rebind picks the female and woman drawables in the subclass.
   */
  @Bindable
  protected boolean mIsMan;

  /**
   * The subclass passes each view already cast, in exactly this order. Swapping two arguments of
   * the same type, such as the three AppCompatImageView ones, would still compile but attach
   * handles to the wrong views.
   */
  protected ActivityVerificationFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetakePhoto, MaterialButton btnVerify, CardView cvPhotoExample,
      CardView cvPhotoMain, Guideline guideline, ImageButton ibClose,
      AppCompatImageView ivPhotoExample, AppCompatImageView ivPhotoMain,
      AppCompatImageView ivPhotoStub, LinearLayout linearLayout2, ProgressBar pbMainPhoto,
      ProgressBar prBarMain, TextView tvVerificationText, TextView tvVerificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetakePhoto = btnRetakePhoto;
    this.btnVerify = btnVerify;
    this.cvPhotoExample = cvPhotoExample;
    this.cvPhotoMain = cvPhotoMain;
    this.guideline = guideline;
    this.ibClose = ibClose;
    this.ivPhotoExample = ivPhotoExample;
    this.ivPhotoMain = ivPhotoMain;
    this.ivPhotoStub = ivPhotoStub;
    this.linearLayout2 = linearLayout2;
    this.pbMainPhoto = pbMainPhoto;
    this.prBarMain = prBarMain;
    this.tvVerificationText = tvVerificationText;
    this.tvVerificationTitle = tvVerificationTitle;
  }

  /**
   * The subclass stores the flag, marks it dirty and requests a rebind; the views change only when
   * that rebind runs.
   */
  public abstract void setIsMan(boolean IsMan);

  /**
   * Returns the stored value at once, even if the rebind that applies it to the views has not run
   * yet.
   */
  public boolean getIsMan() {
    return mIsMan;
  }

  @NonNull
  public static ActivityVerificationFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Non-deprecated path that supplies the default component. As with LayoutInflater, the tree is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationFinalBinding>inflateInternal(inflater, R.layout.activity_verification_final, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerificationFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVerificationFinalBinding>inflateInternal(inflater, R.layout.activity_verification_final, null, false, component);
  }

  @NonNull
  public static ActivityVerificationFinalBinding bind(@NonNull View view) {
    // Wraps an already inflated view. That view must be the root of activity_verification_final,
    // because the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerificationFinalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityVerificationFinalBinding)bind(component, view, R.layout.activity_verification_final);
  }
}
