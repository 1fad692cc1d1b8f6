/*
 * Declares the typed binding for the activity_my_account layout: a progress frame, the included
 * settings toolbar binding, and a MyAccountViewModel that subclasses set through
 * setMyAccountViewModel. Static inflate methods build the tree from the layout, either under a
 * parent or standalone, and bind methods wrap a tree that already exists. The variants without a
 * component use DataBindingUtil's default component.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel;

public abstract class ActivityMyAccountBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  /**
   * Binding object of the included toolbar layout, with its own views and variables.
   */
  @NonNull
  public final ViewSettingsToolbarWithBackBinding toolbar;

  /**
   * Returned by getMyAccountViewModel and assigned by the subclass setter.
   */
  @Bindable
  protected MyAccountViewModel mMyAccountViewModel;

  protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ViewSettingsToolbarWithBackBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.toolbar = toolbar;
  }

  public abstract void setMyAccountViewModel(@Nullable MyAccountViewModel myAccountViewModel);

  @Nullable
  public MyAccountViewModel getMyAccountViewModel() {
    return mMyAccountViewModel;
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, component);
  }

  public static ActivityMyAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree came from activity_my_account.
    return (ActivityMyAccountBinding)bind(component, view, R.layout.activity_my_account);
  }
}
