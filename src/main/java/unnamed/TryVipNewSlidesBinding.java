/*
 * Binds the subscription-choice screen's views to three variables: a selected PremiumTier, a
 * MenuListener that feeds the included toolbar, and a ChooseSubscriptionViewModel that receives
 * clicks. The constructor resolves all 41 view slots through mapBindings, wires six
 * PositionClickListener instances whose ids route back to onClick, and requests a first full
 * rebind. Setters and toolbar changes OR bits into dirtyFlags under the object lock.
 * executeBindings takes and clears those bits, updates tier visibility, the toolbar model and
 * click listeners only for the groups that changed, and always runs the toolbar's pending
 * bindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public final class TryVipNewSlidesBinding extends BaseDataBinding implements BindingClickHandler {
    /**
     * Declares one included layout: slot 14 of the 41 is filled from taboo_toolbar inside the view
     * at slot 1.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its slot in the array mapBindings returns, covering slots 15 to
     * 40.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(41);
        sIncludes.setIncludes(1, new String[]{"taboo_toolbar"}, new int[]{14}, new int[]{R.layout.taboo_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view_pager, 15);
        sViewsWithIds.put(R.id.tl_dots, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
        sViewsWithIds.put(R.id.llPrices, 18);
        sViewsWithIds.put(R.id.ll_subs, 19);
        sViewsWithIds.put(R.id.guideline_hor, 20);
        sViewsWithIds.put(R.id.divider_1, 21);
        sViewsWithIds.put(R.id.ll_one_month, 22);
        sViewsWithIds.put(R.id.tv_one_month_discount, 23);
        sViewsWithIds.put(R.id.one_month_price, 24);
        sViewsWithIds.put(R.id.guideline_hor2, 25);
        sViewsWithIds.put(R.id.divider_2, 26);
        sViewsWithIds.put(R.id.ll_three_months, 27);
        sViewsWithIds.put(R.id.tv_three_months_discount, 28);
        sViewsWithIds.put(R.id.three_months_price, 29);
        sViewsWithIds.put(R.id.guideline_hor3, 30);
        sViewsWithIds.put(R.id.divider_3, 31);
        sViewsWithIds.put(R.id.ll_twelve_months, 32);
        sViewsWithIds.put(R.id.tv_twelve_months_discount, 33);
        sViewsWithIds.put(R.id.twelve_months_price, 34);
        sViewsWithIds.put(R.id.tv_subs_description, 35);
        sViewsWithIds.put(R.id.button_rect, 36);
        sViewsWithIds.put(R.id.guideline, 37);
        sViewsWithIds.put(R.id.ll_conditions, 38);
        sViewsWithIds.put(R.id.tv_subscription_conditions, 39);
        sViewsWithIds.put(R.id.prBarMain, 40);
    }

    // views
    public final View buttonRect;
    public final ConstraintLayout rootLayout;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    /**
     * Per-tier overlay and indicator views; executeBindings shows only the pair that matches
     * period and sets the rest to gone.
     */
    public final View oneMonthSelected;
    public final View threeMonthsSelected;
    public final View twelveMonthsSelected;
    public final View oneMonthIndicator;
    public final View threeMonthsIndicator;
    public final View twelveMonthsIndicator;
    public final TabooToolbarBinding toolbarBinding;
    public final CardView oneMonthCard;
    public final TextView oneMonthPrice;
    public final ProgressBar progressBar;
    public final CardView threeMonthsCard;
    public final TextView threeMonthsPrice;
    public final TabLayout tabLayout;
    public final TextView oneMonthDiscount;
    public final TextView privacyPolicyText;
    public final TextView subsDescription;
    public final TextView subscriptionConditions;
    public final TextView termsOfServiceText;
    public final TextView threeMonthsDiscount;
    public final TextView twelveMonthsDiscount;
    public final CardView twelveMonthsCard;
    public final TextView twelveMonthsPrice;
    public final AutoScrollViewPager viewPager;
    // click
    public final PositionClickListener privacyPolicyListener;
    public final PositionClickListener threeMonthsListener;
    public final PositionClickListener twelveMonthsListener;
    public final PositionClickListener continueListener;
    public final PositionClickListener oneMonthListener;
    public final PositionClickListener termsListener;
    public final CustomButton continueButton;
    // variables
    public PremiumTier period;
    public MenuListener priceState;
    public ChooseSubscriptionViewModel viewModel;
    // 0x1: toolbar changed, 0x2: period, 0x4: priceState, 0x10: viewModel, 0x20: full rebind
    public long dirtyFlags;

    public TryVipNewSlidesBinding(
            View root
    ) {
        super(1, root, null);

        // Every cast below assumes its slot holds that view type; a slot holding another type
        // makes the cast throw ClassCastException.
        Object[] bindings = BaseDataBinding.mapBindings(root, 41, sIncludes, sViewsWithIds);

        buttonRect = (View) bindings[36];
        rootLayout = (ConstraintLayout) bindings[1];
        divider1 = (View) bindings[21];
        divider2 = (View) bindings[26];
        divider3 = (View) bindings[31];
        final Guideline guideline = (Guideline) bindings[37];
        final Guideline guidelineHor = (Guideline) bindings[20];
        final Guideline guidelineHor2 = (Guideline) bindings[25];
        final Guideline guidelineHor3 = (Guideline) bindings[30];
        oneMonthSelected = (View) bindings[4];
        threeMonthsSelected = (View) bindings[7];
        twelveMonthsSelected = (View) bindings[10];
        oneMonthIndicator = (View) bindings[3];
        threeMonthsIndicator = (View) bindings[6];
        twelveMonthsIndicator = (View) bindings[9];
        toolbarBinding = (TabooToolbarBinding) bindings[14];
        final LinearLayout ll_conditions = (LinearLayout) bindings[38];
        final LinearLayout ll_one_month = (LinearLayout) bindings[22];
        final LinearLayout ll_prices = (LinearLayout) bindings[18];
        final LinearLayout llSubs = (LinearLayout) bindings[19];
        final LinearLayout ll_three_months = (LinearLayout) bindings[27];
        final LinearLayout ll_twelve_months = (LinearLayout) bindings[32];
        oneMonthCard = (CardView) bindings[2];
        oneMonthPrice = (TextView) bindings[24];
        progressBar = (ProgressBar) bindings[40];
        final LinearLayout scroll_view_pager = (LinearLayout) bindings[15];
        threeMonthsCard = (CardView) bindings[5];
        threeMonthsPrice = (TextView) bindings[29];
        tabLayout = (TabLayout) bindings[16];
        oneMonthDiscount = (TextView) bindings[23];
        privacyPolicyText = (TextView) bindings[13];
        subsDescription = (TextView) bindings[35];
        subscriptionConditions = (TextView) bindings[39];
        termsOfServiceText = (TextView) bindings[12];
        threeMonthsDiscount = (TextView) bindings[28];
        twelveMonthsDiscount = (TextView) bindings[33];
        twelveMonthsCard = (CardView) bindings[8];
        twelveMonthsPrice = (TextView) bindings[34];
        viewPager = (AutoScrollViewPager) bindings[17];

        dirtyFlags = -1L;
        // Clears the tag of the root layout and of each view that executeBindings later changes.
        this.rootLayout.setTag(null);
        this.oneMonthSelected.setTag(null);
        this.threeMonthsSelected.setTag(null);
        this.twelveMonthsSelected.setTag(null);
        this.oneMonthIndicator.setTag(null);
        this.threeMonthsIndicator.setTag(null);
        this.twelveMonthsIndicator.setTag(null);
        // Links the included toolbar binding back to this one as its container.
        if (toolbarBinding != null) {
            toolbarBinding.containingBinding = this;
        }
        ((NestedScrollView) bindings[0]).setTag(null);
        continueButton = (CustomButton) bindings[11];
        this.continueButton.setTag(null);
        this.oneMonthCard.setTag(null);
        this.threeMonthsCard.setTag(null);
        this.privacyPolicyText.setTag(null);
        this.termsOfServiceText.setTag(null);
        this.twelveMonthsCard.setTag(null);
        setRootTag(root);

        // These ids must match the case labels in onClick; an unmatched id makes the click do
        // nothing.
        privacyPolicyListener = new PositionClickListener(this, 6);
        threeMonthsListener = new PositionClickListener(this, 2);
        twelveMonthsListener = new PositionClickListener(this, 3);
        continueListener = new PositionClickListener(this, 4);
        oneMonthListener = new PositionClickListener(this, 1);
        termsListener = new PositionClickListener(this, 5);

        synchronized (this) {
            // Replaces the -1 set above with 0x20, the full-rebind bit; since 0x20 & 0x22 and 0x20
            // & 0x24 are both non-zero, the first pass runs every branch and attaches the
            // listeners.
            dirtyFlags = 0x20L;
        }
        // Invalidating the toolbar as well makes its own first pass run when executeBindings calls
        // executePendingBindings on it.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then asks the toolbar outside it; pending work in
     * either returns true.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field 0, the toolbar binding, is observed; any other id reports no change.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeToolbarBinding((TabooToolbarBinding) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other id is ignored. No branch tests 0x1,
     * because the toolbar's pending bindings run on every pass anyway.
     */
    private boolean onChangeToolbarBinding(TabooToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears dirtyFlags in one locked step, so a setter called during this pass
        // sets bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // period is compared by identity with three PremiumTier constants; any other value, null
        // included, hides all six tier views.
        final PremiumTier period = this.period;
        final MenuListener priceState = this.priceState;
        boolean periodSUBSMONTHNEW = false;
        boolean periodSUBSTHREEMONTHS = false;
        boolean periodSUBSTWELVEMONTHS = false;
        // Mask 0x22 is period or full rebind. Example: setPeriod(SUBS_THREE_MONTHS) leaves dirty
        // 0x2, 0x2 & 0x22 is non-zero, only the three-months flag is true, and the other four tier
        // views go gone.
        if ((dirtyFlags & 0x22) != 0) {
            periodSUBSTHREEMONTHS = (period) == (PremiumTier.SUBS_THREE_MONTHS);
            periodSUBSMONTHNEW = (period) == (PremiumTier.SUBS_MONTH_NEW);
            periodSUBSTWELVEMONTHS = (period) == (PremiumTier.SUBS_TWELVE_MONTHS);
        }
        if ((dirtyFlags & 0x22) != 0) {
            ViewBindings.setVisibleOrGone(this.oneMonthSelected, periodSUBSMONTHNEW);
            ViewBindings.setVisibleOrGone(this.threeMonthsSelected, periodSUBSTHREEMONTHS);
            ViewBindings.setVisibleOrGone(this.twelveMonthsSelected, periodSUBSTWELVEMONTHS);
            ViewBindings.setVisibleOrGone(this.oneMonthIndicator, periodSUBSMONTHNEW);
            ViewBindings.setVisibleOrGone(this.threeMonthsIndicator, periodSUBSTHREEMONTHS);
            ViewBindings.setVisibleOrGone(this.twelveMonthsIndicator, periodSUBSTWELVEMONTHS);
        }
        // Mask 0x24 is priceState or full rebind; a null priceState hands the toolbar a null view
        // model.
        if ((dirtyFlags & 0x24) != 0) {
            toolbarBinding.setViewModel(priceState != null ? priceState.asToolbarHandler() : null);
        }
        // The listeners never change, so they are attached only on the full rebind.
        if ((dirtyFlags & 0x20) != 0) {
            this.continueButton.setOnClickListener(continueListener);
            this.oneMonthCard.setOnClickListener(oneMonthListener);
            this.threeMonthsCard.setOnClickListener(threeMonthsListener);
            this.privacyPolicyText.setOnClickListener(privacyPolicyListener);
            this.termsOfServiceText.setOnClickListener(termsListener);
            this.twelveMonthsCard.setOnClickListener(twelveMonthsListener);
        }
        // Runs on every pass whatever the bits, so toolbar changes flagged by 0x1 are applied
        // here.
        toolbarBinding.executePendingBindings();
    }

    /**
     * Each case reads viewModel at click time and does nothing while it is null; an id outside 1
     * to 6 is ignored.
     */
    @Override
    public final void onClick(final View v, final int btId) {
        switch (btId) {
            case 6: {
                final ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onPrivacyPolicy();
                }
                break;
            }
            case 2: {
                final ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChoose3MonthsClick();
                }
                break;
            }
            case 3: {
                final ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChoose12MonthsClick();
                }
                break;
            }
            case 4: {
                final ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onContinue();
                }
                break;
            }
            case 1: {
                final ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onChooseMonthNewClick();
                }
                break;
            }
            case 5: {
                final ChooseSubscriptionViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTermsOfService();
                }
                break;
            }
        }
    }

    /**
     * Maps variable ids to setters: 259 period, 276 priceState, 305 viewModel, while 139 only
     * casts to Boolean. Any other id returns false, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (259 == variableId) {
            setPeriod((PremiumTier) variable);
        } else if (276 == variableId) {
            setPriceState((MenuListener) variable);
        } else if (139 == variableId) {
            // accepted but not used by this layout
            final Boolean menuVisible = (Boolean) variable;
        } else if (305 == variableId) {
            setViewModel((ChooseSubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the tier, marks bit 0x2, notifies observers of id 259 and asks for a rebind; the
     * views change only when executeBindings runs.
     */
    public final void setPeriod(
            final PremiumTier period
    ) {
        this.period = period;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(259);
        requestRebind();
    }

    /**
     * Same pattern with bit 0x4 and id 276; the toolbar gets the new model on the next pass.
     */
    public final void setPriceState(
            final MenuListener priceState
    ) {
        this.priceState = priceState;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(276);
        requestRebind();
    }

    /**
     * Same pattern with bit 0x10 and id 305; no branch tests 0x10, so no view is rebound and the
     * next click uses the new view model.
     */
    public final void setViewModel(
            final ChooseSubscriptionViewModel viewModel
    ) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }
}
