/*
 * Declares the typed view handles and bindable variables for the activity_billing_try_vip layout:
 * subscription cards, price texts, heart images, a video view, and two included layouts for the
 * background and toolbar. The abstract class holds one final field per view. The constructor
 * assigns each field once from whatever subclass builds it. Four @Bindable variables have their
 * setters left abstract. Static inflate and bind overloads create an instance from the layout
 * resource or from an existing view, and ActivityBillingTryVipBindingImpl supplies the setters and
 * the rebinding logic.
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

public abstract class ActivityBillingTryVipBinding extends ShortNameViewDataBinding {

    @NonNull
    public final View buttonRect;

    /**
     * The three chosenHighlight frames pair with oneMonthCard, sixMonthsCard and sevenDaysCard;
     * the subclass passes true to at most one of them, since the selected subscription type can
     * equal only one enum value.
     */
    @NonNull
    public final FrameLayout chosenHighlightMonth;

    @NonNull
    public final FrameLayout chosenHighlightSixMonths;

    @NonNull
    public final FrameLayout chosenHighlightWeek;

    /**
     * This is the binding of the included background layout rather than a View; the subclass
     * registers it as a contained binding so it rebinds together with this one.
     */
    @NonNull
    public final LayBackgroundBinding ilBack;

    /**
     * The included toolbar binding; its viewModel variable is fed from mToolbarHandler, not from
     * mViewModel.
     */
    @NonNull
    public final TabooToolbarBinding ilToolbar;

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
    public final CardView sevenDaysCard;

    @NonNull
    public final CardView sixMonthsCard;

    @NonNull
    public final TextView sixMonthsPrice;

    @NonNull
    public final TextView tvSubscriptionConditions;

    @NonNull
    public final TextView tvTrialText;

    @NonNull
    public final VideoView videoView;

    /**
     * Backing fields for the four layout variables, read by the plain getters below and written by
     * the subclass setters, which also decide whether a change schedules a rebind.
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
     * Takes every view in one fixed positional order and stores each in its final field.
     * _localFieldCount goes to the base class, and the subclass passes 2 for its two observed
     * included bindings. Swapping two same-typed arguments, such as the three Space views or the
     * heart images, would still compile but point the fields at the wrong views.
     */
    protected ActivityBillingTryVipBinding(Object _bindingComponent, View _root, int _localFieldCount, View buttonRect, FrameLayout chosenHighlightMonth, FrameLayout chosenHighlightSixMonths, FrameLayout chosenHighlightWeek, ConstraintLayout clHearts, ConstraintLayout clHearts2, ConstraintLayout clHearts3, FrameLayout flAnimations, Guideline guideline, LayBackgroundBinding ilBack, TabooToolbarBinding ilToolbar, AppCompatImageView ivLeftHeart, AppCompatImageView ivLeftHeart2, AppCompatImageView ivLeftHeart3, AppCompatImageView ivRightHeart, AppCompatImageView ivRightHeart2, AppCompatImageView ivRightHeart3, LinearLayout llConditions, LinearLayout llDigits, LinearLayout llPopular, LinearLayout llPrices, LinearLayout llSubs, TextView matchNumber, CardView oneMonthCard, TextView oneMonthPrice, TextView perWeekPrice, ProgressBar prBarMain, CardView sevenDaysCard, CardView sixMonthsCard, TextView sixMonthsPrice, Space space, Space space2, Space space3, TextView tvRestore, TextView tvSubscriptionConditions, TextView tvTrialText, VideoView videoView) {
        super(_bindingComponent, _root, _localFieldCount);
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
        this.tvTrialText = tvTrialText;
        this.videoView = videoView;
    }

    @NonNull
    public final FrameLayout flAnimations;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView ivRightHeart2;

    @NonNull
    public final AppCompatImageView ivLeftHeart3;

    /**
     * Returns null until setToolbarHandler has been called.
     */
    @Nullable
    public ToolbarHandler getToolbarHandler() {
        return mToolbarHandler;
    }

    @NonNull
    public final AppCompatImageView ivRightHeart3;

    @NonNull
    public final ConstraintLayout clHearts;

    /**
     * The subclass marks the toolbar bit dirty and later hands the value to the included toolbar
     * binding.
     */
    public abstract void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler);

    @NonNull
    public final ConstraintLayout clHearts2;

    @Nullable
    public Boolean getIsTry() {
        return mIsTry;
    }

    /**
     * The subclass implementation only stores the value, so getIsTry reflects it but no view is
     * updated from it.
     */
    public abstract void setIsTry(@Nullable Boolean isTry);

    @NonNull
    public final ConstraintLayout clHearts3;

    @Nullable
    public BillingActivity.SubsType getSubsType() {
        return mSubsType;
    }

    /**
     * The value decides which highlight frames and which other flagged views get a true visibility
     * flag on the next rebind.
     */
    public abstract void setSubsType(@Nullable BillingActivity.SubsType subsType);

    @NonNull
    public final AppCompatImageView ivLeftHeart;

    @Nullable
    public ChooseSubscriptionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public final AppCompatImageView ivLeftHeart2;

    /**
     * The view model receives every tap on the cards, the continue button and the restore text;
     * while it is null those taps do nothing.
     */
    public abstract void setViewModel(@Nullable ChooseSubscriptionViewModel viewModel);

    @NonNull
    public final AppCompatImageView ivRightHeart;

    @NonNull
    public final ProgressBar prBarMain;

    @NonNull
    public final Space space;

    @NonNull
    public final Space space2;

    @NonNull
    public final Space space3;

    @NonNull
    public final TextView tvRestore;

    /**
     * Uses the default binding component; attachToRoot decides, as with LayoutInflater, whether
     * the inflated root is added to root.
     */
    @NonNull
    public static ActivityBillingTryVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingTryVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_billing_try_vip through ViewDataBinding and returns the
        // matching binding instance; the component may be null.
        return ViewDataBinding.<ActivityBillingTryVipBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBillingTryVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingTryVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return ViewDataBinding.<ActivityBillingTryVipBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static ActivityBillingTryVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingTryVipBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to the base bind with this layout id and casts the result to this type.
        return (ActivityBillingTryVipBinding)bind(component, view, R.layout.activity_billing_try_vip);
    }
}
