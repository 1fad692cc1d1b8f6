/*
 * Wires the match button card so a tap calls MatchesViewModel.onMatchButton(). No view reads the
 * model, so executeBindings only attaches the click listener on a full pass (bit 0x2), and
 * setViewModel's bit 0x1 changes nothing on screen. The click handler reads mViewModel at tap
 * time, so each tap uses the model most recently set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewUserMatchButtonBindingImpl extends ItemViewUserMatchButtonBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_gradient and tv_likes have ids but no expressions, so they fill slots 1 and 2. Only
        // the root card in slot 0 has its tag cleared.
        sViewsWithIds.put(R.id.iv_gradient, 1);
        sViewsWithIds.put(R.id.tv_likes, 2);
    }
    // listeners
    private final View.OnClickListener mCallback233;

    public ItemViewUserMatchButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewUserMatchButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.flRoot.setTag(null);
        setRootTag(root);
        // listeners
        mCallback233 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets 0x2 and requests a rebind, so the listener is attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 282 is the variable id of viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.MatchesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.MatchesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    /**
     * Nothing is registered (local field count 0), so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.adapter.MatchesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            this.flRoot.setOnClickListener(mCallback233);
        }
    }
    /**
     * A null model makes the tap do nothing. The model is read once into a local, so the check and
     * the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.MatchesViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            viewModel.onMatchButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
