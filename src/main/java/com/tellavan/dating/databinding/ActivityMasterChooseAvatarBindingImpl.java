/*
 * Keeps the avatar-choosing screen in step with a MasterChooseAvatarViewModel. The model's avatar
 * list feeds the avatar grid. Whether it holds an avatar model enables and brightens the find
 * button. A click on that button calls the model's onContinue. Setters and change callbacks only
 * set bits in mDirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * under the object's lock and updates just the views whose inputs changed. The included toolbar
 * binding gets the same view model and lifecycle owner, and its own bindings run at the end of
 * every pass.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;

public class ActivityMasterChooseAvatarBindingImpl extends ActivityMasterChooseAvatarBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 root FrameLayout, 1 ConstraintLayout, 2 avatar grid, 3 find
        // button, 4 included toolbar, 5 title, 6 progress layout. The include entry says slot 1's
        // layout holds the toolbar include, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"view_base_avatar_choose_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_base_avatar_choose_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.progressLayout, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final View.OnClickListener mCallback132;

    public ActivityMasterChooseAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the slot array that the private
        // constructor casts into fields; the count 7 must cover every index used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMasterChooseAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (com.tellavan.dating.ui.view.customrecyclers.GridRecyclerView) bindings[2]
            , (com.tellavan.dating.databinding.ViewBaseAvatarChooseToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were needed by mapBindings to find these views and are cleared once the views
        // are held in fields.
        this.btnFind.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvAvatars.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback132 = new OnClickListener(this, 1);
        // Runs after the mDirtyFlags initialiser, so the all-ones start value becomes 0x10 and the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone forces a full rebind, because every mask tested in executeBindings
                // includes it; the toolbar keeps separate flags, so it is invalidated too.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        boolean variableSet = true;
        // Only variable id 151 belongs to this layout; any other id returns false.
        if (151 == variableId) {
            setMasterChooseAvatarViewModel((com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMasterChooseAvatarViewModel(@Nullable com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel MasterChooseAvatarViewModel) {
        // Registers the new model as local field 3 so its property changes reach
        // onChangeMasterChooseAvatarViewModel. Bit 0x8 then makes the next pass reread both avatar
        // properties and hand the model to the toolbar.
        updateRegistration(3, MasterChooseAvatarViewModel);
        this.mMasterChooseAvatarViewModel = MasterChooseAvatarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed object by slot: 0 toolbar, 1 avatar model, 2 avatar
        // list, 3 view model. Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseAvatarChooseToolbarBinding) object, fieldId);
            case 1 :
                return onChangeMasterChooseAvatarViewModelAvatarModel((com.tellavan.dating.model.avatars.AvatarModel) object, fieldId);
            case 2 :
                return onChangeMasterChooseAvatarViewModelAvatars((androidx.databinding.ObservableArrayList<com.tellavan.dating.model.avatars.AvatarModel>) object, fieldId);
            case 3 :
                return onChangeMasterChooseAvatarViewModel((com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseAvatarChooseToolbarBinding Toolbar, int fieldId) {
        // Bit 0x1 is in no mask of executeBindings; it only keeps the binding pending until the
        // pass that ends with executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterChooseAvatarViewModelAvatarModel(com.tellavan.dating.model.avatars.AvatarModel MasterChooseAvatarViewModelAvatarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterChooseAvatarViewModelAvatars(androidx.databinding.ObservableArrayList<com.tellavan.dating.model.avatars.AvatarModel> MasterChooseAvatarViewModelAvatars, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterChooseAvatarViewModel(com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel MasterChooseAvatarViewModel, int fieldId) {
        // Field 0 means the whole model changed and sets 0x8. Field ids 16 and 14 set only the
        // list bit (0x4) or the avatar model bit (0x2), so just that part is reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 14) {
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
        // Copying and clearing under the lock means a change reported while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float avatarModelNotNullAlpha = 0f;
        com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel masterChooseAvatarViewModel = mMasterChooseAvatarViewModel;
        androidx.databinding.ObservableArrayList<com.tellavan.dating.model.avatars.AvatarModel> masterChooseAvatarViewModelAvatars = null;
        boolean avatarModelNotNull = false;

        if ((dirtyFlags & 0x1eL) != 0) {
            // 0x1a covers the avatar model, view model and full-rebind bits. Example: only the
            // avatar model changed, so dirtyFlags is 0x2. 0x2 & 0x1a is nonzero, so the button is
            // updated. 0x2 & 0x1c is zero, so the list is neither reread nor pushed to the grid.
            if ((dirtyFlags & 0x1aL) != 0) {
                com.tellavan.dating.model.avatars.AvatarModel avatarModel = null;
                if (masterChooseAvatarViewModel != null) {
                    // read MasterChooseAvatarViewModel.getAvatarModel()
                    avatarModel = masterChooseAvatarViewModel.getAvatarModel();
                }
                // Moves slot 1 onto whichever avatar model the view model now returns, so later
                // changes on that object reach onChangeMasterChooseAvatarViewModelAvatarModel.
                updateRegistration(1, avatarModel);
                avatarModelNotNull = avatarModel != null;
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (avatarModelNotNull) {
                            // Bits 0x40 and 0x20 record which branch was taken; no later test in
                            // this method reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the button looks dimmed until an avatar is chosen
                avatarModelNotNullAlpha = avatarModelNotNull ? 1.0f : 0.6f;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (masterChooseAvatarViewModel != null) {
                    // read MasterChooseAvatarViewModel.getAvatars()
                    masterChooseAvatarViewModelAvatars = masterChooseAvatarViewModel.getAvatars();
                }
                updateRegistration(2, masterChooseAvatarViewModelAvatars);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model or a null avatar model leaves the button disabled at alpha 0.6.
            this.btnFind.setEnabled(avatarModelNotNull);
            if(getBuildSdkInt() >= 11) {
                this.btnFind.setAlpha(avatarModelNotNullAlpha);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener reads the current view model at click time, so replacing the model
            // needs no reattachment.
            this.btnFind.setOnClickListener(mCallback132);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvAvatars, masterChooseAvatarViewModelAvatars);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                this.toolbar.setViewModel(masterChooseAvatarViewModel);
        }
        // Runs the toolbar's own pending bindings after its view model was set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // masterChooseAvatarViewModel
        com.tellavan.dating.viewmodels_new.MasterChooseAvatarViewModel masterChooseAvatarViewModel = mMasterChooseAvatarViewModel;
        // masterChooseAvatarViewModel != null
        boolean masterChooseAvatarViewModelNotNull = false;

        masterChooseAvatarViewModelNotNull = (masterChooseAvatarViewModel) != (null);
        // With no view model set, a click does nothing; sourceId is not checked since this binding
        // creates a single callback.
        if (masterChooseAvatarViewModelNotNull) {

            masterChooseAvatarViewModel.onContinue();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): masterChooseAvatarViewModel.avatarModel
        flag 2 (0x4L): masterChooseAvatarViewModel.avatars
        flag 3 (0x8L): masterChooseAvatarViewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): masterChooseAvatarViewModel.avatarModel == null
        flag 6 (0x40L): masterChooseAvatarViewModel.avatarModel != null
    flag mapping end*/
}
