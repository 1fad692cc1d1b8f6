/*
 * Connects the permissions layout to a VideoPermissionsFragment; its only bound behavior is a
 * click listener on tvPermCancel that calls onCancel on the fragment. Eight views fill slots 0 to
 * 7: the root and the cancel label are not listed in the id table, while the rest are. A new
 * fragment sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings clears both but acts
 * only on 0x2, where it attaches the listener. The rows and switches are handed to the base class,
 * and this binding sets no state on them.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ActivityVideoPermissionsBindingImpl extends ActivityVideoPermissionsBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists slots 2 to 7; slot 0 (the root) and slot 1 (the cancel label) are left out, and
        // their tags are cleared in the constructor.
        sViewsWithIds.put(R.id.tv_perm_title, 2);
        sViewsWithIds.put(R.id.tv_perm_text, 3);
        sViewsWithIds.put(R.id.ll_enable_camera, 4);
        sViewsWithIds.put(R.id.sw_camera, 5);
        sViewsWithIds.put(R.id.ll_enable_audio, 6);
        sViewsWithIds.put(R.id.sw_mic, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback146;

    public ActivityVideoPermissionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the slot array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityVideoPermissionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's alphabetical order; for example,
        // llEnableAudio is slot 6 and tvPermCancel is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPermCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 so that the first executeBindings attaches the cancel listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped; it would trigger
                // nothing anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false.
        if (303 == variableId) {
            setVideoPermissionsViewModel((unnamed.VideoPermissionsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPermissionsViewModel(@Nullable unnamed.VideoPermissionsFragment VideoPermissionsViewModel) {
        // Registers the fragment as observed slot 0, so its change events arrive with localFieldId
        // 0.
        updateRegistration(0, VideoPermissionsViewModel);
        this.mVideoPermissionsViewModel = VideoPermissionsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that variable 303 changed, then schedules a rebind.
        notifyPropertyChanged(303);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPermissionsViewModel((unnamed.VideoPermissionsFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPermissionsViewModel(unnamed.VideoPermissionsFragment VideoPermissionsViewModel, int fieldId) {
        // Only a whole-object change (fieldId 0) marks the binding dirty; other property ids
        // return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.VideoPermissionsFragment videoPermissionsViewModel = mVideoPermissionsViewModel;
        // Attached only on a full rebind; because the listener reads the fragment at click time,
        // swapping fragments needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvPermCancel.setOnClickListener(mCallback146);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoPermissionsViewModel != null
        boolean videoPermissionsViewModelJavaLangObjectNull = false;
        // Read once, so the null check and the call see the same reference.
        unnamed.VideoPermissionsFragment videoPermissionsViewModel = mVideoPermissionsViewModel;

        // There is no switch on sourceId: every click reaching this handler calls onCancel, and a
        // null fragment makes it a no-op.
        videoPermissionsViewModelJavaLangObjectNull = (videoPermissionsViewModel) != (null);
        if (videoPermissionsViewModelJavaLangObjectNull) {
            videoPermissionsViewModel.onCancel();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
