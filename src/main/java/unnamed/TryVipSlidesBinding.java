/*
 * Binds a subscription-choice screen layout to its variables. The constructor maps 41 views out of
 * the inflated hierarchy, links the included toolbar binding and schedules a full rebind. Setters
 * and toolbar change events set bits in mdirtyFlags. executeBindings takes and clears those bits
 * under the lock, then shows or hides tier-specific views, passes a toolbar handler to the
 * included binding and, on a full rebind, attaches click listeners. Clicks come back through
 * onClick with a source id and are forwarded to the current ChooseSubscriptionViewModel.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;
import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.view.CustomButton;
import com.tellavan.dating.ui.view.autoscrollviewpager.AutoScrollViewPager;
import com.tellavan.dating.databinding.TabooToolbarBinding;

public final class TryVipSlidesBinding extends BindingBase
        implements BindingClickHandler {

    /**
     * Holds the single include record set up in the static block; its size 41 matches the binding
     * array length passed to mapBindings.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(41);
    /**
     * Maps each listed layout id to its fixed slot, 16 to 40, in the binding array that the
     * constructor reads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * priceState and subscriptionType are read by executeBindings, while viewModel is read only
     * when a click arrives.
     */
    public MenuListener priceState;
    public PremiumTier subscriptionType;
    public ChooseSubscriptionViewModel viewModel;
    public final View mboundView1;
    public final ConstraintLayout mboundView0;
    public final View mboundView5;
    public final View mboundView6;
    public final View mboundView7;
    public final TextView freeTrialPrice;
    public final View mboundView10;
    public final View mboundView11;
    public final View mboundView12;
    public final View mboundView2;
    public final View mboundView3;
    public final View mboundView4;
    public final TabooToolbarBinding mboundView8;
    public final LinearLayout mboundView9;
    public final CardView mcardMonth;
    public final TextView oneMonthPrice;
    public final ProgressBar mcbtRewindProgress;
    public final CardView mconfidantCardLayout;
    public final CardView mconfidantCardLayout2;
    public final TextView sixMonthsPrice;
    public final TabLayout tlDots;
    public final TextView mcbtnShowDetailTextView2;
    public final TextView tvSubscriptionConditions;
    public final TextView tvTrialConditions;
    public final TextView tvTrialText;
    public final AutoScrollViewPager viewPager;
    /**
     * Dirty bits are 0x1 for a toolbar field change, 0x2 for subscriptionType, 0x4 for priceState,
     * 0x10 for viewModel and 0x20 for a full rebind, all guarded by synchronizing on this.
     */
    public long mdirtyFlags;
    public final CustomButton mconfidantSettingsButton;
    public final TextView mconfidantSettingsSecondDetail5TextView;
    public final AppCompatImageView mconfidantSettingsSecondTitle5TextView;
    /**
     * Each listener carries a source id that onClick switches on; the ids do not follow the
     * numeric suffixes of these fields.
     */
    public final PositionClickListener mcallback2407;
    public final PositionClickListener mcallback2404;
    public final PositionClickListener mcallback2408;
    public final PositionClickListener mcallback2406;
    public final PositionClickListener mcallback2405;

    static {
        // The taboo_toolbar layout is included inside the view at slot 1, and its binding lands in
        // slot 15.
        sIncludes.setIncludes(1,
                new String[]{"taboo_toolbar"},
                new int[]{15},
                new int[]{R.layout.taboo_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_pager, 16);
        sViewsWithIds.put(R.id.tl_dots, 17);
        sViewsWithIds.put(R.id.view_pager, 18);
        sViewsWithIds.put(R.id.llPrices, 19);
        sViewsWithIds.put(R.id.llPopular, 20);
        sViewsWithIds.put(R.id.ll_subs, 21);
        sViewsWithIds.put(R.id.guideline_hor, 22);
        sViewsWithIds.put(R.id.divider_1, 23);
        sViewsWithIds.put(R.id.ll_one_month, 24);
        sViewsWithIds.put(R.id.one_month_price, 25);
        sViewsWithIds.put(R.id.guideline_hor2, 26);
        sViewsWithIds.put(R.id.divider_2, 27);
        sViewsWithIds.put(R.id.ll_free_trial, 28);
        sViewsWithIds.put(R.id.tv_trial_text, 29);
        sViewsWithIds.put(R.id.free_trial_price, 30);
        sViewsWithIds.put(R.id.guideline_hor3, 31);
        sViewsWithIds.put(R.id.divider_3, 32);
        sViewsWithIds.put(R.id.ll_six_months, 33);
        sViewsWithIds.put(R.id.six_months_price, 34);
        sViewsWithIds.put(R.id.buttonRect, 35);
        sViewsWithIds.put(R.id.guideline, 36);
        sViewsWithIds.put(R.id.llConditions, 37);
        sViewsWithIds.put(R.id.tvTrialConditions, 38);
        sViewsWithIds.put(R.id.tvSubscriptionConditions, 39);
        sViewsWithIds.put(R.id.prBarMain, 40);
    }

    public TryVipSlidesBinding(View view) {
        super(1, view, null);
        // Fills an array of 41 entries: slot 15 holds the toolbar binding and slots 16 to 40 come
        // from sViewsWithIds. The casts below throw ClassCastException if the layout puts another
        // view type in a slot.
        Object[] bindings = mapBindings(view, 41, sIncludes, sViewsWithIds);
        Guideline guideline = (Guideline) bindings[36];
        Guideline guidelineHor = (Guideline) bindings[22];
        Guideline guidelineHor2 = (Guideline) bindings[26];
        Guideline guidelineHor3 = (Guideline) bindings[31];
        LinearLayout llConditions = (LinearLayout) bindings[37];
        LinearLayout llFreeTrial = (LinearLayout) bindings[28];
        LinearLayout llOneMonth = (LinearLayout) bindings[24];
        LinearLayout llPrices = (LinearLayout) bindings[19];
        LinearLayout llSixMonths = (LinearLayout) bindings[33];
        LinearLayout llSubs = (LinearLayout) bindings[21];
        LinearLayout scrollViewPager = (LinearLayout) bindings[16];
        mboundView1 = (View) bindings[35];
        mboundView0 = (ConstraintLayout) bindings[1];
        mboundView5 = (View) bindings[23];
        mboundView6 = (View) bindings[27];
        mboundView7 = (View) bindings[32];
        freeTrialPrice = (TextView) bindings[30];
        mboundView10 = (View) bindings[9];
        mboundView11 = (View) bindings[6];
        mboundView12 = (View) bindings[12];
        mboundView2 = (View) bindings[8];
        mboundView3 = (View) bindings[5];
        mboundView4 = (View) bindings[11];
        mboundView8 = (TabooToolbarBinding) bindings[15];
        mboundView9 = (LinearLayout) bindings[20];
        mcardMonth = (CardView) bindings[4];
        oneMonthPrice = (TextView) bindings[25];
        mcbtRewindProgress = (ProgressBar) bindings[40];
        mconfidantCardLayout = (CardView) bindings[7];
        mconfidantCardLayout2 = (CardView) bindings[10];
        sixMonthsPrice = (TextView) bindings[34];
        tlDots = (TabLayout) bindings[17];
        mcbtnShowDetailTextView2 = (TextView) bindings[14];
        tvSubscriptionConditions = (TextView) bindings[39];
        tvTrialConditions = (TextView) bindings[38];
        tvTrialText = (TextView) bindings[29];
        viewPager = (AutoScrollViewPager) bindings[18];
        mdirtyFlags = -1L;
        // Tags on the bound views are cleared once mapBindings has located them.
        mboundView0.setTag(null);
        mboundView10.setTag(null);
        mboundView11.setTag(null);
        mboundView12.setTag(null);
        mboundView2.setTag(null);
        mboundView3.setTag(null);
        mboundView4.setTag(null);
        // Link the included toolbar binding to this one
        if (mboundView8 != null) {
            mboundView8.parentBinding = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        mconfidantSettingsButton = (CustomButton) bindings[13];
        mconfidantSettingsButton.setTag(null);
        mconfidantSettingsSecondDetail5TextView = (TextView) bindings[2];
        mconfidantSettingsSecondDetail5TextView.setTag(null);
        mconfidantSettingsSecondTitle5TextView = (AppCompatImageView) bindings[3];
        mconfidantSettingsSecondTitle5TextView.setTag(null);
        mcardMonth.setTag(null);
        mconfidantCardLayout.setTag(null);
        mconfidantCardLayout2.setTag(null);
        mcbtnShowDetailTextView2.setTag(null);
        // Registers this binding as the one attached to the root view.
        setRootTag(view);
        // Source ids are 1 for the month card, 2 for the first card layout, 3 for the second, 4
        // for the settings button and 5 for the detail text view. executeBindings pairs each
        // listener with its view; e.g. id 5 on mcbtnShowDetailTextView2 calls onRestorePurchases.
        mcallback2407 = new PositionClickListener(this, 5);
        mcallback2404 = new PositionClickListener(this, 1);
        mcallback2408 = new PositionClickListener(this, 4);
        mcallback2406 = new PositionClickListener(this, 3);
        mcallback2405 = new PositionClickListener(this, 2);
        // Replaces the -1 set above with 0x20 alone, so the first executeBindings runs every
        // block, since the 0x22, 0x24 and 0x20 masks all match.
        synchronized (this) {
            mdirtyFlags = 32L;
        }
        // The toolbar is invalidated as well, and then one rebind is requested for both.
        mboundView8.invalidateAll();
        requestRebind();
    }

    /**
     * Clicks that arrive before a view model is set are dropped, and ids outside 1 to 5 fall
     * through the switch with no effect.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1: {
                ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChooseMonthClick();
                }
                break;
            }
            case 2: {
                ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChooseTryWeekClick();
                }
                break;
            }
            case 3: {
                ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChoose6MonthsClick();
                }
                break;
            }
            case 4: {
                ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContinue();
                }
                break;
            }
            case 5: {
                ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRestorePurchases();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Bits are read and cleared together under the lock, so a setter running meanwhile sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mdirtyFlags;
            mdirtyFlags = 0;
        }
        PremiumTier subscriptionType = this.subscriptionType;
        MenuListener priceState = this.priceState;

        // All three flags stay false unless bit 0x2 or 0x20 is set; with a null subscriptionType
        // all three are false, and every tier view is hidden.
        boolean isSixMonths = false;
        boolean isTrialWeek = false;
        boolean isMonth = false;
        // 0x2: subscription type changed, 0x20: full rebind
        if ((dirtyFlags & 0x22L) != 0) {
            isSixMonths = (subscriptionType == PremiumTier.SUBS_SIX_MONTHS);
            isTrialWeek = (subscriptionType == PremiumTier.TRIAL_WEEK);
            isMonth = (subscriptionType == PremiumTier.SUBS_MONTH);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Trial week shows mboundView10, mboundView2 and the detail and title views, month
            // shows mboundView11 and mboundView3, and six months shows mboundView12 and
            // mboundView4. For example, SUBS_MONTH leaves exactly those two visible and the other
            // six gone.
            ViewBindings.setVisibleOrGone(this.mboundView10, isTrialWeek);
            ViewBindings.setVisibleOrGone(this.mboundView11, isMonth);
            ViewBindings.setVisibleOrGone(this.mboundView12, isSixMonths);
            ViewBindings.setVisibleOrGone(this.mboundView2, isTrialWeek);
            ViewBindings.setVisibleOrGone(this.mboundView3, isMonth);
            ViewBindings.setVisibleOrGone(this.mboundView4, isSixMonths);
            ViewBindings.setVisibleOrGone(this.mconfidantSettingsSecondDetail5TextView, isTrialWeek);
            ViewBindings.setVisibleOrGone(this.mconfidantSettingsSecondTitle5TextView, isTrialWeek);
        }
        // Runs on a priceState change or a full rebind; a null priceState hands the toolbar a null
        // view model.
        if ((dirtyFlags & 0x24L) != 0) {
            mboundView8.setViewModel(priceState != null ? priceState.asToolbarHandler() : null);
        }
        // The listeners are fixed objects, so they are attached on the full rebind only and not on
        // later passes.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mconfidantSettingsButton.setOnClickListener(mcallback2408);
            this.mcardMonth.setOnClickListener(mcallback2404);
            this.mconfidantCardLayout.setOnClickListener(mcallback2405);
            this.mconfidantCardLayout2.setOnClickListener(mcallback2406);
            this.mcbtnShowDetailTextView2.setOnClickListener(mcallback2407);
        }
        // The toolbar's pending bindings run on every pass, whichever bits were set.
        mboundView8.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mdirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(
            int sourceId, int fieldId, Object observable) {
        // Only source 0, the included toolbar, is handled; other sources report no change.
        switch (sourceId) {
            case 0:
                return onChangeToolbarBinding(
                        (TabooToolbarBinding) observable, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarBinding(
            TabooToolbarBinding ToolbarBinding, int fieldId) {
        // Field 0 of the toolbar sets bit 0x1. executeBindings has no block for that bit, but it
        // keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized (this) {
                mdirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 259, 276 and 305 go to their setters, and unknown ids return false. Id 139 is cast
        // to Boolean and reported as handled, though no field or bit changes.
        if (259 == variableId) {
            setSubscriptionType((PremiumTier) value);
        } else if (276 == variableId) {
            setPriceState((MenuListener) value);
        } else if (139 == variableId) {
            Boolean isTrialWeekButtonSelected = (Boolean) value;
        } else if (305 == variableId) {
            setViewModel((ChooseSubscriptionViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each setter stores its value, sets its dirty bit under the lock, notifies the same id used
     * in setVariable and requests a rebind; e.g. this one sets 0x2, which triggers the visibility
     * block.
     */
    public final void setSubscriptionType(PremiumTier subscriptionType) {
        this.subscriptionType = subscriptionType;
        synchronized (this) {
            mdirtyFlags |= 2;
        }
        notifyPropertyChanged(259);
        super.requestRebind();
    }

    /**
     * Sets bit 0x4, which selects the toolbar view model block in executeBindings.
     */
    public final void setPriceState(MenuListener priceState) {
        this.priceState = priceState;
        synchronized (this) {
            mdirtyFlags |= 4;
        }
        notifyPropertyChanged(276);
        super.requestRebind();
    }

    /**
     * Sets bit 0x10, which no block in executeBindings tests; onClick reads the field directly
     * when a click arrives.
     */
    public final void setViewModel(ChooseSubscriptionViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mdirtyFlags |= 16;
        }
        notifyPropertyChanged(305);
        super.requestRebind();
    }
}
