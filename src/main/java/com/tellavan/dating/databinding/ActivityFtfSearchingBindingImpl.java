/*
 * Binds the face-to-face searching screen to a FaceToFaceSearchingViewModel. It loads the user's
 * own avatar into ivAvatar with its stub, sets the back icon once, and forwards the view model to
 * the included toolbar. Changes reach onFieldChange and set bits in mDirtyFlags: 0x1 for the
 * toolbar, 0x2 for a new view model or whole-object change, 0x4 for field id 181, and 0x8 for a
 * full refresh. executeBindings snapshots and clears these bits, runs each view update whose mask
 * overlaps them, and finishes with the toolbar's own bindings.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;

public class ActivityFtfSearchingBindingImpl extends ActivityFtfSearchingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 3 of the 10-entry bindings array holds the included toolbar binding; indices 4 to
        // 9 are the id-only views below, and 0 to 2 are tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar_ftf_searching"},
            new int[] {3},
            new int[] {com.tellavan.dating.R.layout.view_base_toolbar_ftf_searching});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.rb_avatar, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.fl_avatar_container, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.iv_avatar_stub, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.view_circle, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_searching, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.tv_warning, 9);
    }

    public ActivityFtfSearchingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFtfSearchingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count is 2: toolbar at 0 and view model at 1, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.skyfishjy.library.RippleBackground) bindings[4]
            , (com.tellavan.dating.databinding.ViewBaseToolbarFtfSearchingBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[7]
            );
        this.clBase.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivBack.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of every mask in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Only variable id 282 is accepted; any other id returns false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel ViewModel) {
        // Re-registers slot 1 on the new view model, so its changes reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Toolbar changes set 0x1, which no mask in executeBindings tests; the toolbar
                // rebinds through executeBindingsOn instead.
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarFtfSearchingBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarFtfSearchingBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x2 and 181 sets 0x4. Both are in mask 0xe, so either one refreshes the
        // avatar; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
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
        // Snapshot and clear under the lock, so bits set during this pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelOwnAvatar = null;
        com.tellavan.dating.viewmodels_new.FaceToFaceSearchingViewModel viewModel = mViewModel;

        // 0xe is 0x8 | 0x4 | 0x2. With a null view model, the url stays null and the adapter also
        // receives the null view model.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.ownAvatar
                    viewModelOwnAvatar = viewModel.getOwnAvatar();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivAvatar, viewModelOwnAvatar, viewModel, this.ivAvatarStub);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The back icon is a fixed drawable, so it is set only on a full refresh (0x8).
            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBack, AppCompatResources.getDrawable(this.ivBack.getContext(), R.drawable.pic_ftf_back));
        }
        // 0xa is 0x8 | 0x2, so the toolbar gets the view model only on a full refresh or a
        // replacement, not on field id 181.
        if ((dirtyFlags & 0xaL) != 0) {

            this.toolbar.setViewModel(viewModel);
        }
        // The toolbar's pending bindings run after this binding's on every pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts as -1, but the constructor's invalidateAll replaces it with 0x8.
     */
    private  long mDirtyFlags = -1L;
}
