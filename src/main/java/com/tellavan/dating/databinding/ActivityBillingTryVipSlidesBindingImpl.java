/*
 * Binds the billing slides layout to its variables. At construction, mapBindings collects the
 * layout's views into a 41-slot array, the named fields are filled from fixed slots, and five
 * click listeners are created that route back into _internalCallbackOnClick. Setters record a bit
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under a
 * lock and reapplies only the parts they cover: plan highlight visibility from the subscription
 * type, the toolbar handler into the included toolbar binding, and the click listeners. The
 * included toolbar is kept in step, because invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to it.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The class implements the callback listener interface so that each OnClickListener created below
 * can hand its numeric source id back to _internalCallbackOnClick.
 */
public class ActivityBillingTryVipSlidesBindingImpl extends ActivityBillingTryVipSlidesBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 41 is the total number of binding slots, matching the count passed to mapBindings; the
        // layout included in slot 1 (the ConstraintLayout clBase) lands in slot 15 as ilToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"taboo_toolbar"},
            new int[] {15},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        // These are views that only carry an id, each pinned to a slot from 16 to 40; slots 0 to
        // 14 hold the views that the root, include and tagged views occupy.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.scroll_view_pager, 16);
        sViewsWithIds.put(com.tellavan.dating.R.id.tl_dots, 17);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_pager, 18);
        sViewsWithIds.put(com.tellavan.dating.R.id.llPrices, 19);
        sViewsWithIds.put(com.tellavan.dating.R.id.llPopular, 20);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_subs, 21);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline_hor, 22);
        sViewsWithIds.put(com.tellavan.dating.R.id.divider_1, 23);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_one_month, 24);
        sViewsWithIds.put(com.tellavan.dating.R.id.one_month_price, 25);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline_hor2, 26);
        sViewsWithIds.put(com.tellavan.dating.R.id.divider_2, 27);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_free_trial, 28);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_trial_text, 29);
        sViewsWithIds.put(com.tellavan.dating.R.id.free_trial_price, 30);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline_hor3, 31);
        sViewsWithIds.put(com.tellavan.dating.R.id.divider_3, 32);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_six_months, 33);
        sViewsWithIds.put(com.tellavan.dating.R.id.six_months_price, 34);
        sViewsWithIds.put(com.tellavan.dating.R.id.buttonRect, 35);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 36);
        sViewsWithIds.put(com.tellavan.dating.R.id.llConditions, 37);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvTrialConditions, 38);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvSubscriptionConditions, 39);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 40);
    }
    /**
     * Root and bound views without a public field are kept here so executeBindings can reach them:
     * slot 0 is the scroll root, slot 13 the continue button, and slots 2 and 3 are shown with the
     * free-trial highlight.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    /**
     * Each field's suffix is one more than the source id it is created with, so mCallback2 carries
     * id 1 and mCallback6 carries id 5.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback3;

    public ActivityBillingTryVipSlidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns the views indexed by slot, using the include
        // and id tables built above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityBillingTryVipSlidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the included toolbar binding
        // handled in onFieldChange as local field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[11]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[40]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (com.tellavan.dating.ui.view.autoscrollviewpager.AutoScrollViewPager) bindings[18]
            );
        // Clearing the tag that marked each bound view leaves the tag free for other use once the
        // slots have been mapped.
        this.clBase.setTag(null);
        this.highlightCardFreeTrial.setTag(null);
        this.highlightCardOneMonth.setTag(null);
        this.highlightCardSixMonths.setTag(null);
        this.highlightStrokeFreeTrial.setTag(null);
        this.highlightStrokeOneMonth.setTag(null);
        this.highlightStrokeSixMonths.setTag(null);
        // Registering the include as a contained binding ties its updates and lifecycle to this
        // binding.
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.tellavan.dating.ui.view.CustomButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.oneMonthCard.setTag(null);
        this.sevenDaysCard.setTag(null);
        this.sixMonthsCard.setTag(null);
        this.tvRestore.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback6 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        // The source ids chosen here select the action: 1 is one month, 2 is the try week, 3 is
        // six months, 4 is continue and 5 is restore.
        mCallback2 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // The first full invalidation both attaches the listeners and applies the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 rather than OR-ing discards pending bits, but 0x20 alone
                // satisfies every mask executeBindings tests (0x22, 0x24 and 0x20), so a full pass
                // still reapplies everything.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, because its state lives in its own binding.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the toolbar bit 0x1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it
        // through executeBindingsOn.
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a numeric variable id to its typed setter, for example 242 to setSubsType; an unknown
     * id leaves everything unchanged and returns false, while a value of the wrong type fails its
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (242 == variableId) {
            setSubsType((com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType) variable);
        }
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (129 == variableId) {
            setIsTry((java.lang.Boolean) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubsType(@Nullable com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType SubsType) {
        // The value is stored before the flag is set, so the rebind that follows reads the new
        // type.
        this.mSubsType = SubsType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    /**
     * Unlike the other setters, this one only stores the value: no dirty bit is set, nothing is
     * notified and no rebind is requested, and bit 0x8 is never set anywhere in this class.
     */
    @Override
    public void setIsTry(@Nullable java.lang.Boolean IsTry) {
        this.mIsTry = IsTry;
    }
    /**
     * Bit 0x10 is set, but executeBindings tests no mask containing it; the model takes effect
     * because click handling reads mViewModel at each click.
     */
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included toolbar so its observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is observed; every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ILToolbar, int fieldId) {
        // Only field id 0 of the toolbar marks bit 0x1 and returns true to report a relevant
        // change; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setter that runs during
        // execution sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType subsType = mSubsType;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
        boolean subsTypeSUBSSIXMONTHSSubsTypeTRIALWEEKBoolean = false;
        boolean subsTypeSUBSMONTHBoolean = false;
        boolean subsTypeSUBSSIXMONTHSSubsTypeSUBSMONTHBoolean = false;
        boolean subsTypeTRIALWEEK = false;
        boolean subsTypeSUBSSIXMONTHS = false;

        // Mask 0x22 covers a new subscription type (0x2) or a full invalidation (0x20). A null
        // type leaves all three comparisons false, so every highlight receives false.
        if ((dirtyFlags & 0x22L) != 0) {

                if (subsType != null) {
                    // read subsType == SUBS_SIX_MONTHS
                    subsTypeSUBSSIXMONTHS = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_SIX_MONTHS);
                    // read subsType == TRIAL_WEEK
                    subsTypeTRIALWEEK = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.TRIAL_WEEK);
                    // read subsType == SUBS_MONTH
                    subsTypeSUBSMONTHBoolean = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_MONTH);
                }

                // read subsType == TRIAL_WEEK ? true : false
                subsTypeSUBSSIXMONTHSSubsTypeTRIALWEEKBoolean = subsTypeTRIALWEEK;
                // read subsType == SUBS_SIX_MONTHS ? true : false
                subsTypeSUBSSIXMONTHSSubsTypeSUBSMONTHBoolean = subsTypeSUBSSIXMONTHS;
        }

        if ((dirtyFlags & 0x22L) != 0) {
            // Example: with TRIAL_WEEK, the free-trial card and stroke and mboundView2 and
            // mboundView3 receive true, while the one-month and six-month highlights receive
            // false.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.highlightCardFreeTrial, subsTypeSUBSSIXMONTHSSubsTypeTRIALWEEKBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.highlightCardOneMonth, subsTypeSUBSMONTHBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.highlightCardSixMonths, subsTypeSUBSSIXMONTHSSubsTypeSUBSMONTHBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.highlightStrokeFreeTrial, subsTypeSUBSSIXMONTHSSubsTypeTRIALWEEKBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.highlightStrokeOneMonth, subsTypeSUBSMONTHBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.highlightStrokeSixMonths, subsTypeSUBSSIXMONTHSSubsTypeSUBSMONTHBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView2, subsTypeSUBSSIXMONTHSSubsTypeTRIALWEEKBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView3, subsTypeSUBSSIXMONTHSSubsTypeTRIALWEEKBoolean);
        }
        // The handler is forwarded when it changes (0x4) or on a full invalidation; the included
        // binding uses it as its view model.
        if ((dirtyFlags & 0x24L) != 0) {
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Listeners are attached only on a full invalidation, because they are fixed objects that
        // never depend on a variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView13.setOnClickListener(mCallback5);
            this.oneMonthCard.setOnClickListener(mCallback2);
            this.sevenDaysCard.setOnClickListener(mCallback3);
            this.sixMonthsCard.setOnClickListener(mCallback4);
            this.tvRestore.setOnClickListener(mCallback6);
        }
        // This runs after the toolbar handler is passed on, so the included binding applies the
        // new value in this same pass.
        executeBindingsOn(ilToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;

        // Every case ignores the click when no view model is set; an id outside 1 to 5 matches no
        // case and does nothing.
        switch(sourceId) {
            // Id 1 comes from the one-month card.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChooseMonthClick();
                }
                break;
            }
            // Id 2 comes from the seven-days card.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChooseTryWeekClick();
                }
                break;
            }
            // Id 3 comes from the six-months card.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChoose6MonthsClick();
                }
                break;
            }
            // Id 4 comes from the continue button, mboundView13.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onContinue();
                }
                break;
            }
            // Id 5 comes from the restore text view.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestorePurchases();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): subsType
        flag 2 (0x4L): toolbarHandler
        flag 3 (0x8L): isTry
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
