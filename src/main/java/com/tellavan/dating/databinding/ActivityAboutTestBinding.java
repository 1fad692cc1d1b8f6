/*
 * Declares the typed handle for the activity_about_test layout. It exposes two included layouts, a
 * page-number label, a progress bar and a horizontal recycler, plus two bindable variables: a
 * toolbar handler and a view model. A concrete subclass supplies the setters. The static inflate
 * and bind overloads create or attach the binding through ViewDataBinding, using the default
 * binding component unless one is passed in.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.IAboutTestViewModel;
import com.tellavan.dating.ui.view.customrecyclers.HorizontalRecyclerView;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import unnamed.LayBackgroundBinding;

public abstract class ActivityAboutTestBinding extends ShortNameViewDataBinding {

  /**
   * ilLayBack and ilToolbar are nested bindings for included layouts, not plain views.
   */
  @NonNull
  public final LayBackgroundBinding ilLayBack;

  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final TextView pageNumber;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final HorizontalRecyclerView rvSliders;

  /**
   * mToolbarHandler and mViewModel are written only by the subclass setters; the getters below
   * simply return the stored references.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected IAboutTestViewModel mViewModel;

  /**
   * The subclass passes the views already pulled from its bindings array, along with the count of
   * observable slots it registers.
   */
  protected ActivityAboutTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayBackgroundBinding ilLayBack, TabooToolbarBinding ilToolbar, TextView pageNumber,
      ProgressBar prBarMain, HorizontalRecyclerView rvSliders) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ilLayBack = ilLayBack;
    this.ilToolbar = ilToolbar;
    this.pageNumber = pageNumber;
    this.prBarMain = prBarMain;
    this.rvSliders = rvSliders;
  }

  /**
   * Whether setting a value schedules a rebind is up to the implementing class.
   */
  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setViewModel(@Nullable IAboutTestViewModel viewModel);

  @Nullable
  public IAboutTestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAboutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(), so a
    // globally set component still takes effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_about_test and builds its binding in one step; root and attachToRoot
    // behave as they do for LayoutInflater.inflate.
    return ViewDataBinding.<ActivityAboutTestBinding>inflateInternal(inflater, R.layout.activity_about_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent, so the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityAboutTestBinding>inflateInternal(inflater, R.layout.activity_about_test, null, false, component);
  }

  @NonNull
  public static ActivityAboutTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds a binding over a view hierarchy that already exists instead of inflating a new one;
    // the view is expected to come from activity_about_test.
    return (ActivityAboutTestBinding)bind(component, view, R.layout.activity_about_test);
  }
}
