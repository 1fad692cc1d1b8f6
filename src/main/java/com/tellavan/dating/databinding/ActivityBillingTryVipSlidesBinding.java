/*
 * Declares typed references to the views of the activity_billing_try_vip_slides layout, the four
 * bindable variables that drive it, and static factories that inflate or bind that layout. The
 * view references are final and are filled once by the constructor from the objects a subclass
 * passes in. The variable setters are abstract, so the concrete subclass decides how a new value
 * marks the layout for rebinding. The getters return whatever was last stored. Callers get an
 * instance from inflate or bind and then set the view model, subscription type and toolbar
 * handler.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.activity.billing.BillingActivity;
import com.tellavan.dating.ui.view.autoscrollviewpager.AutoScrollViewPager;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

/**
 * No instance can be created directly, because the constructor is protected and the setters are
 * abstract; instances come from a concrete subclass reached through the static inflate and bind
 * methods.
 */
public abstract class ActivityBillingTryVipSlidesBinding extends ShortNameViewDataBinding {
  @NonNull
  public final View buttonRect;

  @NonNull
  public final ConstraintLayout clBase;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView freeTrialPrice;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guidelineHor;

  @NonNull
  public final Guideline guidelineHor2;

  @NonNull
  public final Guideline guidelineHor3;

  /**
   * Highlight cards and strokes come in pairs per plan (free trial, one month, six months); the
   * subclass shows or hides each pair from the current subscription type.
   */
  @NonNull
  public final View highlightCardFreeTrial;

  @NonNull
  public final View highlightCardOneMonth;

  @NonNull
  public final View highlightCardSixMonths;

  @NonNull
  public final View highlightStrokeFreeTrial;

  @NonNull
  public final View highlightStrokeOneMonth;

  @NonNull
  public final View highlightStrokeSixMonths;

  /**
   * This is the binding of the included toolbar layout, not a plain view, so the toolbar's own
   * views and variables are reached through this object.
   */
  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llFreeTrial;

  @NonNull
  public final LinearLayout llOneMonth;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final LinearLayout llSixMonths;

  @NonNull
  public final LinearLayout llSubs;

  /**
   * The three plan cards are the click targets for choosing a plan, wired by the subclass.
   */
  @NonNull
  public final CardView oneMonthCard;

  @NonNull
  public final TextView oneMonthPrice;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final LinearLayout scrollViewPager;

  @NonNull
  public final CardView sevenDaysCard;

  @NonNull
  public final CardView sixMonthsCard;

  @NonNull
  public final TextView sixMonthsPrice;

  @NonNull
  public final TabLayout tlDots;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSubscriptionConditions;

  @NonNull
  public final TextView tvTrialConditions;

  @NonNull
  public final TextView tvTrialText;

  @NonNull
  public final AutoScrollViewPager viewPager;

  @Bindable
  protected ToolbarHandler mToolbarHandler;

  /**
   * This is a boxed Boolean, so null is possible and is distinct from false.
   */
  @Bindable
  protected Boolean mIsTry;

  @Bindable
  protected BillingActivity.SubsType mSubsType;

  @Bindable
  protected ChooseSubscriptionViewModel mViewModel;

  /**
   * Each view argument is kept unchanged in the matching final field, so the caller must pass them
   * in exactly this order.
   */
  protected ActivityBillingTryVipSlidesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View buttonRect, ConstraintLayout clBase, View divider1, View divider2,
      View divider3, TextView freeTrialPrice, Guideline guideline, Guideline guidelineHor,
      Guideline guidelineHor2, Guideline guidelineHor3, View highlightCardFreeTrial,
      View highlightCardOneMonth, View highlightCardSixMonths, View highlightStrokeFreeTrial,
      View highlightStrokeOneMonth, View highlightStrokeSixMonths, TabooToolbarBinding ilToolbar,
      LinearLayout llConditions, LinearLayout llFreeTrial, LinearLayout llOneMonth,
      LinearLayout llPopular, LinearLayout llPrices, LinearLayout llSixMonths,
      LinearLayout llSubs, CardView oneMonthCard, TextView oneMonthPrice, ProgressBar prBarMain,
      LinearLayout scrollViewPager, CardView sevenDaysCard, CardView sixMonthsCard,
      TextView sixMonthsPrice, TabLayout tlDots, TextView tvRestore,
      TextView tvSubscriptionConditions, TextView tvTrialConditions, TextView tvTrialText,
      AutoScrollViewPager viewPager) {
    // The binding component, root view and count of observed local fields go unchanged to the base
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRect = buttonRect;
    this.clBase = clBase;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.freeTrialPrice = freeTrialPrice;
    this.guideline = guideline;
    this.guidelineHor = guidelineHor;
    this.guidelineHor2 = guidelineHor2;
    this.guidelineHor3 = guidelineHor3;
    this.highlightCardFreeTrial = highlightCardFreeTrial;
    this.highlightCardOneMonth = highlightCardOneMonth;
    this.highlightCardSixMonths = highlightCardSixMonths;
    this.highlightStrokeFreeTrial = highlightStrokeFreeTrial;
    this.highlightStrokeOneMonth = highlightStrokeOneMonth;
    this.highlightStrokeSixMonths = highlightStrokeSixMonths;
    this.ilToolbar = ilToolbar;
    this.llConditions = llConditions;
    this.llFreeTrial = llFreeTrial;
    this.llOneMonth = llOneMonth;
    this.llPopular = llPopular;
    this.llPrices = llPrices;
    this.llSixMonths = llSixMonths;
    this.llSubs = llSubs;
    this.oneMonthCard = oneMonthCard;
    this.oneMonthPrice = oneMonthPrice;
    this.prBarMain = prBarMain;
    this.scrollViewPager = scrollViewPager;
    this.sevenDaysCard = sevenDaysCard;
    this.sixMonthsCard = sixMonthsCard;
    this.sixMonthsPrice = sixMonthsPrice;
    this.tlDots = tlDots;
    this.tvRestore = tvRestore;
    this.tvSubscriptionConditions = tvSubscriptionConditions;
    this.tvTrialConditions = tvTrialConditions;
    this.tvTrialText = tvTrialText;
    this.viewPager = viewPager;
  }

  /**
   * The setter is abstract because the subclass both stores the value in mToolbarHandler and
   * decides what must be rebound.
   */
  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  /**
   * Returns null until a handler has been set.
   */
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
   * Inflates with the default binding component; as with LayoutInflater, a non-null root supplies
   * layout parameters and becomes the parent only when attachToRoot is true.
   */
  @NonNull
  public static ActivityBillingTryVipSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the overload the three-argument inflate delegates to, with an explicit binding
   * component.
   */
  @NonNull
  @Deprecated
  public static ActivityBillingTryVipSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingTryVipSlidesBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_slides, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ActivityBillingTryVipSlidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a null root and false here is what gives the detached inflation described above.
   */
  @NonNull
  @Deprecated
  public static ActivityBillingTryVipSlidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingTryVipSlidesBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_slides, null, false, component);
  }

  /**
   * Binds an already inflated view; the view must have been inflated from
   * activity_billing_try_vip_slides, because the result is cast to this type.
   */
  public static ActivityBillingTryVipSlidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingTryVipSlidesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited static bind resolves the binding for this layout id, and the cast narrows it
    // to this class.
    return (ActivityBillingTryVipSlidesBinding)bind(component, view, R.layout.activity_billing_try_vip_slides);
  }
}
