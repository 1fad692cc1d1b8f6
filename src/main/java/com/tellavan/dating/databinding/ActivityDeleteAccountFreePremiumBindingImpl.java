/*
 * Binds the free-premium delete screen to a DeleteAccountFreePremiumViewModel and an included
 * toolbar binding. The model sits in observed slot 1, and its notifications set bits in
 * mDirtyFlags that executeBindings later snapshots. Only loading and replacing the model drive
 * view updates: the progress frame's visibility and the toolbar's model. Three click listeners,
 * for the premium button, the more-about text and the delete text, are installed on a full
 * refresh. Each carries a source id that _internalCallbackOnClick maps to one model action,
 * ignored while no model is set.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDeleteAccountFreePremiumBindingImpl extends ActivityDeleteAccountFreePremiumBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots. The toolbar layout is included inside slot 1 (clBase) and its
        // binding lands in slot 6.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"view_delete_toolbar_with_close"},
            new int[] {6},
            new int[] {com.tellavan.dating.R.layout.view_delete_toolbar_with_close});
        // Views found by id fill slots 7 to 11, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_title, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_subtitle, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_profile_icons, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_try_text, 10);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_underline, 11);
    }
    /**
     * Source id 2, installed on tvMoreAbout and dispatched to onMoreAbout.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback43;
    /**
     * Source id 3, installed on tvDeleteAccount and dispatched to onDeleteChosen.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback44;
    /**
     * Source id 1, installed on btnGetPremium and dispatched to onGetFreePremium.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback42;

    public ActivityDeleteAccountFreePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeleteAccountFreePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Observed slot count 2: the toolbar in slot 0 and the view model in slot 1. Slots 2 to 5
        // hold the button, the two clickable texts and the progress frame.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Resets the lookup tags of the tag-found views in slots 0 to 5. The id-found views have
        // no such tags.
        this.btnGetPremium.setTag(null);
        this.clBase.setTag(null);
        this.flBase.setTag(null);
        this.flProgress.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvDeleteAccount.setTag(null);
        this.tvMoreAbout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback42 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 alone. Bit 0x8 appears in all three masks of executeBindings, so
                // the next pass installs the listeners and refreshes everything else.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when any own bit is set. Otherwise the included toolbar binding decides.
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
        // Only variable id 63 is accepted. Any other id returns false and changes nothing, and a
        // wrongly typed value fails the cast.
        boolean variableSet = true;
        // 63: deleteAccountFreePremiumViewModel
        if (63 == variableId) {
            setDeleteAccountFreePremiumViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeleteAccountFreePremiumViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel DeleteAccountFreePremiumViewModel) {
        // Moves the observed slot 1 registration to the new model, so its later notifications
        // reach onFieldChange.
        updateRegistration(1, DeleteAccountFreePremiumViewModel);
        this.mDeleteAccountFreePremiumViewModel = DeleteAccountFreePremiumViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own observers of the variable change before scheduling the
        // rebind.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding shares this binding's lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding) object, fieldId);
            case 1 :
                return onChangeDeleteAccountFreePremiumViewModel((com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewDeleteToolbarWithCloseBinding Toolbar, int fieldId) {
        // Bit 0x1 is tested by no mask in executeBindings. It only keeps hasPendingBindings true,
        // and the toolbar's work is done by executeBindingsOn anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeleteAccountFreePremiumViewModel(com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel DeleteAccountFreePremiumViewModel, int fieldId) {
        // Field id 0 means all properties changed, sharing bit 0x2 with a model replacement.
        // loading gets its own bit 0x4, and any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // loading
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so notifications arriving during the pass set bits for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean deleteAccountFreePremiumViewModelLoading = false;
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel deleteAccountFreePremiumViewModel = mDeleteAccountFreePremiumViewModel;

        // 0xe is model (0x2), loading (0x4) or a full refresh (0x8). With no model, loading stays
        // false.
        if ((dirtyFlags & 0xeL) != 0) {


                if (deleteAccountFreePremiumViewModel != null) {
                    // read deleteAccountFreePremiumViewModel.loading
                    deleteAccountFreePremiumViewModelLoading = deleteAccountFreePremiumViewModel.isLoading();
                }
        }
        // Only a full refresh installs the listeners, since they are final and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnGetPremium.setOnClickListener(mCallback42);
            this.tvDeleteAccount.setOnClickListener(mCallback44);
            this.tvMoreAbout.setOnClickListener(mCallback43);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.flProgress, deleteAccountFreePremiumViewModelLoading);
        }
        // 0xa omits the loading bit. A loading change alone does not resend the model to the
        // toolbar, and replacing it or a full refresh does.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setViewModel(deleteAccountFreePremiumViewModel);
        }
        // Runs the toolbar's own pending bindings on every pass.
        executeBindingsOn(toolbar);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean deleteAccountFreePremiumViewModelJavaLangObjectNull;
        // deleteAccountFreePremiumViewModel
        com.tellavan.dating.viewmodels_new.settings.DeleteAccountFreePremiumViewModel deleteAccountFreePremiumViewModel;
        // The model is read afresh in each case. If it is null, the click is dropped without any
        // call, and an unknown sourceId does nothing.
        switch(sourceId) {
            // Source 2 comes from tvMoreAbout.
            case 2: {
                // deleteAccountFreePremiumViewModel
                deleteAccountFreePremiumViewModel = mDeleteAccountFreePremiumViewModel;
                // deleteAccountFreePremiumViewModel != null
                deleteAccountFreePremiumViewModelJavaLangObjectNull = false;



                deleteAccountFreePremiumViewModelJavaLangObjectNull = (deleteAccountFreePremiumViewModel) != (null);
                if (deleteAccountFreePremiumViewModelJavaLangObjectNull) {


                    deleteAccountFreePremiumViewModel.onMoreAbout();
                }
                break;
            }
            // Source 3 comes from tvDeleteAccount.
            case 3: {
                // deleteAccountFreePremiumViewModel
                deleteAccountFreePremiumViewModel = mDeleteAccountFreePremiumViewModel;
                // deleteAccountFreePremiumViewModel != null
                deleteAccountFreePremiumViewModelJavaLangObjectNull = false;



                deleteAccountFreePremiumViewModelJavaLangObjectNull = (deleteAccountFreePremiumViewModel) != (null);
                if (deleteAccountFreePremiumViewModelJavaLangObjectNull) {


                    deleteAccountFreePremiumViewModel.onDeleteChosen();
                }
                break;
            }
            // Source 1 comes from btnGetPremium.
            case 1: {
                // deleteAccountFreePremiumViewModel
                deleteAccountFreePremiumViewModel = mDeleteAccountFreePremiumViewModel;
                // deleteAccountFreePremiumViewModel != null
                deleteAccountFreePremiumViewModelJavaLangObjectNull = false;



                deleteAccountFreePremiumViewModelJavaLangObjectNull = (deleteAccountFreePremiumViewModel) != (null);
                if (deleteAccountFreePremiumViewModelJavaLangObjectNull) {


                    deleteAccountFreePremiumViewModel.onGetFreePremium();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): deleteAccountFreePremiumViewModel
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
