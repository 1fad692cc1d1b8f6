/*
 * Holds typed references to the ten views of the activity_about_master_final layout, among them a
 * circular progress indicator, a percent label and three progress text views, together with the
 * AboutMasterFinalViewModel bound to them. The static inflate and bind methods build a binding for
 * that layout or attach one to an existing view. A subclass implements setViewModel to store the
 * model in mViewModel, which getViewModel returns.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.circularprogress.CircularProgressIndicator;
import com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterFinalViewModel;

public abstract class ActivityAboutMasterFinalBinding extends ShortNameViewDataBinding {
  @NonNull
  public final CircularProgressIndicator cpiProgress;

  @NonNull
  public final FrameLayout flAnimateProgress;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout llFindingProgress;

  @NonNull
  public final FrameLayout mainProgress;

  @NonNull
  public final TextView tvFindingTitle;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvProgressAnalyzing;

  @NonNull
  public final TextView tvProgressCalculating;

  @NonNull
  public final TextView tvProgressData;

  /**
   * Stays null until setViewModel runs, and getViewModel returns it unchanged.
   */
  @Bindable
  protected AboutMasterFinalViewModel mViewModel;

  /**
   * The views arrive already located and are only stored here. Because the fields are final, none
   * can be replaced after construction.
   */
  protected ActivityAboutMasterFinalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircularProgressIndicator cpiProgress, FrameLayout flAnimateProgress,
      Guideline guideline, LinearLayout llFindingProgress, FrameLayout mainProgress,
      TextView tvFindingTitle, TextView tvPercent, TextView tvProgressAnalyzing,
      TextView tvProgressCalculating, TextView tvProgressData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpiProgress = cpiProgress;
    this.flAnimateProgress = flAnimateProgress;
    this.guideline = guideline;
    this.llFindingProgress = llFindingProgress;
    this.mainProgress = mainProgress;
    this.tvFindingTitle = tvFindingTitle;
    this.tvPercent = tvPercent;
    this.tvProgressAnalyzing = tvProgressAnalyzing;
    this.tvProgressCalculating = tvProgressCalculating;
    this.tvProgressData = tvProgressData;
  }

  public abstract void setViewModel(@Nullable AboutMasterFinalViewModel viewModel);

  @Nullable
  public AboutMasterFinalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutMasterFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This overload gives the same result as passing DataBindingUtil.getDefaultComponent to the
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMasterFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMasterFinalBinding>inflateInternal(inflater, R.layout.activity_about_master_final, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAboutMasterFinalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, so the caller must add the returned root to a view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMasterFinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent with attach false means the root's layout parameters are not
    // resolved against any container.
    return ViewDataBinding.<ActivityAboutMasterFinalBinding>inflateInternal(inflater, R.layout.activity_about_master_final, null, false, component);
  }

  public static ActivityAboutMasterFinalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMasterFinalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id activity_about_master_final tells the superclass which binding to build for
    // the given view.
    return (ActivityAboutMasterFinalBinding)bind(component, view, R.layout.activity_about_master_final);
  }
}
