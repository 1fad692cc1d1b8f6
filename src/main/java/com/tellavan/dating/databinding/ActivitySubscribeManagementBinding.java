/*
 * Declares the binding contract for the subscription management screen. It holds public final
 * references to a progress FrameLayout, the included back toolbar and two text views, plus a
 * bindable view model slot that subclasses fill through setViewModel. The static inflate and bind
 * factories all resolve to the activity_subscribe_management layout. They pass the default binding
 * component unless one is given.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel;

public abstract class ActivitySubscribeManagementBinding extends ShortNameViewDataBinding {
  @NonNull
  public final FrameLayout flProgress;

  @NonNull
  public final ViewSettingsToolbarWithBackBinding toolbar;

  @NonNull
  public final TextView tvSubscriptionInfo;

  @NonNull
  public final TextView tvSubscriptionManagement;

  @Bindable
  protected SubscribeManagementViewModel mViewModel;

  protected ActivitySubscribeManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flProgress, ViewSettingsToolbarWithBackBinding toolbar,
      TextView tvSubscriptionInfo, TextView tvSubscriptionManagement) {
    // The subclass supplies each reference once after mapping the layout; _localFieldCount goes
    // straight to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.flProgress = flProgress;
    this.toolbar = toolbar;
    this.tvSubscriptionInfo = tvSubscriptionInfo;
    this.tvSubscriptionManagement = tvSubscriptionManagement;
  }

  public abstract void setViewModel(@Nullable SubscribeManagementViewModel viewModel);

  /**
   * Returns the last model stored by setViewModel, or null before any is set.
   */
  @Nullable
  public SubscribeManagementViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscribeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form that fills in the default data binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeManagementBinding>inflateInternal(inflater, R.layout.activity_subscribe_management, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscribeManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscribeManagementBinding>inflateInternal(inflater, R.layout.activity_subscribe_management, null, false, component);
  }

  @NonNull
  public static ActivitySubscribeManagementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscribeManagementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subscribe_management.
    return (ActivitySubscribeManagementBinding)bind(component, view, R.layout.activity_subscribe_management);
  }
}
