/*
 * Implements the subscription-choice binding. It maps the inflated layout into views, tracks which
 * variables changed in a bit mask, and on each binding pass updates highlight visibilities, hands
 * the toolbar handler to the included toolbar and wires five click listeners. Setters record a bit
 * under the object's lock and request a rebind; executeBindings later takes and clears the mask,
 * so several setter calls between passes collapse into one pass. Clicks go through listener
 * objects carrying ids 1 to 5 into _internalCallbackOnClick, which calls the current view model.
 * The two included layouts are registered as child bindings and are invalidated, rebound and given
 * the lifecycle owner along with this one.
 */
package com.tellavan.dating.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets every click listener below call back into this object
 * with its own source id.
 */
public class ActivityBillingTryVipGirlBindingImpl extends ActivityBillingTryVipGirlBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes and sViewsWithIds are built once in the static block and shared by every instance;
     * mapBindings uses them to fill the 45-slot view array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Views in binding slots 0 to 13 that the parent type has no field for. Each name carries its
     * slot number; for example, mboundView11 is slot 11.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;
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
    /**
     * One listener per clickable view, each built with a fixed source id: 1 month card, 2
     * seven-day card, 3 six-month card, 4 the custom button, 5 the restore text. The field numbers
     * do not follow the ids, so go by the constructor.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback188;
    @NonNull
    private final android.view.View.OnClickListener mCallback184;
    @NonNull
    private final android.view.View.OnClickListener mCallback185;
    @NonNull
    private final android.view.View.OnClickListener mCallback186;
    @NonNull
    private final android.view.View.OnClickListener mCallback187;

    /**
     * Bit mask of pending work: 0x1 and 0x2 for changes inside the included background and
     * toolbar, 0x4 subscription type, 0x8 toolbar handler, 0x20 view model, 0x40 a full rebind.
     * Starting at -1 sets every bit until the constructor's invalidateAll replaces the mask with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // 45 is the total slot count. The include entry places the background layout at slot 14
        // and the toolbar layout at slot 15, both under the root at slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, new String[] {"lay_background", "taboo_toolbar"}, new int[] {14, 15}, new int[] {com.tellavan.dating.R.layout.lay_background, com.tellavan.dating.R.layout.taboo_toolbar});
        // Views reachable only by id, with no binding expression, take slots 16 to 44; mapBindings
        // finds each one by id and stores it in the listed slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.videoView, 16);
        sViewsWithIds.put(com.tellavan.dating.R.id.view2, 17);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 18);
        sViewsWithIds.put(com.tellavan.dating.R.id.llDigits, 19);
        sViewsWithIds.put(com.tellavan.dating.R.id.flAnimations, 20);
        sViewsWithIds.put(com.tellavan.dating.R.id.clHearts, 21);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivLeftHeart, 22);
        sViewsWithIds.put(com.tellavan.dating.R.id.space, 23);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivRightHeart, 24);
        sViewsWithIds.put(com.tellavan.dating.R.id.clHearts2, 25);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivLeftHeart2, 26);
        sViewsWithIds.put(com.tellavan.dating.R.id.space2, 27);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivRightHeart2, 28);
        sViewsWithIds.put(com.tellavan.dating.R.id.clHearts3, 29);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivLeftHeart3, 30);
        sViewsWithIds.put(com.tellavan.dating.R.id.space3, 31);
        sViewsWithIds.put(com.tellavan.dating.R.id.ivRightHeart3, 32);
        sViewsWithIds.put(com.tellavan.dating.R.id.matchNumber, 33);
        sViewsWithIds.put(com.tellavan.dating.R.id.llPrices, 34);
        sViewsWithIds.put(com.tellavan.dating.R.id.llPopular, 35);
        sViewsWithIds.put(com.tellavan.dating.R.id.llSubs, 36);
        sViewsWithIds.put(com.tellavan.dating.R.id.oneMonthPrice, 37);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_trial_text, 38);
        sViewsWithIds.put(com.tellavan.dating.R.id.perWeekPrice, 39);
        sViewsWithIds.put(com.tellavan.dating.R.id.sixMonthsPrice, 40);
        sViewsWithIds.put(com.tellavan.dating.R.id.buttonRect, 41);
        sViewsWithIds.put(com.tellavan.dating.R.id.llConditions, 42);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvSubscriptionConditions, 43);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 44);
    }

    /**
     * mapBindings walks the root view once and returns the slot array that the private constructor
     * unpacks. The count passed here must match the static tables.
     */
    public ActivityBillingTryVipGirlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityBillingTryVipGirlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases in onFieldChange.
        // Each slot is cast to the parent field's type, so a layout change that alters a view's
        // class fails here with a ClassCastException.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[41]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (unnamed.LayBackgroundBinding) bindings[14]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ProgressBar) bindings[44]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.TextView) bindings[40]
            , (android.widget.Space) bindings[23]
            , (android.widget.Space) bindings[27]
            , (android.widget.Space) bindings[31]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[38]
            , (android.widget.VideoView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // Clears the tags that mapBindings used to locate the bound views, so the views carry no
        // leftover markers.
        this.chosenHighlightMonth.setTag(null);
        this.chosenHighlightSixMonths.setTag(null);
        this.chosenHighlightWeek.setTag(null);
        // Registering the included bindings makes their changes arrive through onFieldChange and
        // lets this binding run them in its own pass.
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
        // Stores this binding on the root view, so a later lookup on the same view finds this
        // binding instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback188 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        mCallback184 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback185 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback186 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback187 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        // Marks a full rebind, so the first pass sets the visibilities, the toolbar handler and
        // all the click listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending partial bits are replaced by the full-rebind bit,
     * which every check in executeBindings includes. The child bindings are invalidated too, so
     * the next pass redraws them as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L;
        }
        ilBack.invalidateAll();
        ilToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * The own mask is checked under the lock and the children after the lock is released. Pending
     * child work counts because executeBindings always ends by running the children.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Maps a variable id to its typed setter; the ids for type, handler and view model are the
     * same ones those setters pass to notifyPropertyChanged. An object of the wrong type throws
     * ClassCastException, and an unknown id returns false.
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

    /**
     * Stores the value, sets the bit under the lock, then notifies observers and requests a
     * rebind. The field is read again in executeBindings, so the latest call before the pass wins.
     */
    public void setSubsType(@Nullable com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType SubsType) {
        this.mSubsType = SubsType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    public void setIsTry(@Nullable java.lang.Boolean IsTry) {
        this.mIsTry = IsTry;
    }
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * The included layouts get the same owner, so any live data they observe follows this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is ilBack and 1 is ilToolbar, in the order they were registered. Returning
     * true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
            case 1 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1; any other id returns false and requests nothing.
     */
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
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
        // Copies and clears the mask under the lock, so setter calls made during this pass set
        // bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so one pass works from a single set of values even
        // if a setter runs concurrently.
        com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType subsType = mSubsType;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
        // All six flags default to false and are computed only when the type or a full rebind is
        // pending, the same condition as the branch that uses them.
        boolean subsTypeSUBS_SIX_MONTHS = false;
        boolean subsTypeSUBS_MONTH = false;
        boolean subsTypeSUBS_SIX_MONTHSBoolean = false;
        boolean subsTypeSUBS_MONTHBoolean1 = false;
        boolean subsTypeTRIAL_WEEKBoolean = false;
        boolean subsTypeTRIAL_WEEK = false;

        // 0x4L: subsType changed, 0x40L: full rebind
        if ((dirtyFlags & 0x44L) != 0) {
                // read subsType == com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_SIX_MONTHS
                subsTypeSUBS_SIX_MONTHS = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_SIX_MONTHS);
                // read subsType != com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_SIX_MONTHS
                subsTypeSUBS_SIX_MONTHSBoolean = !subsTypeSUBS_SIX_MONTHS;
                // read subsType == com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_MONTH
                subsTypeSUBS_MONTH = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_MONTH);
                // read subsType != com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.SUBS_MONTH
                subsTypeSUBS_MONTHBoolean1 = !subsTypeSUBS_MONTH;
                // read subsType == com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.TRIAL_WEEK
                subsTypeTRIAL_WEEK = (subsType) == (com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.TRIAL_WEEK);
                // read subsType != com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType.TRIAL_WEEK
                subsTypeTRIAL_WEEKBoolean = !subsTypeTRIAL_WEEK;
        }
        // Each highlight frame receives true only for its own type, while views 5, 8 and 11
        // receive the negation. For example, SUBS_MONTH gives chosenHighlightMonth true, slot 5
        // false, slots 8 and 11 true, and views 1 and 2 false. A null type matches nothing, so
        // every highlight and views 1 and 2 get false, and views 5, 8 and 11 get true.
        if ((dirtyFlags & 0x44L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.chosenHighlightMonth, subsTypeSUBS_MONTH);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.chosenHighlightSixMonths, subsTypeSUBS_SIX_MONTHS);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.chosenHighlightWeek, subsTypeTRIAL_WEEK);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView1, subsTypeTRIAL_WEEK);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView11, subsTypeSUBS_SIX_MONTHSBoolean);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView2, subsTypeTRIAL_WEEK);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView5, subsTypeSUBS_MONTHBoolean1);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView8, subsTypeTRIAL_WEEKBoolean);
        }
        // The toolbar handler is handed on as the included toolbar's view model whenever it
        // changes or on a full rebind.
        if ((dirtyFlags & 0x48L) != 0) {

            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // Listeners are set only on a full rebind. They read mViewModel at click time, so changing
        // the view model needs no rewiring.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView12.setOnClickListener(mCallback187);
            this.oneMonthCard.setOnClickListener(mCallback184);
            this.sevenDaysCard.setOnClickListener(mCallback185);
            this.sixMonthsCard.setOnClickListener(mCallback186);
            this.tvRestore.setOnClickListener(mCallback188);
        }
        // Children bind last, after the toolbar handler has been passed to ilToolbar, so the
        // toolbar draws with the new value in this same pass.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilToolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id given to each listener in the constructor. Each case reads the view
        // model at that moment and skips the call when it is null, so clicks before setViewModel
        // are ignored; ids outside 1 to 5 match no case and do nothing.
        switch(sourceId) {
            case 1: {
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 1, the one-month card.
                    viewModel.onChooseMonthClick();
                }
                break;
            }
            case 2: {
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 2, the seven-day card.
                    viewModel.onChooseTryWeekClick();
                }
                break;
            }
            case 3: {
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 3, the six-month card.
                    viewModel.onChoose6MonthsClick();
                }
                break;
            }
            case 4: {
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 4, the custom button in slot 12.
                    viewModel.onContinue();
                }
                break;
            }
            case 5: {
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Source id 5, the restore text view.
                    viewModel.onRestorePurchases();
                }
                break;
            }
        }
    }
}
