/*
 * Connects a DeleteAccountReasonViewModel to the delete-reason selection screen. Setting the
 * model, or a model report for selectedOption or loading, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * matching views. The continue button is enabled only while a reason is selected, and its taps
 * reach onContinue through _internalCallbackOnClick. The nested toolbar binding shares the
 * lifecycle owner, invalidation and pending state, and it is rebound at the end of every pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

/**
 * Implementing the listener interface lets one click-listener object forward taps into
 * _internalCallbackOnClick.
 */
public class ActivityDeleteAccountReasonBindingImpl extends ActivityDeleteAccountReasonBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 11 matches the binding array. Slot 1, clBase, hosts the toolbar include, whose
        // binding goes into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_delete_toolbar_with_close"},
            new int[] {4},
            new int[] {com.tellavan.dating.R.layout.view_delete_toolbar_with_close});
        // The subtitle, the radio group and the four radio buttons are found by id only and take
        // slots 5 to 10, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_options_subtitle, 5);
        sViewsWithIds.put(R.id.rg_delete_reasons, 6);
        sViewsWithIds.put(R.id.rb_met_someone, 7);
        sViewsWithIds.put(R.id.rb_many_notifications, 8);
        sViewsWithIds.put(R.id.rb_no_people, 9);
        sViewsWithIds.put(R.id.rb_other_reason, 10);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ActivityDeleteAccountReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills 11 slots, which the private constructor then
        // unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 watches the toolbar binding and slot 1 watches the model.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[6]
            , (com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the placeholder tags that mapping used to find the bound views. clBase is among
        // them because it hosts the include.
        this.btnContinue.setTag(null);
        this.clBase.setTag(null);
        this.flBase.setTag(null);
        this.flProgress.setTag(null);
        // Makes the toolbar a child binding, so it is tied to this binding's rebinding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback81 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // The first pass attaches the click listener and reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 is the initial bit, and it appears in every mask
                // in executeBindings (0x1e, 0x16, 0x1a, 0x12), so this one bit refreshes every
                // view.
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so both bindings refresh together.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Still pending while any bit is set here or the toolbar has unapplied work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false, so a generic caller can see the variable was not
        // accepted.
        boolean variableSet = true;
        // 65: deleteAccountReasonViewModel
        if (65 == variableId) {
            setDeleteAccountReasonViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteAccountReasonViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel DeleteAccountReasonViewModel) {
        // Replaces any earlier registration on slot 1, so notifications from the new model reach
        // onFieldChange.
        updateRegistration(1, DeleteAccountReasonViewModel);
        this.mDeleteAccountReasonViewModel = DeleteAccountReasonViewModel;
        synchronized(this) {
            // 0x2 appears in 0x16, 0x1a and 0x12, so a new model refreshes the button, the overlay
            // and the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot selects the handler. Returning true makes the base class request a rebind, and
        // other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) object, fieldId);
            case 1 :
                return onChangeDeleteAccountReasonViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding Toolbar, int fieldId) {
        // Field id 0 means all properties. Its bit 0x1 only keeps hasPendingBindings true until
        // the next pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteAccountReasonViewModel(com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel DeleteAccountReasonViewModel, int fieldId) {
        // A whole-model notification is handled like a new model, and each named property below
        // sets only its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedOption
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // loading
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during this pass sets fresh bits and
        // leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when no model is set: the selection is null, so the button is disabled at
        // 0.5 alpha and the overlay is off.
        boolean deleteAccountReasonViewModelSelectedOptionJavaLangObjectNull = false;
        com.tellavan.dating.ui.activity.settings.DeleteAccountReasonActivity.DeleteReason deleteAccountReasonViewModelSelectedOption = null;
        float btnContinueViewModelSelectedOptionJavaLangObjectNullFloat0 = 0f;
        boolean deleteAccountReasonViewModelLoading = false;
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel deleteAccountReasonViewModel = mDeleteAccountReasonViewModel;

        // 0x1e covers bits 1 to 4; a toolbar-only change skips all model reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x16 selects a new model, a selectedOption change or the initial pass.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (deleteAccountReasonViewModel != null) {
                        // read deleteAccountReasonViewModel.selectedOption
                        deleteAccountReasonViewModelSelectedOption = deleteAccountReasonViewModel.getSelectedOption();
                    }


                    // read (deleteAccountReasonViewModel.selectedOption) != (null)
                    deleteAccountReasonViewModelSelectedOptionJavaLangObjectNull = (deleteAccountReasonViewModelSelectedOption) != (null);
                // Any non-null DeleteReason counts as a choice. For example, a null selection
                // gives false and 0.5, and any reason gives true and 1.0.
                if((dirtyFlags & 0x16L) != 0) {
                    if(deleteAccountReasonViewModelSelectedOptionJavaLangObjectNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // read (deleteAccountReasonViewModel.selectedOption) != (null) ? 1.0f : 0.5f
                btnContinueViewModelSelectedOptionJavaLangObjectNullFloat0 = ((android.os.Build.VERSION.SDK_INT >= 11) ? (deleteAccountReasonViewModelSelectedOptionJavaLangObjectNull) ? 1.0f : 0.5f : 0);
            }

            // 0x1a selects a new model, a loading change or the initial pass.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (deleteAccountReasonViewModel != null) {
                        // read deleteAccountReasonViewModel.loading
                        deleteAccountReasonViewModelLoading = deleteAccountReasonViewModel.isLoading();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on the initial bit, once per invalidateAll.
            this.btnContinue.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // This binding only reads selectedOption; it sets no listener on the radio group, so
            // the selection has to reach the model some other way.
            this.btnContinue.setEnabled(deleteAccountReasonViewModelSelectedOptionJavaLangObjectNull);
            if (getBuildSdkInt() >= 11) {
                this.btnContinue.setAlpha(btnContinueViewModelSelectedOptionJavaLangObjectNullFloat0);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes loading to GeneralBindingsAdapters.setVisibility for the progress overlay.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flProgress, deleteAccountReasonViewModelLoading);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The toolbar shares this model and is updated when the reference changes or on the
            // initial pass.
            this.toolbar.setViewModel(deleteAccountReasonViewModel);
        }
        // Runs the toolbar's pending bindings after this pass, even when none of this binding's
        // bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteAccountReasonViewModel
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountReasonViewModel deleteAccountReasonViewModel = mDeleteAccountReasonViewModel;
        // deleteAccountReasonViewModel != null
        boolean deleteAccountReasonViewModelJavaLangObjectNull = false;



        // Taps are ignored while no model is set. sourceId is always 1, because this binding has
        // only one callback.
        deleteAccountReasonViewModelJavaLangObjectNull = (deleteAccountReasonViewModel) != (null);
        if (deleteAccountReasonViewModelJavaLangObjectNull) {



            deleteAccountReasonViewModel.onContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): deleteAccountReasonViewModel
        flag 2 (0x4L): deleteAccountReasonViewModel.selectedOption
        flag 3 (0x8L): deleteAccountReasonViewModel.loading
        flag 4 (0x10L): null
        flag 5 (0x20L): (deleteAccountReasonViewModel.selectedOption) != (null) ? 1.0f : 0.5f
        flag 6 (0x40L): (deleteAccountReasonViewModel.selectedOption) != (null) ? 1.0f : 0.5f
    flag mapping end*/
}
