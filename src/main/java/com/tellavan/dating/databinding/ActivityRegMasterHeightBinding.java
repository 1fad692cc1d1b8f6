/*
 * Holds typed references for the activity_reg_master_height layout: cm and feet radio buttons, the
 * toggle radio group, a list, a text view, a progress bar and two included layout bindings. It
 * declares no bound variables. The static inflate and bind variants without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins. Those twins pass
 * R.layout.activity_reg_master_height to the base class.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

import unnamed.LayBackgroundBinding;

public abstract class ActivityRegMasterHeightBinding extends ShortNameViewDataBinding {
  @NonNull
  public final RadioButton cm;

  @NonNull
  public final RadioButton feet;

  /**
   * Binding of the included background layout rather than a view.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  /**
   * Binding of the included next-button layout; its views are reached through it.
   */
  @NonNull
  public final NextBtnLayoutBinding ilNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RadioGroup toggle;

  @NonNull
  public final TextView tvCenter;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewToggleBack;

  /**
   * Assigns each reference once; _localFieldCount tells the base class how many objects the
   * subclass observes.
   */
  protected ActivityRegMasterHeightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cm, RadioButton feet, LayBackgroundBinding ilBack,
      NextBtnLayoutBinding ilNext, ProgressBar progressBar, RecyclerView rvList, RadioGroup toggle,
      TextView tvCenter, View viewToggleBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cm = cm;
    this.feet = feet;
    this.ilBack = ilBack;
    this.ilNext = ilNext;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.toggle = toggle;
    this.tvCenter = tvCenter;
    this.viewToggleBack = viewToggleBack;
  }

  @NonNull
  public static ActivityRegMasterHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false lets root supply layout parameters without adding the
    // view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegMasterHeightBinding>inflateInternal(inflater, R.layout.activity_reg_master_height, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegMasterHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityRegMasterHeightBinding>inflateInternal(inflater, R.layout.activity_reg_master_height, null, false, component);
  }

  public static ActivityRegMasterHeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityRegMasterHeightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base class builds for an existing view.
    return (ActivityRegMasterHeightBinding)bind(component, view, R.layout.activity_reg_master_height);
  }
}
