/*
 * Pushes a ChatViewItem's text message into the message TextView of the incoming text row.
 * setViewModel and invalidateAll set bits in a dirty mask and request a rebind. executeBindings
 * later takes and clears that mask under the object lock, and writes the text only when either bit
 * is set, so several changes before one pass produce a single update.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ItemViewChatTextIncomingBindingImpl extends ItemViewChatTextIncomingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the spacer is looked up by id, into slot 2; mapBindings fills slots 0 and 1 with
        // the root layout and the message view.
        sViewsWithIds.put(R.id.spWeight, 2);
    }

    public ItemViewChatTextIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemViewChatTextIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Space) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.flRoot.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x2 set, so the first pass writes the text even if no view model is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value; 0x2 alone still passes the 0x3
                // tests in executeBindings.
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
        // 282 is the id of the viewModel variable
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidation bit alongside bit 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock lets a change made during this pass set fresh bits for
            // the next one.
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelGetTextMessage = null;

        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // message is read again; a null view model leaves it null, and null is what goes to
        // setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getTextMessage()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelGetTextMessage = viewModel.getTextMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, androidxDatabindingViewDataBindingSafeUnboxViewModelGetTextMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
