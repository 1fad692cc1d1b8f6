/*
 * Binds the activity_billing_try_vip_back layout. It resolves the views into numbered slots and
 * records which inputs changed in a bit mask. On a rebind it passes the toolbar handler to the
 * included toolbar and wires two click listeners. The handler and view model setters set a bit and
 * call requestRebind; executeBindings later takes and clears the mask under the lock and applies
 * only the parts whose bits are set. Both clicks go through _internalCallbackOnClick, which reads
 * the view model at click time. The two included bindings are invalidated, rebound and given the
 * lifecycle owner along with this one.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBillingTryVipBackBindingImpl extends ActivityBillingTryVipBackBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes lay_background into slot 3 and taboo_toolbar into slot 4 of
        // the 14-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "taboo_toolbar"},
            new int[] {3, 4},
            new int[] {com.tellavan.dating.R.layout.lay_background,
                com.tellavan.dating.R.layout.taboo_toolbar});
        // Views with ids go to slots 5 to 13. Slots 1 and 2, the terms text and the button, have
        // no id entry here and are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.title, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.advertisingLayout, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.text1, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.text2, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.text3, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.flButtons, 11);
        sViewsWithIds.put(com.tellavan.dating.R.id.buttonRect, 12);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.tellavan.dating.ui.view.CustomButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityBillingTryVipBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 14 slots that the private
        // constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBillingTryVipBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the toolbar and background bindings,
        // numbered 0 and 1 in onFieldChange. The slot order here must match the parameter order of
        // the base constructor.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (unnamed.LayBackgroundBinding) bindings[3]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[4]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags these views carried during mapping.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tellavan.dating.ui.view.CustomButton) bindings[2];
        this.mboundView2.setTag(null);
        this.termsOfUse.setTag(null);
        // Marks each included binding as contained in this one; executeBindings then runs them
        // through executeBindingsOn.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilToolbar);
        setRootTag(root);
        // listeners
        mCallback16 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the full-rebind bit and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x40 is enough because executeBindings
                // tests it in both of its masks, so any earlier pending bits are covered.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own masks and must be invalidated separately.
        ilBack.invalidateAll();
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while this mask or either included binding still has unapplied
            // changes.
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails in the cast.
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
        // Stores the value only. Unlike the two setters below, it sets no dirty bit and requests
        // no rebind.
        this.mIsTry = Value;
    }
    @Override
    public void setSubsType(@Nullable com.tellavan.dating.ui.activity.billing.BillingActivity.SubsType Value) {
        this.mSubsType = Value;
    }
    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        // Example: with a clean mask this sets 0x10, and the next executeBindings finds 0x10 &
        // 0x50 nonzero and passes the handler to the toolbar.
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // 256 is the same id that setVariable routes to this setter, so observers of this property
        // hear about the change.
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel ViewModel) {
        // The click listeners read mViewModel when clicked, so a new view model takes effect on
        // the next click without rewiring them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner as this one.
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the background, matching the count 2 passed to
        // the base constructor. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        // Only field id 0 sets a bit here; any other field returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter running during the pass
            // sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;
        com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;

        // 0x50 is the handler bit 0x10 plus the full-rebind bit 0x40.
        if ((dirtyFlags & 0x50L) != 0) {
                ilToolbar.setViewModel(toolbarHandler);
        }
        // The listeners are attached only on a full rebind, because the listener objects
        // themselves never change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView2.setOnClickListener(mCallback17);
            this.termsOfUse.setOnClickListener(mCallback16);
        }
        // Runs any pending bindings of the included layouts after this layout's own.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilToolbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with; ids other than 1 and 2 do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.model.viewmodel.ChooseSubscriptionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // With a null view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Terms-of-use click.
                    viewModel.onTermsOfService();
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

                    // Button click.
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
        flag 1 (0x2L): ilBack
        flag 4 (0x10L): toolbarHandler
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
