/*
 * Binds the incoming image row so that a tap on the avatar image reaches the current ChatViewItem.
 * The constructor maps the two views and creates one click callback with source id 1. It then
 * flags an initial pass, and executeBindings attaches that callback once. setViewModel only stores
 * the item and flags a rebind; no view reads data from it. At click time _internalCallbackOnClick
 * reads mViewModel and calls onImageClick when it is present.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewChatImageIncomingBindingImpl extends ItemViewChatImageIncomingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found through their layout tags, so no id table is needed.
        sViewsWithIds = null;
    }
    // listeners
    private final android.view.View.OnClickListener mCallback171;

    public ItemViewChatImageIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewChatImageIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        this.flRoot.setTag(null);
        this.psIvAvatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback171 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no variable behind it. Only this initial value makes
                // executeBindings attach the click listener.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the id of the viewModel variable
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model. No view binds to it, so a rebind triggered by it
            // changes nothing on screen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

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
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        // The listener is attached only on the initial pass. Replacing the view model needs no
        // rebinding, because the callback reads mViewModel each time it fires.
        if ((dirtyFlags & 0x2L) != 0) {
            this.psIvAvatar.setOnClickListener(mCallback171);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;



        // A null view model makes the tap a no-op instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onImageClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
