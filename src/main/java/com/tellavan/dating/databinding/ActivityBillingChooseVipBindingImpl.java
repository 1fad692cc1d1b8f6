/*
 * Keeps the billing plan screen in step with its bindable variables and routes taps to
 * ChooseSubscriptionViewModel. Each setter sets a bit in mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock, refreshes only the views tied
 * to them, then lets the two included bindings, ilBack and ilToolbar, run their own. The selected
 * SubsType decides which highlight and which indexed views are shown, the toolbar handler is
 * pushed into ilToolbar, and five click listeners, attached on a full invalidation, each forward
 * to one view-model method when a view model is present.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.ui.activity.billing.BillingActivity;

/**
 * Implementing Listener lets each OnClickListener made in the constructor call back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityBillingChooseVipBindingImpl extends ActivityBillingChooseVipBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 43 slots cover every indexed view, 0 to 42; slot 0, the root, carries the two includes,
        // whose bindings land in slots 14 and 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(43);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "taboo_toolbar"},
            new int[] {14, 15},
            new int[] {com.tellavan.dating.R.layout.lay_background,
                com.tellavan.dating.R.layout.taboo_toolbar});
        // Maps layout ids to slots 16 to 42 for views found by id; slots 1 to 13 have no entry
        // here and are the views this class sets visibility or listeners on.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.videoView, 16);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 17);
        sViewsWithIds.put(com.tellavan.dating.R.id.llDigits, 18);
        sViewsWithIds.put(com.tellavan.dating.R.id.flAnimations, 19);
        sViewsWithIds.put(com.tellavan.dating.R.id.clHearts, 20);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivLeftHeart, 21);
        sViewsWithIds.put(com.tellavan.dating.R.id.space, 22);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivRightHeart, 23);
        sViewsWithIds.put(com.tellavan.dating.R.id.clHearts2, 24);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivLeftHeart2, 25);
        sViewsWithIds.put(com.tellavan.dating.R.id.space2, 26);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivRightHeart2, 27);
        sViewsWithIds.put(com.tellavan.dating.R.id.clHearts3, 28);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivLeftHeart3, 29);
        sViewsWithIds.put(com.tellavan.dating.R.id.space3, 30);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivRightHeart3, 31);
        sViewsWithIds.put(com.tellavan.dating.R.id.matchNumber, 32);
        sViewsWithIds.put(com.tellavan.dating.R.id.llPrices, 33);
        sViewsWithIds.put(com.tellavan.dating.R.id.llPopular, 34);
        sViewsWithIds.put(com.tellavan.dating.R.id.llSubs, 35);
        sViewsWithIds.put(com.tellavan.dating.R.id.oneMonthPrice, 36);
        sViewsWithIds.put(com.tellavan.dating.R.id.perWeekPrice, 37);
        sViewsWithIds.put(com.tellavan.dating.R.id.sixMonthsPrice, 38);
        sViewsWithIds.put(com.tellavan.dating.R.id.buttonRect, 39);
        sViewsWithIds.put(com.tellavan.dating.R.id.llConditions, 40);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvSubscriptionConditions, 41);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 42);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView1, 2, 5, 8 and 11 are shown or hidden by subsType, and mboundView12 gets the
     * continue listener; none has a public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.view.View mboundView5;
    @NonNull
    private final android.view.View mboundView8;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    /**
     * The numeric suffixes differ from the source ids: 115 is id 1 (month card), 116 is id 2 (week
     * card), 117 is id 3 (six-month card), 118 is id 4 (continue button), 119 is id 5 (restore).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityBillingChooseVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates all 43 slots under root once, then hands the array to the private constructor,
        // which casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityBillingChooseVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: index 0 is ilBack and index 1 is ilToolbar,
        // the same order onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[39]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (unnamed.LayBackgroundBinding) bindings[14]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ProgressBar) bindings[42]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[41]
            , (android.widget.VideoView) bindings[16]
            );
        // setTag(null) clears the tag that mapBindings used to find each indexed view, leaving the
        // tag free for other use.
        this.chosenHighlightMonth.setTag(null);
        this.chosenHighlightSixMonths.setTag(null);
        this.chosenHighlightWeek.setTag(null);
        // Registers both included bindings as contained in this one before any variable is set.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.tellavan.dating.ui.view.CustomButton) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.oneMonthCard.setTag(null);
        this.sevenDaysCard.setTag(null);
        this.sixMonthsCard.setTag(null);
        this.tvRestore.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it instead of
        // mapping again.
        setRootTag(root);
        // listeners
        mCallback116 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback118 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        // Each listener carries a source id that _internalCallbackOnClick switches on; the ids set
        // here must stay in step with that switch.
        mCallback115 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback119 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        // Comes last, after the listeners exist, because the first executeBindings attaches them
        // under the 0x40 bit that invalidateAll sets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 ilBack, 0x2 ilToolbar, 0x4 subsType, 0x8 toolbarHandler, 0x20
                // viewModel, 0x40 full refresh. Assigning instead of OR-ing is enough, since every
                // mask tested in executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so a full refresh also redraws the background and the
        // toolbar.
        ilBack.invalidateAll();
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked under the lock, then each include; pending work in any of the
            // three counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id it doesn't know so the caller can tell the variable isn't part
        // of this layout.
        boolean variableSet = true;
        // subsType
        if (242 == variableId) {
            setSubsType((com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType) variable);
        }
        // toolbarHandler
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        // isTry
        else if (129 == variableId) {
            setIsTry((java.lang.Boolean) variable);
        }
        // viewModel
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
        // The field is written before the bit is set, so the rebind that the bit triggers reads
        // the new value; 0x4 drives the visibility block.
        this.mSubsType = SubsType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged tells observers of this binding about the change; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            // 0x8 drives only the block that hands the handler to ilToolbar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setIsTry(@Nullable java.lang.Boolean IsTry) {
        // Only stores the value; executeBindings never reads mIsTry, so no bit is set and no
        // rebind is requested.
        this.mIsTry = IsTry;
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 has no block of its own in executeBindings; click callbacks read mViewModel at
            // tap time, so a new view model takes effect at once.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both includes so they observe with the same lifecycle as this binding.
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId 0 and 1 are the two included bindings, in the order counted by the
        // constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
            case 1 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter racing with this pass sets its bit
        // again and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so one pass works from a consistent set even if a
        // setter runs meanwhile.
        com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType subsType = mSubsType;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
        boolean subsTypeSixMonths = false;
        boolean subsTypeNotMonth = false;
        boolean subsTypeMonth = false;
        boolean subsTypeWeek = false;
        boolean subsTypeNotSixMonths = false;
        boolean subsTypeNotWeek = false;

        // Runs on a subsType change (0x4) or full refresh (0x40). Example: SUBS_MONTH gives
        // subsTypeMonth true, subsTypeNotMonth false and the other two not-flags true; null
        // matches no constant, so every equality flag is false and every not-flag true.
        if ((dirtyFlags & 0x44L) != 0) {
            subsTypeSixMonths = subsType == BillingActivity.SubsType.SUBS_SIX_MONTHS;
            subsTypeNotMonth = subsType != BillingActivity.SubsType.SUBS_MONTH;
            subsTypeMonth = subsType == BillingActivity.SubsType.SUBS_MONTH;
            subsTypeWeek = subsType == BillingActivity.SubsType.WEEK;
            subsTypeNotSixMonths = subsType != BillingActivity.SubsType.SUBS_SIX_MONTHS;
            subsTypeNotWeek = subsType != BillingActivity.SubsType.WEEK;
        }

        // When subsType is WEEK, SUBS_MONTH or SUBS_SIX_MONTHS exactly one highlight gets true;
        // mboundView1 and mboundView2 follow the week flag, while mboundView5, 8 and 11 get true
        // for every type except month, week and six months respectively.
        if ((dirtyFlags & 0x44L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.chosenHighlightMonth, subsTypeMonth);
            GeneralBindingsAdapters.setVisibility(this.chosenHighlightSixMonths, subsTypeSixMonths);
            GeneralBindingsAdapters.setVisibility(this.chosenHighlightWeek, subsTypeWeek);
            GeneralBindingsAdapters.setVisibility(this.mboundView1, subsTypeWeek);
            GeneralBindingsAdapters.setVisibility(this.mboundView11, subsTypeNotSixMonths);
            GeneralBindingsAdapters.setVisibility(this.mboundView2, subsTypeWeek);
            GeneralBindingsAdapters.setVisibility(this.mboundView5, subsTypeNotMonth);
            GeneralBindingsAdapters.setVisibility(this.mboundView8, subsTypeNotWeek);
        }
        // On 0x8 or 0x40, ilToolbar receives the handler as its viewModel, null included.
        if ((dirtyFlags & 0x48L) != 0) {
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Only on a full refresh: the listener objects never change and read mViewModel when
        // tapped, so attaching them once per invalidation is enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView12.setOnClickListener(mCallback118);
            this.oneMonthCard.setOnClickListener(mCallback115);
            this.sevenDaysCard.setOnClickListener(mCallback116);
            this.sixMonthsCard.setOnClickListener(mCallback117);
            this.tvRestore.setOnClickListener(mCallback119);
        }
        // The includes run last on every pass whatever the flags, so their own pending changes are
        // flushed together with this binding's.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilToolbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call use the same reference; with no view model the tap is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel1 = mViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {



                    // Source id 2, the listener on sevenDaysCard.
                    viewModel1.onChooseWeekClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel2 = mViewModel;


                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {



                    // Source id 3, the listener on sixMonthsCard.
                    viewModel2.onChoose6MonthsClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel3 = mViewModel;


                viewModelJavaLangObjectNull3 = (viewModel3) != (null);
                if (viewModelJavaLangObjectNull3) {



                    // Source id 4, the listener on mboundView12.
                    viewModel3.onContinue();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull4 = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel4 = mViewModel;


                viewModelJavaLangObjectNull4 = (viewModel4) != (null);
                if (viewModelJavaLangObjectNull4) {



                    // Source id 1, the listener on oneMonthCard.
                    viewModel4.onChooseMonthClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull5 = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel5 = mViewModel;


                viewModelJavaLangObjectNull5 = (viewModel5) != (null);
                if (viewModelJavaLangObjectNull5) {



                    // Source id 5, the listener on tvRestore.
                    viewModel5.onRestorePurchases();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
