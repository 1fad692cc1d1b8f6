/*
 * Holds typed references to the views of the activity_billing_try_vip_back_slides layout, which
 * include a pager, a dot tab row, trial text views, a button row and a progress bar. It also holds
 * the same four bound variables as the plain variant: toolbar handler, try flag, subscription type
 * and view model. The static inflate and bind methods create instances from a LayoutInflater or an
 * existing view. The subclass constructor fills the final view fields once. The getters read the
 * protected variable fields directly, while the abstract setters leave dirty tracking and
 * rebinding to the subclass.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.activity.billing.BillingActivity;
import com.tellavan.dating.ui.view.autoscrollviewpager.AutoScrollViewPager;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

public abstract class ActivityBillingTryVipBackSlidesBinding extends ShortNameViewDataBinding {
  @NonNull
  public final LinearLayout combinedBtn;

  /**
   * Binding of the included toolbar layout; it has its own variables and is rebound along with
   * this one.
   */
  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llSlides;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final TextView startYourTrial;

  @NonNull
  public final TextView subsInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlDots;

  @NonNull
  public final TextView trialPrice;

  /**
   * The pager that shows the slides.
   */
  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * Set only by the subclass setters; the getters return null until a value is stored.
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
   * _localFieldCount is the number of observable local fields the subclass tracks. All view
   * arguments must come from the inflated layout, since each field is final and assigned only
   * here.
   */
  protected ActivityBillingTryVipBackSlidesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout combinedBtn, TabooToolbarBinding ilToolbar,
      AppCompatImageView ivBack, LinearLayout llButtons, LinearLayout llSlides,
      ProgressBar prBarMain, TextView startYourTrial, TextView subsInfo, TextView title,
      TabLayout tlDots, TextView trialPrice, AutoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinedBtn = combinedBtn;
    this.ilToolbar = ilToolbar;
    this.ivBack = ivBack;
    this.llButtons = llButtons;
    this.llSlides = llSlides;
    this.prBarMain = prBarMain;
    this.startYourTrial = startYourTrial;
    this.subsInfo = subsInfo;
    this.title = title;
    this.tlDots = tlDots;
    this.trialPrice = trialPrice;
    this.viewPager = viewPager;
  }

  /**
   * The subclass stores the handler and forwards it to the included toolbar binding.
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

  /**
   * The subclass keeps this for its click handlers.
   */
  public abstract void setViewModel(@Nullable ChooseSubscriptionViewModel viewModel);

  @Nullable
  public ChooseSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated root to root.
   */
  @NonNull
  public static ActivityBillingTryVipBackSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingTryVipBackSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingTryVipBackSlidesBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_back_slides, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout params are not
   * resolved against a container.
   */
  @NonNull
  public static ActivityBillingTryVipBackSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingTryVipBackSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingTryVipBackSlidesBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_back_slides, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityBillingTryVipBackSlidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingTryVipBackSlidesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBillingTryVipBackSlidesBinding)bind(component, view, R.layout.activity_billing_try_vip_back_slides);
  }
}
