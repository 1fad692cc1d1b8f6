/*
 * Binds the delete-account screen to a DeleteAccountViewModel and an included toolbar binding.
 * Setting the model registers it as observed slot 1, and each property notification ORs one bit
 * into mDirtyFlags and triggers a rebind. executeBindings then snapshots those bits and refreshes
 * only the views whose masks match. The continue button is enabled and fully opaque only while a
 * selected option exists, and the progress frame and hide-profile button follow loading and
 * hideOptionVisible. A click on continue reaches _internalCallbackOnClick, which calls onContinue
 * when a model is set.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeleteAccountBindingImpl extends ActivityDeleteAccountBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots. The toolbar layout is included inside slot 1 (clBase) and its
        // binding lands in slot 5.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"view_delete_toolbar_with_close"},
            new int[] {5},
            new int[] {com.tellavan.dating.R.layout.view_delete_toolbar_with_close});
        // Views found by id take slots 6 to 10, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_options_subtitle, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.rg_account_options, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.rb_delete_messages, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.rb_delete_activities, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.rb_delete_account, 10);
    }
    /**
     * Continue button handler. It carries source id 1 back to _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback11;

    public ActivityDeleteAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array before the private constructor runs, so typed views can
        // be passed straight to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed slots: 0 for the toolbar binding and 1 for the view
        // model, as onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slots 0 to 4 are the views looked up through tags, and these lines reset those tags to
        // null.
        this.btnContinue.setTag(null);
        this.clBase.setTag(null);
        this.flBase.setTag(null);
        this.flProgress.setTag(null);
        this.rbHideProfile.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 5 alone, replacing any earlier bits. Every mask tested in
                // executeBindings includes 0x20, so the next pass refreshes everything, the click
                // listener included.
                mDirtyFlags = 0x20L;
        }
        // The included toolbar is invalidated too, so both bindings refresh on the same pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any own bit is set. Otherwise the answer comes from the toolbar binding.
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
        // Returns false for any id other than 66, leaving state untouched, so a caller can tell
        // the variable belongs to another layout. A value of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        // 66: deleteAccountViewModel
        if (66 == variableId) {
            setDeleteAccountViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteAccountViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel DeleteAccountViewModel) {
        // Registers the new model in observed slot 1, so its property notifications arrive in
        // onFieldChange with localFieldId 1.
        updateRegistration(1, DeleteAccountViewModel);
        this.mDeleteAccountViewModel = DeleteAccountViewModel;
        synchronized(this) {
            // Bit 0x2 is part of every mask that reads the model, so a new model refreshes all
            // model-driven views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar binding uses the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result means a dirty bit was set and a rebind is wanted. Unknown slots and
        // unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) object, fieldId);
            case 1 :
                return onChangeDeleteAccountViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding Toolbar, int fieldId) {
        // Bit 0x1 is tested by no mask in executeBindings. It only keeps hasPendingBindings true,
        // and the unconditional executeBindingsOn(toolbar) does the toolbar's work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteAccountViewModel(com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel DeleteAccountViewModel, int fieldId) {
        // Field id 0 stands for every property changing at once, so it sets the same bit as
        // replacing the model. Each named property below sets its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hideOptionVisible
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selectedOption
        else if (fieldId == 225) {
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
        // Snapshot and clear under the lock. A change that arrives mid-pass then sets fresh bits
        // for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float deleteAccountViewModelAccountOptionsBtnContinueAndroidAttrLayoutDefaultAlphaBtnContinueAndroidAttrLayoutDefaultAlpha = 0.0f;
        com.tellavan.dating.ui.activity.settings.DeleteAccountActivity.AccountOptions deleteAccountViewModelAccountOptions = null;
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel deleteAccountViewModel = mDeleteAccountViewModel;
        boolean deleteAccountViewModelLoading = false;
        boolean deleteAccountViewModelHideOptionVisible = false;
        boolean deleteAccountViewModelAccountOptionsNotNull = false;

        // 0x3e covers bits 1 to 5. A change that is only the toolbar's (0x1) skips all value reads
        // and view updates.
        if ((dirtyFlags & 0x3eL) != 0) {


            // 0x2a is model (0x2), selectedOption (0x8) or a full refresh (0x20). With a null
            // option, enabled is false and alpha is 0.5; any non-null option gives true and 1.0. A
            // null model leaves the option null, so the button is disabled.
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (deleteAccountViewModel != null) {
                        // read deleteAccountViewModel.selectedOption
                        deleteAccountViewModelAccountOptions = deleteAccountViewModel.getSelectedOption();
                    }


                    // read (deleteAccountViewModel.selectedOption != null)
                    deleteAccountViewModelAccountOptionsNotNull = (deleteAccountViewModelAccountOptions) != (null);
                    if(deleteAccountViewModelAccountOptionsNotNull) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read (deleteAccountViewModel.selectedOption != null) ? 1.0f : 0.5f
                    deleteAccountViewModelAccountOptionsBtnContinueAndroidAttrLayoutDefaultAlphaBtnContinueAndroidAttrLayoutDefaultAlpha = ((deleteAccountViewModelAccountOptionsNotNull) ? (1.0f) : (0.5f));
            }
            // 0x26 adds hideOptionVisible (0x4) to the model and full-refresh bits. Without a
            // model the value stays false.
            if ((dirtyFlags & 0x26L) != 0) {

                    if (deleteAccountViewModel != null) {
                        // read deleteAccountViewModel.hideOptionVisible
                        deleteAccountViewModelHideOptionVisible = deleteAccountViewModel.isHideOptionVisible();
                    }
            }
            // 0x32 adds loading (0x10). Without a model the value stays false.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (deleteAccountViewModel != null) {
                        // read deleteAccountViewModel.loading
                        deleteAccountViewModelLoading = deleteAccountViewModel.isLoading();
                    }
            }
            }

        // Only a full refresh sets the listener, since mCallback11 is final and never changes
        // after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnContinue.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.btnContinue.setEnabled(deleteAccountViewModelAccountOptionsNotNull);
            // Alpha is applied only when getBuildSdkInt reports 11 or higher. Enabled state is set
            // regardless.
            if (getBuildSdkInt() >= 11) {
                this.btnContinue.setAlpha(deleteAccountViewModelAccountOptionsBtnContinueAndroidAttrLayoutDefaultAlphaBtnContinueAndroidAttrLayoutDefaultAlpha);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flProgress, deleteAccountViewModelLoading);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.rbHideProfile, deleteAccountViewModelHideOptionVisible);
        }
        // The toolbar receives the model when it is replaced or fully refreshed, not on single
        // property changes.
        if ((dirtyFlags & 0x22L) != 0) {

            this.toolbar.setViewModel(deleteAccountViewModel);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    /**
     * sourceId is not consulted, since the only listener here carries id 1. The model is read once
     * into a local, and a click with no model set does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deleteAccountViewModel
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountViewModel deleteAccountViewModel = mDeleteAccountViewModel;
        // deleteAccountViewModel != null
        boolean deleteAccountViewModelJavaLangObjectNull = false;



        deleteAccountViewModelJavaLangObjectNull = (deleteAccountViewModel) != (null);
        if (deleteAccountViewModelJavaLangObjectNull) {


            deleteAccountViewModel.onContinue();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): deleteAccountViewModel
        flag 2 (0x4L): hideOptionVisible
        flag 3 (0x8L): selectedOption
        flag 4 (0x10L): loading
        flag 5 (0x20L): null
        flag 6 (0x40L): selectedOption != null
        flag 7 (0x80L): selectedOption == null
    flag mapping end*/
}
