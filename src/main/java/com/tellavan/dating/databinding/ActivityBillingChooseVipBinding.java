/*
 * Gives typed access to the views of the activity_billing_choose_vip layout and holds four
 * bindable variables (subscription type, toolbar handler, trial flag, view model) that drive it.
 * The constructor receives every view already located and keeps it in a final field, so callers
 * reach views by field instead of by lookup. Setters are abstract:
 * ActivityBillingChooseVipBindingImpl implements them to mark state dirty and schedule a rebind,
 * while the getters here just return the stored field. The static inflate and bind methods are the
 * entry points that create or attach the layout and hand back its binding.
 */
package com.tellavan.dating.databinding;

import unnamed.ShortNameViewDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.activity.billing.BillingActivity;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import unnamed.LayBackgroundBinding;

/**
 * Abstract with a protected constructor, so instances always come from a subclass; callers get one
 * through inflate or bind rather than by construction.
 */
public abstract class ActivityBillingChooseVipBinding extends ShortNameViewDataBinding {
  @NonNull
  public final View buttonRect;

  @NonNull
  public final FrameLayout chosenHighlightMonth;

  @NonNull
  public final FrameLayout chosenHighlightSixMonths;

  @NonNull
  public final FrameLayout chosenHighlightWeek;

  @NonNull
  public final ConstraintLayout clHearts;

  @NonNull
  public final ConstraintLayout clHearts2;

  @NonNull
  public final ConstraintLayout clHearts3;

  @NonNull
  public final FrameLayout flAnimations;

  @NonNull
  public final Guideline guideline;

  /**
   * A nested binding for an included layout, not a plain view; the enclosing binding passes it its
   * lifecycle owner and runs its pending bindings.
   */
  @NonNull
  public final LayBackgroundBinding ilBack;

  /**
   * Nested binding for the toolbar include; it receives mToolbarHandler as its view model whenever
   * that variable is rebound.
   */
  @NonNull
  public final TabooToolbarBinding ilToolbar;

  @NonNull
  public final AppCompatImageView ivLeftHeart;

  @NonNull
  public final AppCompatImageView ivLeftHeart2;

  @NonNull
  public final AppCompatImageView ivLeftHeart3;

  @NonNull
  public final AppCompatImageView ivRightHeart;

  @NonNull
  public final AppCompatImageView ivRightHeart2;

  @NonNull
  public final AppCompatImageView ivRightHeart3;

  @NonNull
  public final LinearLayout llConditions;

  @NonNull
  public final LinearLayout llDigits;

  @NonNull
  public final LinearLayout llPopular;

  @NonNull
  public final LinearLayout llPrices;

  @NonNull
  public final LinearLayout llSubs;

  @NonNull
  public final TextView matchNumber;

  @NonNull
  public final CardView oneMonthCard;

  @NonNull
  public final TextView oneMonthPrice;

  @NonNull
  public final TextView perWeekPrice;

  @NonNull
  public final ProgressBar prBarMain;

  @NonNull
  public final CardView sevenDaysCard;

  @NonNull
  public final CardView sixMonthsCard;

  @NonNull
  public final TextView sixMonthsPrice;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvSubscriptionConditions;

  @NonNull
  public final VideoView videoView;

  /**
   * Last value passed to setSubsType, null until set; read on each rebind to decide which plan
   * highlight and which extra views are shown.
   */
  @Bindable
  protected BillingActivity.SubsType mSubsType;

  /**
   * Forwarded to ilToolbar when bindings run; null until set, and a null is forwarded as is.
   */
  @Bindable
  protected ToolbarHandler mToolbarHandler;

  /**
   * Stored by setIsTry but not read when the views are refreshed.
   */
  @Bindable
  protected Boolean mIsTry;

  /**
   * Target of every click callback; while it is null, taps on the plan cards, the continue button
   * and restore do nothing.
   */
  @Bindable
  protected ChooseSubscriptionViewModel mViewModel;

  protected ActivityBillingChooseVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonRect, FrameLayout chosenHighlightMonth, FrameLayout chosenHighlightSixMonths,
      FrameLayout chosenHighlightWeek, ConstraintLayout clHearts, ConstraintLayout clHearts2,
      ConstraintLayout clHearts3, FrameLayout flAnimations, Guideline guideline,
      LayBackgroundBinding ilBack, TabooToolbarBinding ilToolbar, AppCompatImageView ivLeftHeart,
      AppCompatImageView ivLeftHeart2, AppCompatImageView ivLeftHeart3,
      AppCompatImageView ivRightHeart, AppCompatImageView ivRightHeart2,
      AppCompatImageView ivRightHeart3, LinearLayout llConditions, LinearLayout llDigits,
      LinearLayout llPopular, LinearLayout llPrices, LinearLayout llSubs, TextView matchNumber,
      CardView oneMonthCard, TextView oneMonthPrice, TextView perWeekPrice, ProgressBar prBarMain,
      CardView sevenDaysCard, CardView sixMonthsCard, TextView sixMonthsPrice, Space space,
      Space space2, Space space3, TextView tvRestore, TextView tvSubscriptionConditions,
      VideoView videoView) {
    // _localFieldCount tells the base class how many observable objects this binding tracks; the
    // subclass passes 2, one per included binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Views are assigned exactly as received with no null check, so the @NonNull promise rests on
    // the caller having located each view.
    this.buttonRect = buttonRect;
    this.chosenHighlightMonth = chosenHighlightMonth;
    this.chosenHighlightSixMonths = chosenHighlightSixMonths;
    this.chosenHighlightWeek = chosenHighlightWeek;
    this.clHearts = clHearts;
    this.clHearts2 = clHearts2;
    this.clHearts3 = clHearts3;
    this.flAnimations = flAnimations;
    this.guideline = guideline;
    this.ilBack = ilBack;
    this.ilToolbar = ilToolbar;
    this.ivLeftHeart = ivLeftHeart;
    this.ivLeftHeart2 = ivLeftHeart2;
    this.ivLeftHeart3 = ivLeftHeart3;
    this.ivRightHeart = ivRightHeart;
    this.ivRightHeart2 = ivRightHeart2;
    this.ivRightHeart3 = ivRightHeart3;
    this.llConditions = llConditions;
    this.llDigits = llDigits;
    this.llPopular = llPopular;
    this.llPrices = llPrices;
    this.llSubs = llSubs;
    this.matchNumber = matchNumber;
    this.oneMonthCard = oneMonthCard;
    this.oneMonthPrice = oneMonthPrice;
    this.perWeekPrice = perWeekPrice;
    this.prBarMain = prBarMain;
    this.sevenDaysCard = sevenDaysCard;
    this.sixMonthsCard = sixMonthsCard;
    this.sixMonthsPrice = sixMonthsPrice;
    this.space = space;
    this.space2 = space2;
    this.space3 = space3;
    this.tvRestore = tvRestore;
    this.tvSubscriptionConditions = tvSubscriptionConditions;
    this.videoView = videoView;
  }

  /**
   * Abstract so the subclass can pair storing the value with marking it dirty and scheduling a
   * rebind; assigning mSubsType directly would skip the view update.
   */
  public abstract void setSubsType(@Nullable BillingActivity.SubsType subsType);

  @Nullable
  public BillingActivity.SubsType getSubsType() {
    return mSubsType;
  }

  public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

  @Nullable
  public ToolbarHandler getToolbarHandler() {
    return mToolbarHandler;
  }

  /**
   * The subclass implementation only stores the value, unlike the other three setters.
   */
  public abstract void setIsTry(@Nullable Boolean isTry);

  @Nullable
  public Boolean getIsTry() {
    return mIsTry;
  }

  public abstract void setViewModel(@Nullable ChooseSubscriptionViewModel viewModel);

  @Nullable
  public ChooseSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityBillingChooseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; with attachToRoot false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingChooseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal inflates the layout resource and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityBillingChooseVipBinding>inflateInternal(inflater, R.layout.activity_billing_choose_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBillingChooseVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToRoot false, so the inflated root has no parent layout
    // parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBillingChooseVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBillingChooseVipBinding>inflateInternal(inflater, R.layout.activity_billing_choose_vip, null, false, component);
  }

  public static ActivityBillingChooseVipBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating again, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillingChooseVipBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_billing_choose_vip, whose id
    // is passed so the base class can build the matching binding.
    return (ActivityBillingChooseVipBinding)bind(component, view, R.layout.activity_billing_choose_vip);
  }
}
