/*
 * Turns the four layout variables into view state and click routing for the subscription screen.
 * Setters store a value, set a bit in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the object lock and updates only the views whose masks match.
 * The subscription type sets the visibility flags of the highlight frames and several other views,
 * and the toolbar handler goes to the included toolbar binding. Five click listeners are attached
 * on a full invalidation and forward taps to the view model through _internalCallbackOnClick. Both
 * included bindings are tracked as local fields 0 and 1, so their changes and pending work count
 * as this binding's own.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel;
import com.tellavan.dating.ui.activity.billing.BillingActivity;
import com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler;

import unnamed.LayBackgroundBinding;

/**
 * Implementing the callback Listener interface lets each shared OnClickListener instance call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityBillingTryVipBindingImpl extends ActivityBillingTryVipBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 44 slots match the count given to mapBindings: indexes 0 to 13 are views with
        // expressions or listeners, 14 and 15 are the included layouts, and 16 to 43 are views
        // that only have ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // Both includes sit inside the root view at index 0; lay_background fills slot 14 and
        // taboo_toolbar slot 15, which the constructor passes on as ilBack and ilToolbar.
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "taboo_toolbar"},
            new int[] {14, 15},
            new int[] {R.layout.lay_background,
                R.layout.taboo_toolbar});
        // Maps each view id to its slot in the bindings array for views located by id rather than
        // by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.videoView, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.llDigits, 18);
        sViewsWithIds.put(R.id.flAnimations, 19);
        sViewsWithIds.put(R.id.clHearts, 20);
        sViewsWithIds.put(R.id.ivLeftHeart, 21);
        sViewsWithIds.put(R.id.space, 22);
        sViewsWithIds.put(R.id.ivRightHeart, 23);
        sViewsWithIds.put(R.id.clHearts2, 24);
        sViewsWithIds.put(R.id.ivLeftHeart2, 25);
        sViewsWithIds.put(R.id.space2, 26);
        sViewsWithIds.put(R.id.ivRightHeart2, 27);
        sViewsWithIds.put(R.id.clHearts3, 28);
        sViewsWithIds.put(R.id.ivLeftHeart3, 29);
        sViewsWithIds.put(R.id.space3, 30);
        sViewsWithIds.put(R.id.ivRightHeart3, 31);
        sViewsWithIds.put(R.id.matchNumber, 32);
        sViewsWithIds.put(R.id.llPrices, 33);
        sViewsWithIds.put(R.id.llPopular, 34);
        sViewsWithIds.put(R.id.llSubs, 35);
        sViewsWithIds.put(R.id.oneMonthPrice, 36);
        sViewsWithIds.put(R.id.tv_trial_text, 37);
        sViewsWithIds.put(R.id.perWeekPrice, 38);
        sViewsWithIds.put(R.id.sixMonthsPrice, 39);
        sViewsWithIds.put(R.id.buttonRect, 40);
        sViewsWithIds.put(R.id.llConditions, 41);
        sViewsWithIds.put(R.id.tvSubscriptionConditions, 42);
        sViewsWithIds.put(R.id.prBarMain, 43);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with bindings but no public field: text 1 and image 2 follow TRIAL_WEEK, views 5, 8
     * and 11 receive the not-month, not-week and not-six-months flags, and 12 is the continue
     * button.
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
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    /**
     * Listener name suffixes do not follow source ids: 79 is id 5, 76 is 2, 75 is 1, 77 is 3 and
     * 78 is 4, as set in the constructor.
     */
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;

    /**
     * Starts with every bit set. The bits are 0x1 ilBack changed, 0x2 ilToolbar changed, 0x4
     * subsType, 0x8 toolbarHandler, 0x20 viewModel and 0x40 full invalidation. Every read and
     * write holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityBillingTryVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 44-slot array using sIncludes and sViewsWithIds,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityBillingTryVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ilBack as 0 and ilToolbar as 1; array
        // slots are cast and passed in the superclass constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[40]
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
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[39]
            , (android.widget.Space) bindings[22]
            , (android.widget.Space) bindings[26]
            , (android.widget.Space) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.VideoView) bindings[16]
            );
        // Views found through binding tags have their tag reset to null once mapped.
        this.chosenHighlightMonth.setTag(null);
        this.chosenHighlightSixMonths.setTag(null);
        this.chosenHighlightWeek.setTag(null);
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        mCallback76 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback77 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback78 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        // Marks everything dirty and schedules the first pass; the listeners are attached in that
        // pass, not here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask in executeBindings includes 0x40, so
                // this one bit forces all updates.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so the first pass rebinds their views as
        // well.
        ilBack.invalidateAll();
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first; if none are set, pending work in either
            // include still counts.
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
        boolean variableSet = true;
        // Dispatches by variable id. Each id equals the one its setter notifies, except 129, whose
        // setter notifies nothing. Unknown ids return false so the caller can tell the variable
        // does not belong to this layout.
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
    public void setSubsType(@Nullable BillingActivity.SubsType subsType) {
        this.mSubsType = subsType;
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x44 in executeBindings, which recomputes the six
            // visibility flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    public void setToolbarHandler(@Nullable ToolbarHandler toolbarHandler) {
        this.mToolbarHandler = toolbarHandler;
        synchronized(this) {
            // Bit 0x8 matches mask 0x48, which feeds the handler into the toolbar binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setIsTry(@Nullable Boolean isTry) {
        // Only stores the value for getIsTry; no dirty bit, notification or rebind follows, and
        // executeBindings does not read it.
        this.mIsTry = isTry;
    }

    @Override
    public void setViewModel(@Nullable ChooseSubscriptionViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is in none of the executeBindings masks; the click callbacks read
            // mViewModel at tap time, so a new model takes effect without any view update.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives both included bindings the same lifecycle owner as this one.
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is ilBack and 1 is ilToolbar, matching the count of 2 given to the
        // superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
            case 1 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlBack(LayBackgroundBinding ilBack, int fieldId) {
        // Only fieldId 0 counts as a change; it sets 0x1 and returns true to report it to the base
        // class.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbar(TabooToolbarBinding ilToolbar, int fieldId) {
        // As for ilBack, only fieldId 0 counts, here setting 0x2.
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
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so all views in this pass see one value.
        com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType subsType = mSubsType;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
        // The defaults are used only inside the same 0x44 checks that overwrite them.
        java.lang.Boolean subsTypeSixM = false;
        java.lang.Boolean subsTypeWeek = false;
        java.lang.Boolean subsTypeMonth = false;
        java.lang.Boolean subsTypeMonthInverse = false;
        java.lang.Boolean subsTypeWeekInverse = false;
        java.lang.Boolean subsTypeSixMInverse = false;

        // Example: SUBS_MONTH makes subsTypeMonth true, the other two equality flags false,
        // subsTypeMonthInverse false, and the week and six-month inverse flags true. A null
        // subsType makes every equality false and every inverse true.
        if ((dirtyFlags & 0x44L) != 0) {
            // read subsType == SUBS_SIX_MONTHS
            subsTypeSixM = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_SIX_MONTHS);
            // read subsType != SUBS_MONTH
            subsTypeMonthInverse = (subsType) != (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_MONTH);
            // read subsType == TRIAL_WEEK
            subsTypeWeek = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.TRIAL_WEEK);
            // read subsType == SUBS_MONTH
            subsTypeMonth = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_MONTH);
            // read subsType != TRIAL_WEEK
            subsTypeWeekInverse = (subsType) != (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.TRIAL_WEEK);
            // read subsType != SUBS_SIX_MONTHS
            subsTypeSixMInverse = (subsType) != (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_SIX_MONTHS);
        }

        if ((dirtyFlags & 0x44L) != 0) {
            // With SUBS_MONTH, chosenHighlightMonth is the only highlight given true and
            // mboundView5 the only inverse-flag view given false; mboundView1 and mboundView2
            // follow the week flag.
            GeneralBindingsAdapters.setVisibility(this.chosenHighlightMonth, subsTypeMonth);
            GeneralBindingsAdapters.setVisibility(this.chosenHighlightSixMonths, subsTypeSixM);
            GeneralBindingsAdapters.setVisibility(this.chosenHighlightWeek, subsTypeWeek);
            GeneralBindingsAdapters.setVisibility(this.mboundView1, subsTypeWeek);
            GeneralBindingsAdapters.setVisibility(this.mboundView11, subsTypeSixMInverse);
            GeneralBindingsAdapters.setVisibility(this.mboundView2, subsTypeWeek);
            GeneralBindingsAdapters.setVisibility(this.mboundView5, subsTypeMonthInverse);
            GeneralBindingsAdapters.setVisibility(this.mboundView8, subsTypeWeekInverse);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Runs on bit 0x8 or 0x40; the toolbar binding's viewModel variable receives the
            // handler, which may be null.
            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Runs only on full invalidation, which the constructor triggers; the listeners need no
        // later reset because they look up mViewModel when tapped.
        if ((dirtyFlags & 0x40L) != 0) {

            // Continue button maps to id 4, month card to 1, seven-day card to 2, six-month card
            // to 3 and restore text to 5.
            this.mboundView12.setOnClickListener(mCallback78);
            this.oneMonthCard.setOnClickListener(mCallback75);
            this.sevenDaysCard.setOnClickListener(mCallback76);
            this.sixMonthsCard.setOnClickListener(mCallback77);
            this.tvRestore.setOnClickListener(mCallback79);
        }
        // The included bindings run their own pending updates after this binding's views, on every
        // pass.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilToolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the listener that fired; ids outside 1 to 5 do nothing.
        switch(sourceId) {
            // Restore text tapped.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;



                // With no view model set, the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onRestorePurchases();
                }
                break;
            }
            // Seven-day card tapped.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseTryWeekClick();
                }
                break;
            }
            // One-month card tapped.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChooseMonthClick();
                }
                break;
            }
            // Six-month card tapped.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onChoose6MonthsClick();
                }
                break;
            }
            // Continue button mboundView12 tapped.
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onContinue();
                }
                break;
            }
        }
    }
}
