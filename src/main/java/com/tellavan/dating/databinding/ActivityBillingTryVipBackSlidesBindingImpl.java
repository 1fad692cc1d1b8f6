/*
 * Binds the activity_billing_try_vip_back_slides layout. It resolves 16 view slots and tracks
 * changed inputs in a bit mask. When the mask is applied, it passes the toolbar handler to the
 * included toolbar and attaches two button listeners. The handler and view model setters set a bit
 * and request a rebind; executeBindings takes and clears the mask under the lock and applies only
 * the parts whose bits are set. Both clicks go through _internalCallbackOnClick, which reads the
 * current view model each time. The single included toolbar binding is invalidated, rebound and
 * given the lifecycle owner with this one.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillingTryVipBackSlidesBindingImpl extends ActivityBillingTryVipBackSlidesBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the inner ConstraintLayout, includes taboo_toolbar into slot 4 of the 16-slot
        // array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"taboo_toolbar"},
            new int[] {4},
            new int[] {com.tellavan.dating.R.layout.taboo_toolbar});
        // Views with ids fill slots 5 to 15. Slots 0 to 3, the scroll view, the constraint layout
        // and two buttons, have no id entry here and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.ivBack, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.title, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_slides, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_pager, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.tl_dots, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.ll_buttons, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.start_your_trial, 11);
        sViewsWithIds.put(com.tellavan.dating.R.id.trial_price, 12);
        sViewsWithIds.put(com.tellavan.dating.R.id.combined_btn, 13);
        sViewsWithIds.put(com.tellavan.dating.R.id.subs_info, 14);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView2;
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Built once in the constructor with source ids 2 and 1, and attached on the first full
     * rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback130;

    public ActivityBillingTryVipBackSlidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 16 slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBillingTryVipBackSlidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar binding, which is numbered 0 in
        // onFieldChange. Slot order must match the parameter order of the base constructor.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[13]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.tellavan.dating.ui.view.autoscrollviewpager.AutoScrollViewPager) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the binding tags these views carried during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.tellavan.dating.ui.view.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.tellavan.dating.ui.view.CustomButton) bindings[3];
        this.mboundView3.setTag(null);
        // Marks the toolbar binding as contained in this one, so executeBindings runs it through
        // executeBindingsOn.
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        // listeners
        mCallback131 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback130 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial mask with 0x20 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 alone is enough because both masks in executeBindings include it.
                mDirtyFlags = 0x20L;
        }
        // The toolbar binding keeps its own mask and must be invalidated separately.
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while this mask or the toolbar's still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout; a
        // value of the wrong type fails in the cast.
        if (129 == variableId) {
            setIsTry((java.lang.Boolean) variable);
        }
        else if (242 == variableId) {
            setSubsType((com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType) variable);
        }
        else if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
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
    public void setIsTry(@Nullable java.lang.Boolean Value) {
        // Stores the value only; it sets no bit and requests no rebind, unlike the handler and
        // view model setters.
        this.mIsTry = Value;
    }
    @Override
    public void setSubsType(@Nullable com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType Value) {
        this.mSubsType = Value;
    }
    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        // Example: on a clean mask this sets 0x8, and the next pass finds 0x8 & 0x28 nonzero and
        // hands the handler to the toolbar.
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies with 256, the same id that setVariable maps to this setter.
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel ViewModel) {
        // The listeners read mViewModel at click time, so a replacement takes effect on the next
        // click without rewiring.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same owner as this binding.
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is observed; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        // Only field id 0 sets a bit; any other field returns false and causes no rebind.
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
        synchronized(this) {
            // Taking and clearing the mask under the lock lets setters that run during the pass
            // leave fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;

        // 0x28 is the handler bit 0x8 plus the full-rebind bit 0x20.
        if ((dirtyFlags & 0x28L) != 0) {
                ilToolbar.setViewModel(toolbarHandler);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView2.setOnClickListener(mCallback130);
            this.mboundView3.setOnClickListener(mCallback131);
        }
        // Applies the toolbar's pending bindings after this layout's own.
        executeBindingsOn(ilToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With a null view model the click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // First button, wired through mCallback130.
                    viewModel.onLose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Second button, wired through mCallback131.
                    viewModel.onContinue();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 3 (0x8L): toolbarHandler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
