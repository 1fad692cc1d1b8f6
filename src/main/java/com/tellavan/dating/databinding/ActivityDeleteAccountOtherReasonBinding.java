/*
 * Declares the typed view holder for the activity_delete_account_other_reason layout. It keeps
 * final references to the continue button, the progress overlay, the scroll and constraint
 * containers, the reason text field and its layout, and the nested toolbar binding, plus one
 * bindable view-model slot. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout resource. The caller then hands over
 * the model through the abstract setter, which the subclass implements.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.FixedFrameLayout;
import com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel;

/**
 * Abstract so that the subclass can fill the view fields and decide how the model reaches the
 * views.
 */
public abstract class ActivityDeleteAccountOtherReasonBinding extends ShortNameViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final FixedFrameLayout flBase;

  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ScrollView svBase;

  @NonNull
  public final TextInputEditText tietInput;

  @NonNull
  public final TextInputLayout tilReasonInput;

  @NonNull
  public final ViewDeleteToolbarWithCloseBinding toolbar;

  /**
   * Holds the model last given to the setter and is read back by the getter; it is null until one
   * is set.
   */
  @Bindable
  protected DeleteAccountOtherReasonViewModel mDeleteAccountOtherReasonViewModel;

  /**
   * Receives views that the subclass has already found and stores them. _localFieldCount is the
   * number of observable sources the base class tracks for change callbacks.
   */
  protected ActivityDeleteAccountOtherReasonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContinue, ConstraintLayout clBase,
      FixedFrameLayout flBase, FrameLayout flProgress, ScrollView svBase,
      TextInputEditText tietInput, TextInputLayout tilReasonInput,
      ViewDeleteToolbarWithCloseBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.clBase = clBase;
    this.flBase = flBase;
    this.flProgress = flProgress;
    this.svBase = svBase;
    this.tietInput = tietInput;
    this.tilReasonInput = tilReasonInput;
    this.toolbar = toolbar;
  }

  /**
   * The subclass registers for change notifications on the model and schedules a rebind; passing
   * null detaches the model.
   */
  public abstract void setDeleteAccountOtherReasonViewModel(
      @Nullable DeleteAccountOtherReasonViewModel deleteAccountOtherReasonViewModel);

  @Nullable
  public DeleteAccountOtherReasonViewModel getDeleteAccountOtherReasonViewModel() {
    return mDeleteAccountOtherReasonViewModel;
  }

  @NonNull
  public static ActivityDeleteAccountOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies the layout parameters for
    // the inflated root view.
    return ViewDataBinding.<ActivityDeleteAccountOtherReasonBinding>inflateInternal(inflater, R.layout.activity_delete_account_other_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeleteAccountOtherReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeleteAccountOtherReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout params of the root element are not applied and the view stays
    // detached.
    return ViewDataBinding.<ActivityDeleteAccountOtherReasonBinding>inflateInternal(inflater, R.layout.activity_delete_account_other_reason, null, false, component);
  }

  public static ActivityDeleteAccountOtherReasonBinding bind(@NonNull View view) {
    // Use this when the layout was inflated without data binding, for example by setContentView.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeleteAccountOtherReasonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be the root of activity_delete_account_other_reason, because the
    // layout id passed here picks which binding is created.
    return (ActivityDeleteAccountOtherReasonBinding)bind(component, view, R.layout.activity_delete_account_other_reason);
  }
}
