/*
 * Holds typed references for the activity_reg_master_greetings layout: two included layout
 * bindings and one text view, with no bound variables. The inflate and bind variants without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
 * All paths end in the base class with R.layout.activity_reg_master_greetings.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

import unnamed.LayBackgroundBinding;

public abstract class ActivityRegMasterGreetingsBinding extends ShortNameViewDataBinding {
  /**
   * Binding of the included background layout rather than a view; its views are reached through
   * it.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  /**
   * Binding of the included next-button layout, exposed so callers can reach its views.
   */
  @NonNull
  public final NextBtnLayoutBinding ilNext;

  @NonNull
  public final TextView tvGreetings;

  /**
   * Stores the references handed in by the subclass; because the fields are final, they cannot
   * change after construction.
   */
  protected ActivityRegMasterGreetingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayBackgroundBinding ilBack, NextBtnLayoutBinding ilNext,
      TextView tvGreetings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilBack = ilBack;
    this.ilNext = ilNext;
    this.tvGreetings = tvGreetings;
  }

  @NonNull
  public static ActivityRegMasterGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only lends layout parameters to the inflated view
    // and does not adopt it as a child.
    return ViewDataBinding.<ActivityRegMasterGreetingsBinding>inflateInternal(inflater, R.layout.activity_reg_master_greetings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegMasterGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityRegMasterGreetingsBinding>inflateInternal(inflater, R.layout.activity_reg_master_greetings, null, false, component);
  }

  public static ActivityRegMasterGreetingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRegMasterGreetingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding type to create for a view that is already
    // inflated.
    return (ActivityRegMasterGreetingsBinding)bind(component, view, R.layout.activity_reg_master_greetings);
  }
}
