/*
 * Binds the regular-call connecting layout to a CallPanelModel and makes its cancel text reject
 * the call. The constructor maps the inflated views into a nine-slot array and passes them to the
 * abstract parent. It then builds one click callback and marks the binding dirty. mDirtyFlags is
 * guarded by this: setVM and whole-model events set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings drains both bits but acts only on 0x2, which attaches the click listener. The
 * click handler reads mVM at click time, so a model set after binding still receives onRejectCall.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class VideoCallRegularConnectingBindingImpl extends VideoCallRegularConnectingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id, each paired with its slot in the bindings array. Slots 0 and
        // 1 are not listed because the root and the cancel text are found by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.start_guideline, 2);
        sViewsWithIds.put(R.id.tv_stub_name, 3);
        sViewsWithIds.put(R.id.tv_stub_calling, 4);
        sViewsWithIds.put(R.id.tv_start_connecting, 5);
        sViewsWithIds.put(R.id.fl_start_progress_container, 6);
        sViewsWithIds.put(R.id.iv_start_progress_base, 7);
        sViewsWithIds.put(R.id.iv_start_progress, 8);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback208;

    public VideoCallRegularConnectingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8: the two tagged views plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCallRegularConnectingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which setVM uses to observe the model.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.clStartConnecting.setTag(null);
        this.tvStartCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback208 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation assigns rather than ORs, replacing pending bits with 0x2.
                // That is the only bit executeBindings tests, so the next pass attaches the
                // listener again.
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
        // Moves observation from any previous model to VM under local field 0. Passing null only
        // drops the old registration.
        updateRegistration(0, VM);
        this.mVM = VM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the one setVariable accepts for the model, so observers of this binding learn
        // that the model changed.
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
            case 0: {
                synchronized(this) {
                        // Field id 0 means every property of the model changed. Other field ids
                        // are ignored because the layout reads no single model property.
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
            // Flags are read and cleared under the lock, so a flag set during the pass is kept for
            // the next pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        unnamed.CallPanelModel vM = mVM;
        // Only full invalidation gets past this test. For example, after setVM the flags are 0x1,
        // and 0x1 & 0x2 = 0, so the pass only clears the flags.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvStartCancel.setOnClickListener(mCallback208);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        unnamed.CallPanelModel vM = mVM;
        boolean vMJavaLangObjectNull = false;



        // With a null model the click does nothing instead of throwing.
        vMJavaLangObjectNull = (vM) != (null);
        if (vMJavaLangObjectNull) {


            vM.onRejectCall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
