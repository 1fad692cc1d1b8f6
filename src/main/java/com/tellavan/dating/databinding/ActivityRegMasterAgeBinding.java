/*
 * Declares the view fields for the age step layout and the static entry points that inflate or
 * bind it. Each inflate overload ends in inflateInternal with R.layout.activity_reg_master_age,
 * and each bind overload casts the base bind result for that same layout. A subclass fills the
 * final fields by passing the mapped views to the protected constructor.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellavan.dating.R;

import unnamed.LayBackgroundBinding;

public abstract class ActivityRegMasterAgeBinding extends ShortNameViewDataBinding {
  /**
   * The two included layouts, ilBack and ilNext, are exposed as their own bindings rather than as
   * plain views.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  @NonNull
  public final NextBtnLayoutBinding ilNext;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCenter;

  /**
   * Only stores the views; _localFieldCount tells the base class how many observed fields the
   * subclass tracks.
   */
  protected ActivityRegMasterAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayBackgroundBinding ilBack, NextBtnLayoutBinding ilNext, ProgressBar progressBar,
      RecyclerView rvList, TextView tvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilBack = ilBack;
    this.ilNext = ilNext;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvCenter = tvCenter;
  }

  @NonNull
  public static ActivityRegMasterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes an explicit component is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegMasterAgeBinding>inflateInternal(inflater, R.layout.activity_reg_master_age, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegMasterAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegMasterAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, so the caller
    // must add the root view itself.
    return ViewDataBinding.<ActivityRegMasterAgeBinding>inflateInternal(inflater, R.layout.activity_reg_master_age, null, false, component);
  }

  public static ActivityRegMasterAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegMasterAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_reg_master_age layout.
    return (ActivityRegMasterAgeBinding)bind(component, view, R.layout.activity_reg_master_age);
  }
}
