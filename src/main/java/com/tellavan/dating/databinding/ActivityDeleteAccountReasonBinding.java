/*
 * Declares the typed view holder for the activity_delete_account_reason layout. It keeps final
 * references to the continue button, the progress overlay, the constraint container, the subtitle,
 * the radio group with four reason buttons, and the nested toolbar binding, plus one bindable
 * view-model slot. Every static inflate or bind overload ends in ViewDataBinding.inflateInternal
 * or bind with this layout resource. The caller then attaches the model through the abstract
 * setter, which the subclass implements.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.FixedFrameLayout;
import com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel;

/**
 * Abstract so that the subclass can supply the views and decide how DeleteAccountReasonViewModel
 * values reach them.
 */
public abstract class ActivityDeleteAccountReasonBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final FixedFrameLayout flBase;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final RadioButton rbManyNotifications;

  @NonNull
  public final RadioButton rbMetSomeone;

  @NonNull
  public final RadioButton rbNoPeople;

  @NonNull
  public final RadioButton rbOtherReason;

  @NonNull
  public final RadioGroup rgDeleteReasons;

  @NonNull
  public final ViewDeleteToolbarWithCloseBinding toolbar;

  @NonNull
  public final TextView tvOptionsSubtitle;

  /**
   * The model last passed to the setter; the getter returns it, and it is null until one is set.
   */
  @Bindable
  protected DeleteAccountReasonViewModel mDeleteAccountReasonViewModel;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount is the
   * number of observable sources the base class watches for changes.
   */
  protected ActivityDeleteAccountReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, ConstraintLayout clBase,
      FixedFrameLayout flBase, FrameLayout flProgress, RadioButton rbManyNotifications,
      RadioButton rbMetSomeone, RadioButton rbNoPeople, RadioButton rbOtherReason,
      RadioGroup rgDeleteReasons, ViewDeleteToolbarWithCloseBinding toolbar,
      TextView tvOptionsSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clBase = clBase;
    this.flBase = flBase;
    this.flProgress = flProgress;
    this.rbManyNotifications = rbManyNotifications;
    this.rbMetSomeone = rbMetSomeone;
    this.rbNoPeople = rbNoPeople;
    this.rbOtherReason = rbOtherReason;
    this.rgDeleteReasons = rgDeleteReasons;
    this.toolbar = toolbar;
    this.tvOptionsSubtitle = tvOptionsSubtitle;
  }

  /**
   * The subclass observes the model for property changes and schedules a rebind; null detaches it.
   */
  public abstract void setDeleteAccountReasonViewModel(
      @Nullable DeleteAccountReasonViewModel deleteAccountReasonViewModel);

  @Nullable
  public DeleteAccountReasonViewModel getDeleteAccountReasonViewModel() {
    return mDeleteAccountReasonViewModel;
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated root view its layout params, whether or not attachToRoot
    // adds it.
    return ViewDataBinding.<ActivityDeleteAccountReasonBinding>inflateInternal(inflater, R.layout.activity_delete_account_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root element's layout params are not applied and the view is
    // not attached.
    return ViewDataBinding.<ActivityDeleteAccountReasonBinding>inflateInternal(inflater, R.layout.activity_delete_account_reason, null, false, component);
  }

  public static ActivityDeleteAccountReasonBinding bind(@NonNull View view) {
    // For views inflated without data binding, such as by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_delete_account_reason, because this layout id picks
    // the binding that is created.
    return (ActivityDeleteAccountReasonBinding)bind(component, view, R.layout.activity_delete_account_reason);
  }
}
