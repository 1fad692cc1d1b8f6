/*
 * Declares the binding contract for the subscription information screen. It holds public final
 * references to an included toolbar binding and four text views, and a bindable ToolbarHandler
 * slot set through the abstract setToolbarHandler. The static inflate and bind factories all
 * resolve to the activity_subscription_information layout. They use the default binding component
 * or one that is passed in.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ActivitySubscriptionInformationBinding extends ShortNameViewDataBinding {
  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvSubscriptionConditions;

  @NonNull
  public final TextView tvSubscriptionInformation;

  @NonNull
  public final TextView tvTerms;

  @Bindable
  protected ToolbarHandler mToolbarHandler;

  protected ActivitySubscriptionInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabooToolbarBinding ilToolbar, TextView tvPolicy,
      TextView tvSubscriptionConditions, TextView tvSubscriptionInformation, TextView tvTerms) {
    // The subclass sets each view reference once after mapping the layout; _localFieldCount goes
    // straight to the superclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.ilToolbar = ilToolbar;
    this.tvPolicy = tvPolicy;
    this.tvSubscriptionConditions = tvSubscriptionConditions;
    this.tvSubscriptionInformation = tvSubscriptionInformation;
    this.tvTerms = tvTerms;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    // Null until setToolbarHandler stores a handler.
    return mToolbarHandler;
  }

  @NonNull
  public static ActivitySubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through to the layout
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionInformationBinding>inflateInternal(inflater, R.layout.activity_subscription_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySubscriptionInformationBinding>inflateInternal(inflater, R.layout.activity_subscription_information, null, false, component);
  }

  @NonNull
  public static ActivitySubscriptionInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubscriptionInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_subscription_information.
    return (ActivitySubscriptionInformationBinding)bind(component, view, R.layout.activity_subscription_information);
  }
}
