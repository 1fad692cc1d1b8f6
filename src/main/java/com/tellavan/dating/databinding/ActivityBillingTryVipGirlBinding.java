/*
 * Declares the binding type for the subscription-choice screen layout. It holds one final field
 * per view the layout exposes, four bindable variables (toolbar handler, trial flag, selected
 * subscription type, view model), and static factories that inflate or attach the layout. The
 * constructor stores the views once; callers then set variables through the abstract setters, and
 * the concrete setters decide what gets redrawn. The getters only return the last stored value and
 * do no work. Every factory resolves to the same layout resource, so the fields here must match
 * the views of that layout.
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
 * Subclasses must supply the four setters. The fields below are final and assigned only in the
 * constructor, so a binding always refers to the views of the one layout instance it was created
 * for.
 */
public abstract class ActivityBillingTryVipGirlBinding extends ShortNameViewDataBinding {
    @NonNull
    public final View buttonRect;
    /**
     * The three highlight frames pair with the month, six-month and week cards. At most one of
     * them, the one matching the selected subscription type, gets true from the visibility
     * binding.
     */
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
     * ilBack and ilToolbar are bindings of included layouts rather than views. They have their own
     * variables, and the concrete class forwards invalidation, lifecycle owner and rebinds to
     * them.
     */
    @NonNull
    public final LayBackgroundBinding ilBack;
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
    public final TextView tvTrialText;
    @NonNull
    public final VideoView videoView;
    @NonNull
    public final View view2;
    /**
     * Bindable state. A null toolbar handler or subscription type is allowed, and a null view
     * model makes every click on the cards, the continue button and the restore text do nothing.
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
     * _localFieldCount is the number of observed child fields; the concrete class passes 2, one
     * each for ilBack and ilToolbar. Each view argument is stored as given, so the caller must
     * pass them in exactly this order.
     */
    protected ActivityBillingTryVipGirlBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
        TextView tvTrialText, VideoView videoView, View view2) {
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
        this.view2 = view2;
    }

    /**
     * Each variable pairs an abstract setter with a plain getter. The concrete setters decide
     * whether a redraw is flagged, so assigning the protected field directly does not schedule a
     * rebind.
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
     * Inflates with the default binding component that DataBindingUtil holds. With attachToRoot
     * false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBillingTryVipGirlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes this layout resource to inflateInternal, which inflates it and builds the matching
     * concrete binding; the component argument is handed on to binding adapters that take one.
     */
    @NonNull
    @Deprecated
    public static ActivityBillingTryVipGirlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingTryVipGirlBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_girl, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, for callers such as an activity that set the root
     * view themselves.
     */
    @NonNull
    public static ActivityBillingTryVipGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBillingTryVipGirlBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBillingTryVipGirlBinding>inflateInternal(inflater, R.layout.activity_billing_try_vip_girl, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, again using the default component.
     */
    public static ActivityBillingTryVipGirlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBillingTryVipGirlBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind returns a general binding for the given layout id, hence the cast to this
        // type.
        return (ActivityBillingTryVipGirlBinding)bind(component, view, R.layout.activity_billing_try_vip_girl);
    }
}
