/*
 * Keeps the roulette connecting screen in step with a VideoCallViewModel: partner name, partner
 * avatar, a fixed back icon, and an included toolbar binding that gets the same model. Bits in
 * mDirtyFlags record four kinds of change: toolbar events, model replacement, single-property
 * model events and full invalidation. executeBindings snapshots and clears the bits, calls only
 * the getters whose inputs changed, and updates only the views those bits cover. It then lets the
 * toolbar run its own pending bindings. Invalidation, the pending-bindings check and the lifecycle
 * owner are all passed on to the toolbar, so the two bindings stay consistent.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.tellavan.dating.R;

public class VideoCallRouletteConnectingBindingImpl extends VideoCallRouletteConnectingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the bindings array size. Index 0, the root, includes the toolbar
        // layout, whose binding lands in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_base_toolbar_roulette_connecting"},
            new int[] {4},
            new int[] {com.tellavan.dating.R.layout.view_base_toolbar_roulette_connecting});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_partner_avatar_container, 5);
        sViewsWithIds.put(R.id.iv_partner_avatar_stub, 6);
        sViewsWithIds.put(R.id.view_partner_circle, 7);
        sViewsWithIds.put(R.id.tv_connecting, 8);
        sViewsWithIds.put(R.id.tv_connecting_text, 9);
        sViewsWithIds.put(R.id.fl_start_progress_container, 10);
        sViewsWithIds.put(R.id.iv_start_progress_base, 11);
        sViewsWithIds.put(R.id.iv_start_progress, 12);
    }

    public VideoCallRouletteConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: 0 to 3 are tagged views, 4 is the toolbar binding, and 5 to 12 are
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private VideoCallRouletteConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes the toolbar binding and slot 1 observes the model.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.tellavan.dating.databinding.ViewBaseToolbarRouletteConnectingBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        this.clStartConnecting.setTag(null);
        this.ivBack.setTag(null);
        this.ivPartnerAvatar.setTag(null);
        // Links the toolbar as a child, so its rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit and is part of every mask executeBindings
                // tests, so the next pass refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The toolbar keeps its own flags, so it has to be invalidated separately.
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
        // This binding counts as pending whenever the toolbar is, even if its own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setVM((com.tellavan.dating.viewmodels_new.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.tellavan.dating.viewmodels_new.VideoCallViewModel VM) {
        // Observes the new model as local field 1, so its property events reach onChangeVM.
        updateRegistration(1, VM);
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarRouletteConnectingBinding) object, fieldId);
            case 1 :
                return onChangeVM((com.tellavan.dating.viewmodels_new.VideoCallViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarRouletteConnectingBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Any toolbar event sets 0x1. No view update tests this bit, but returning
                        // true still causes a rebind, and that pass ends in
                        // executeBindingsOn(toolbar).
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVM(com.tellavan.dating.viewmodels_new.VideoCallViewModel VM, int fieldId) {
        // Field id 0 marks the whole model. Per the flag mapping, 197 sets the partnerSquareAvatar
        // bit (0x4) and 196 sets the partnerNameAge bit (0x8). Unknown ids return false and cause
        // no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 197: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 196: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMPartnerSquareAvatarGetValue = null;
        com.tellavan.dating.viewmodels_new.VideoCallViewModel vM = mVM;
        java.lang.String vMPartnerNameAgeGetValue = null;

        // 0x1e is 0x2|0x4|0x8|0x10, every bit that needs a model getter. A toolbar-only change
        // (0x1) skips all reads.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a is 0x2|0x8|0x10, so the name is re-read on a model swap, a partnerNameAge event
            // or full invalidation. For example, flags of 0x4 give 0x4 & 0x1a = 0, so the name
            // keeps its text.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (vM != null) {
                    // read vm.partnerNameAge
                    vMPartnerNameAgeGetValue = vM.getPartnerNameAge();
                }
            }
            // 0x16 is 0x2|0x4|0x10, so an event for the name alone does not reload the avatar.
            if ((dirtyFlags & 0x16L) != 0) {

                if (vM != null) {
                    // read vm.partnerSquareAvatar
                    vMPartnerSquareAvatarGetValue = vM.getPartnerSquareAvatar();
                }
            }
        }
        // The back icon does not depend on the model, so it is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivBack, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivBack.getContext(), R.drawable.pic_roulette_back));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // The adapter receives the model and the stub view along with the URL. With a null
            // model the URL passed is null.
            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.ivPartnerAvatar, vMPartnerSquareAvatarGetValue, vM, this.ivPartnerAvatarStub);
        }
        // 0x12 is 0x2|0x10, so the toolbar gets the model only on a model swap or full
        // invalidation, not on property events.
        if ((dirtyFlags & 0x12L) != 0) {

            this.toolbar.setVM(vM);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vMPartnerNameAgeGetValue);
        }
        // Runs after the toolbar was handed the model above, so the toolbar binds the current
        // model in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): vm.partnerSquareAvatar
        flag 3 (0x8L): vm.partnerNameAge
        flag 4 (0x10L): null
    flag mapping end*/
}
