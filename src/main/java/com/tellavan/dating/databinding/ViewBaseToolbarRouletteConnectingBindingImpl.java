/*
 * Wires the connecting toolbar's back arrow to a CallRejectHandler. setVM stores the handler,
 * registers it in observable slot 0 and sets bit 0x1. executeBindings acts only on the full-rebind
 * bit 0x2, which attaches mCallback141 to the arrow. A click then calls onRejectPressed on
 * whichever handler is current.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewBaseToolbarRouletteConnectingBindingImpl extends ViewBaseToolbarRouletteConnectingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback141;

    // holder for state flags.
    private long mDirtyFlags = -1;

    public ViewBaseToolbarRouletteConnectingBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 toolbar, 1 back arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ViewBaseToolbarRouletteConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        this.ivBackArrow.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback141 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 leads to any view work, so this is what attaches the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 2 maps to setVM; any other id returns false.
        if (2 == variableId) {
            setVM((unnamed.CallRejectHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVM(@Nullable unnamed.CallRejectHandler VM) {
        // Moves the slot-0 observable registration to the new handler.
        updateRegistration(0, VM);
        this.mVM = VM;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVM((unnamed.CallRejectHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVM(unnamed.CallRejectHandler VM, int fieldId) {
        // Only field 0 is handled; any other field change returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CallRejectHandler vM = mVM;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Set only on full rebinds; a new handler alone (0x1) changes nothing here, because
            // the click reads mVM at click time.
            this.ivBackArrow.setOnClickListener(mCallback141);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vM
        unnamed.CallRejectHandler vM = mVM;
        // vM != null
        boolean vMJavaLangObjectNull = false;



        // With no handler set, the click does nothing; sourceId is not checked because only
        // callback 1 exists.
        vMJavaLangObjectNull = (vM) != (null);
        if (vMJavaLangObjectNull) {


            vM.onRejectPressed();
        }
    }
}
