/*
 * Declares the views and the NameLoginViewModel variable for the login step layout, with static
 * inflate and bind entry points for R.layout.activity_reg_master_auth. A subclass fills the final
 * view fields through the protected constructor and implements setViewModel. getViewModel returns
 * whatever the last setViewModel stored in mViewModel. Each inflate overload ends in
 * inflateInternal, and the overloads without a component pass the default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.NameLoginViewModel;

public abstract class ActivityRegMasterAuthBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flBase;

  /**
   * ilNext and toolbar are included layouts and are exposed as their own bindings rather than as
   * plain views.
   */
  @NonNull
  public final NextBtnLayoutBinding ilNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout textInputLayoutLogin;

  @NonNull
  public final TextInputLayout textInputLayoutPassword;

  @NonNull
  public final ViewBaseToolbarLegacyBinding toolbar;

  @NonNull
  public final TextView tvHeightStub;

  @NonNull
  public final TextView tvPolicy;

  /**
   * Stays null until setViewModel is called; the subclass writes it and getViewModel reads it.
   */
  @Bindable
  protected NameLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; the auth
   * subclass passes 4.
   */
  protected ActivityRegMasterAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBase, NextBtnLayoutBinding ilNext, ProgressBar progressBar,
      TextInputLayout textInputLayoutLogin, TextInputLayout textInputLayoutPassword,
      ViewBaseToolbarLegacyBinding toolbar, TextView tvHeightStub, TextView tvPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flBase = flBase;
    this.ilNext = ilNext;
    this.progressBar = progressBar;
    this.textInputLayoutLogin = textInputLayoutLogin;
    this.textInputLayoutPassword = textInputLayoutPassword;
    this.toolbar = toolbar;
    this.tvHeightStub = tvHeightStub;
    this.tvPolicy = tvPolicy;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable NameLoginViewModel viewModel);

  @Nullable
  public NameLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegMasterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the inflated view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegMasterAuthBinding>inflateInternal(inflater, R.layout.activity_reg_master_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegMasterAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root.
    return ViewDataBinding.<ActivityRegMasterAuthBinding>inflateInternal(inflater, R.layout.activity_reg_master_auth, null, false, component);
  }

  public static ActivityRegMasterAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegMasterAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_reg_master_auth layout.
    return (ActivityRegMasterAuthBinding)bind(component, view, R.layout.activity_reg_master_auth);
  }
}
