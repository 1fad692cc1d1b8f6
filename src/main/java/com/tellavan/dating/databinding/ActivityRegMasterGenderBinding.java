/*
 * Holds typed references to the views of the activity_reg_master_gender layout and to the gender
 * string bound into it, and offers the static entry points that build such a binding. Each inflate
 * overload without a component argument looks up DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin hands the layout id to
 * ViewDataBinding.inflateInternal, and bind does the same for a view that is already inflated.
 * Subclasses supply setGender, which must store the value in mGender so that getGender can read it
 * back.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;

import unnamed.LayBackgroundBinding;

public abstract class ActivityRegMasterGenderBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final FrameLayout flGirl;

  @NonNull
  public final FrameLayout flGuy;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding object of the included background layout rather than a view, so the views of that
   * layout are reached through it.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final TextView tvGuy;

  @NonNull
  public final TextView tvHaveAccount;

  @NonNull
  public final TextView tvPolicy;

  @Bindable
  protected String mGender;

  /**
   * Each reference is assigned once here and can never change; _localFieldCount tells the base
   * class how many observed objects the subclass tracks.
   */
  protected ActivityRegMasterGenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, FrameLayout flGirl, FrameLayout flGuy, Guideline guideline,
      LayBackgroundBinding ilBack, LinearLayout linearLayout, ProgressBar progressBar,
      TextView tvGirl, TextView tvGuy, TextView tvHaveAccount, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.flGirl = flGirl;
    this.flGuy = flGuy;
    this.guideline = guideline;
    this.ilBack = ilBack;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.tvGirl = tvGirl;
    this.tvGuy = tvGuy;
    this.tvHaveAccount = tvHaveAccount;
    this.tvPolicy = tvPolicy;
  }

  /**
   * Implementations store the value and schedule a rebind so the screen restyles to match it; null
   * is allowed.
   */
  public abstract void setGender(@Nullable String gender);

  @Nullable
  public String getGender() {
    return mGender;
  }

  @NonNull
  public static ActivityRegMasterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters for the
    // inflated view and does not receive it as a child.
    return ViewDataBinding.<ActivityRegMasterGenderBinding>inflateInternal(inflater, R.layout.activity_reg_master_gender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegMasterGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view into a hierarchy itself.
    return ViewDataBinding.<ActivityRegMasterGenderBinding>inflateInternal(inflater, R.layout.activity_reg_master_gender, null, false, component);
  }

  public static ActivityRegMasterGenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRegMasterGenderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here tells the base class which binding type to build for the given
    // view.
    return (ActivityRegMasterGenderBinding)bind(component, view, R.layout.activity_reg_master_gender);
  }
}
