package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.aboutmaster.AboutMasterViewModel;

/**
 * Holds typed references to the six views of the activity_about_master layout and the
 * AboutMasterViewModel they are bound to. The static inflate and bind methods create a binding for
 * that layout or attach one to an existing view, and the views reach the constructor already
 * located. A subclass implements setViewModel, which stores the model in mViewModel for
 * getViewModel to return.
 */
public abstract class ActivityAboutMasterBinding extends ShortNameViewDataBinding {
  @NonNull
  public final ProgressBar customProgressBar;

  @NonNull
  public final FrameLayout flToolbar;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final ViewPager2 vpSliders;

  @Bindable
  protected AboutMasterViewModel mViewModel;

  /**
   * Receives the views already found. The component, root and field count go to the superclass
   * unchanged.
   */
  protected ActivityAboutMasterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar customProgressBar, FrameLayout flToolbar, AppCompatImageView ivBackArrow,
      LinearLayout llToolbar, ProgressBar prBarMain, ViewPager2 vpSliders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customProgressBar = customProgressBar;
    this.flToolbar = flToolbar;
    this.ivBackArrow = ivBackArrow;
    this.llToolbar = llToolbar;
    this.prBarMain = prBarMain;
    this.vpSliders = vpSliders;
  }

  public abstract void setViewModel(@Nullable AboutMasterViewModel viewModel);

  @Nullable
  public AboutMasterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the process-wide default DataBindingComponent, then defers to the four-argument
    // overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMasterBinding>inflateInternal(inflater, R.layout.activity_about_master, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityAboutMasterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAboutMasterBinding>inflateInternal(inflater, R.layout.activity_about_master, null, false, component);
  }

  public static ActivityAboutMasterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutMasterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to build, so only views inflated from
    // activity_about_master should be passed in.
    return (ActivityAboutMasterBinding)bind(component, view, R.layout.activity_about_master);
  }
}
