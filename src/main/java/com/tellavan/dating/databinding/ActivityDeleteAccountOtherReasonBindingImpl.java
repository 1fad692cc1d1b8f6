/*
 * Connects a DeleteAccountOtherReasonViewModel to the free-text delete-reason screen. Setting the
 * model, or a model report for inputReason, btnEnabled or loading, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears those bits under the lock and updates
 * only the affected views. Data also flows back: the text watcher pushes every edit into
 * setInputReason, and continue taps arrive at _internalCallbackOnClick, which calls onContinue.
 * The nested toolbar binding shares the lifecycle owner, invalidation and pending state, and it is
 * rebound at the end of every pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tellavan.dating.R;

/**
 * Implementing the listener interface lets one shared click-listener object route taps back into
 * _internalCallbackOnClick.
 */
public class ActivityDeleteAccountOtherReasonBindingImpl extends ActivityDeleteAccountOtherReasonBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 9 matches the binding array. Slot 1, the LinearLayout, hosts the toolbar
        // include, whose binding is stored at slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"view_delete_toolbar_with_close"},
            new int[] {5},
            new int[] {com.tellavan.dating.R.layout.view_delete_toolbar_with_close});
        // Views that have ids but no expressions take slots 6 to 8. These indexes must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_base, 6);
        sViewsWithIds.put(R.id.cl_base, 7);
        sViewsWithIds.put(R.id.til_reason_input, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback123;

    public ActivityDeleteAccountOtherReasonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array from binding tags and
        // ids; the constructor below reads the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountOtherReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes the toolbar binding and slot 1 observes
        // the view model, as routed in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) bindings[5]
            );
        // Clears the placeholder tags that were used to locate the bound views during mapping.
        this.btnContinue.setTag(null);
        this.flBase.setTag(null);
        this.flProgress.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tietInput.setTag(null);
        // Registers the toolbar as a child binding, so it is tied to this binding's rebinding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback123 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Triggers the first pass, which attaches the click listener and the text watcher and
        // reads every model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 is the initial bit, and it is present in every
                // mask in executeBindings (0x3e, 0x2a, 0x26, 0x32, 0x22), so this one bit forces
                // every view update.
                mDirtyFlags = 0x20L;
        }
        // The toolbar is invalidated as well, so both bindings refresh in the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending is true while any bit is set here or while the toolbar still has unapplied work.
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
        // Returns false for a variable id this layout does not declare, so a caller that sets
        // variables generically can tell the id was not accepted.
        boolean variableSet = true;
        // 64: deleteAccountOtherReasonViewModel
        if (64 == variableId) {
            setDeleteAccountOtherReasonViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteAccountOtherReasonViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel DeleteAccountOtherReasonViewModel) {
        // Observes the new model on slot 1 and drops the old registration, so later property
        // notifications from the model reach onFieldChange.
        updateRegistration(1, DeleteAccountOtherReasonViewModel);
        this.mDeleteAccountOtherReasonViewModel = DeleteAccountOtherReasonViewModel;
        synchronized(this) {
            // 0x2 marks a new model reference, and it selects every model-derived update: 0x2 is
            // set in 0x2a, 0x26, 0x32 and 0x22.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its model variable changed.
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar needs the same owner to observe lifecycle-aware data.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration. A true result makes the
        // base class request a rebind, and an unknown slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) object, fieldId);
            case 1 :
                return onChangeDeleteAccountOtherReasonViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding Toolbar, int fieldId) {
        // Field id 0 is the id meaning all properties. It sets bit 0x1, which keeps
        // hasPendingBindings true until the next pass clears it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteAccountOtherReasonViewModel(com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel DeleteAccountOtherReasonViewModel, int fieldId) {
        // A whole-model notification is treated like a newly set model, while each named property
        // below maps to its own bit so that only its views update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // inputReason
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // btnEnabled
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // loading
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that arrives during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no model is set: the button is disabled at 0.5 alpha, the text
        // is null and the progress overlay is off.
        float btnContinueViewModelIsBtnEnabledFloat0 = 0f;
        boolean deleteAccountOtherReasonViewModelLoading = false;
        boolean deleteAccountOtherReasonViewModelIsBtnEnabled = false;
        java.lang.String deleteAccountOtherReasonViewModelInputReason = null;
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel deleteAccountOtherReasonViewModel = mDeleteAccountOtherReasonViewModel;

        // 0x3e covers bits 1 to 5; when only the toolbar bit is set, no model getter is called.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x2a selects a new model, a btnEnabled change or the initial pass.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // With a null model, isBtnEnabled stays false, so the button ends up disabled.
                    if (deleteAccountOtherReasonViewModel != null) {
                        // read deleteAccountOtherReasonViewModel.isBtnEnabled
                        deleteAccountOtherReasonViewModelIsBtnEnabled = deleteAccountOtherReasonViewModel.isBtnEnabled();
                    }
                if((dirtyFlags & 0x2aL) != 0) {
                    if(deleteAccountOtherReasonViewModelIsBtnEnabled) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read btnContinue.viewModel.isBtnEnabled ? 1.0f : 0.5f
                    btnContinueViewModelIsBtnEnabledFloat0 = ((android.os.Build.VERSION.SDK_INT >= 11) ? (deleteAccountOtherReasonViewModelIsBtnEnabled) ? 1.0f : 0.5f : 0);
            }

            // 0x26 selects a new model, an inputReason change or the initial pass.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (deleteAccountOtherReasonViewModel != null) {
                        // read deleteAccountOtherReasonViewModel.inputReason
                        deleteAccountOtherReasonViewModelInputReason = deleteAccountOtherReasonViewModel.getInputReason();
                    }
            }
            // 0x32 selects a new model, a loading change or the initial pass.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (deleteAccountOtherReasonViewModel != null) {
                        // read deleteAccountOtherReasonViewModel.loading
                        deleteAccountOtherReasonViewModelLoading = deleteAccountOtherReasonViewModel.isLoading();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {

            // The loading flag is handed to GeneralBindingsAdapters.setVisibility for the progress
            // overlay.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flProgress, deleteAccountOtherReasonViewModelLoading);
        }
        // Listeners are attached only on the initial bit, so they are set once per invalidateAll
        // and not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback123);
            // Only the after-change hook is filled, with the inverse listener, so each edit in the
            // field is written to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tietInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tietInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The enabled state and the alpha move together: isBtnEnabled true gives an enabled
            // button at 1.0, and false gives a disabled button at 0.5.
            this.btnContinue.setEnabled(deleteAccountOtherReasonViewModelIsBtnEnabled);
            if (getBuildSdkInt() >= 11) {
                this.btnContinue.setAlpha(btnContinueViewModelIsBtnEnabledFloat0);
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The toolbar is given the same model whenever the model reference is new or on the
            // initial pass.
            this.toolbar.setViewModel(deleteAccountOtherReasonViewModel);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged, so text
            // that came from the user is not reset.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tietInput, deleteAccountOtherReasonViewModelInputReason);
        }
        // Runs the toolbar's own pending bindings after this pass, even when none of this
        // binding's bits were set.
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteAccountOtherReasonViewModel
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel deleteAccountOtherReasonViewModel = mDeleteAccountOtherReasonViewModel;
        // deleteAccountOtherReasonViewModel != null
        boolean deleteAccountOtherReasonViewModelJavaLangObjectNull = false;



        // Taps are ignored while no model is attached. sourceId is always 1 here, because this
        // binding creates only one callback.
        deleteAccountOtherReasonViewModelJavaLangObjectNull = (deleteAccountOtherReasonViewModel) != (null);
        if (deleteAccountOtherReasonViewModelJavaLangObjectNull) {



            deleteAccountOtherReasonViewModel.onContinue();
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener tietInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called from the text watcher after each change. If the model then reports inputReason,
        // the rebind's setText finds equal text and leaves the field alone.
        @Override
        public void onChange() {
            // Inverse of deleteAccountOtherReasonViewModel.inputReason
            //         is deleteAccountOtherReasonViewModel.setInputReason((java.lang.String) callbackArg_0)
            java.lang.String deleteAccountOtherReasonViewModelInputReason = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tietInput);
            // deleteAccountOtherReasonViewModel
            com.tellavan.dating.viewmodels_new.settings.DeleteAccountOtherReasonViewModel deleteAccountOtherReasonViewModel = mDeleteAccountOtherReasonViewModel;
            // deleteAccountOtherReasonViewModel != null
            boolean deleteAccountOtherReasonViewModelJavaLangObjectNull = false;



            deleteAccountOtherReasonViewModelJavaLangObjectNull = (deleteAccountOtherReasonViewModel) != (null);
            // Without a model, the edit stays only in the view.
            if (deleteAccountOtherReasonViewModelJavaLangObjectNull) {


                deleteAccountOtherReasonViewModel.setInputReason(((java.lang.String) (deleteAccountOtherReasonViewModelInputReason)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): deleteAccountOtherReasonViewModel
        flag 2 (0x4L): deleteAccountOtherReasonViewModel.inputReason
        flag 3 (0x8L): deleteAccountOtherReasonViewModel.isBtnEnabled
        flag 4 (0x10L): deleteAccountOtherReasonViewModel.loading
        flag 5 (0x20L): null
        flag 6 (0x40L): deleteAccountOtherReasonViewModel.isBtnEnabled ? 1.0f : 0.5f
        flag 7 (0x80L): deleteAccountOtherReasonViewModel.isBtnEnabled ? 1.0f : 0.5f
    flag mapping end*/
}
