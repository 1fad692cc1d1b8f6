/*
 * Binds the sensitive-content panel to a CallPanelModel so that a click on the unblur text asks
 * the model to unblur partner content. setVM and whole-model events set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings drains both bits, but only 0x2 installs the click listener. The click
 * handler reads mVM when clicked, so setting or replacing the model takes effect without a rebind.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class VideoCallSensitivePanelBindingImpl extends VideoCallSensitivePanelBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found by id. The root and the unblur text are found by binding tag, in
        // slots 0 and 1.
        sViewsWithIds.put(R.id.tv_title, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback220;

    public VideoCallSensitivePanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root panel, 1 the unblur text, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private VideoCallSensitivePanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cbUnblur.setTag(null);
        this.clSensitivePanel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback220 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only the bit that reattaches the listener.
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
        if (2 == variableId) {
            setVM((unnamed.CallPanelModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable unnamed.CallPanelModel VM) {
        // Local field 0 observes the model; a null VM only drops the old registration.
        updateRegistration(0, VM);
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVM((unnamed.CallPanelModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVM(unnamed.CallPanelModel VM, int fieldId) {
        switch (fieldId) {
            // Only whole-model events (field id 0) are recorded, because the panel reads no single
            // model property.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        unnamed.CallPanelModel vM = mVM;
        // The listener does not depend on the model, so it is set only on full invalidation. For
        // example, after setVM the flags are 0x1, and 0x1 & 0x2 = 0, so the pass only clears the
        // flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cbUnblur.setOnClickListener(mCallback220);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.CallPanelModel vM = mVM;
        boolean vMJavaLangObjectNull = false;



        // With a null model the click does nothing.
        vMJavaLangObjectNull = (vM) != (null);
        if (vMJavaLangObjectNull) {


            vM.onUnblurPartnerContent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
