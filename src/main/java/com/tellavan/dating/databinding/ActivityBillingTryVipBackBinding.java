/*
 * Holds typed references to the views of the activity_billing_try_vip_back layout and to the four
 * variables that layout binds: a toolbar handler, a try flag, a subscription type and a
 * subscription view model. The static inflate and bind methods build an instance from a
 * LayoutInflater or from a view that is already inflated. The subclass constructor fills every
 * final view field once. Getters read the protected variable fields directly. Setters are
 * abstract, so the concrete subclass decides which of them mark bindings dirty and schedule a
 * rebind.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.activity.billing.BillingActivity;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import unnamed.LayBackgroundBinding;

public abstract class ActivityBillingTryVipBackBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout advertisingLayout;

  @NonNull
  public final View buttonRect;

  @NonNull
  public final FrameLayout flButtons;

  @NonNull
  public final Guideline guideline;

  /**
   * Binding of an included layout rather than a plain view; it has its own views and variables and
   * is rebound together with this one.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final TextView termsOfUse;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView title;

  /**
   * Written only by the subclass setters, so each getter below returns the last stored value, or
   * null until a setter runs.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  @Bindable
  protected Boolean mIsTry;

  @Bindable
  protected BillingActivity.SubsType mSubsType;

  @Bindable
  protected ChooseSubscriptionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks.
   * Each view argument must already be resolved from the inflated layout, because the fields are
   * final and are set only here.
   */
  protected ActivityBillingTryVipBackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout advertisingLayout, View buttonRect,
      FrameLayout flButtons, Guideline guideline, LayBackgroundBinding ilBack,
      TabooToolbarBinding ilToolbar, ProgressBar prBarMain, TextView termsOfUse, TextView text1,
      TextView text2, TextView text3, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advertisingLayout = advertisingLayout;
    this.buttonRect = buttonRect;
    this.flButtons = flButtons;
    this.guideline = guideline;
    this.ilBack = ilBack;
    this.ilToolbar = ilToolbar;
    this.prBarMain = prBarMain;
    this.termsOfUse = termsOfUse;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.title = title;
  }

  /**
   * Subclasses store the handler and may pass it on to the included toolbar binding.
   */
  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  public abstract void setIsTry(@Nullable Boolean isTry);

  @Nullable
  public Boolean getIsTry() {
    return mIsTry;
  }

  public abstract void setSubsType(@Nullable BillingActivity.SubsType subsType);

  @Nullable
  public BillingActivity.SubsType getSubsType() {
    return mSubsType;
  }

  public abstract void setViewModel(@Nullable ChooseSubscriptionViewModel viewModel);

  @Nullable
  public ChooseSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root.
   */
  @NonNull
  public static ActivityBillingTryVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingTryVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingTryVipBackBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_back, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout params are not
   * resolved against any container.
   */
  @NonNull
  public static ActivityBillingTryVipBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingTryVipBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingTryVipBackBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_back, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityBillingTryVipBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingTryVipBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBillingTryVipBackBinding)bind(component, view, R.layout.activity_billing_try_vip_back);
  }
}
