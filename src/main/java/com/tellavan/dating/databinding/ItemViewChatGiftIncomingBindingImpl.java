/*
 * Tracks pending changes as bits in mDirtyFlags and, on each binding pass, pushes the view model's
 * large gift icon id into the image view. Every change path sets a bit under the object lock and
 * calls requestRebind. executeBindings then takes and clears the bits in one locked step and
 * updates the view only if bit 0 or bit 1 was set. No observable fields are registered, because
 * the local field count is 0, so only setViewModel and invalidateAll cause an update.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public class ItemViewChatGiftIncomingBindingImpl extends ItemViewChatGiftIncomingBinding {

    /**
     * Both stay null: mapBindings has no included layouts and no id-only views to collect for this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: viewModel, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemViewChatGiftIncomingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a two-slot array, with the root ConstraintLayout in
        // slot 0 and the image view in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemViewChatGiftIncomingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tags that were used to find these views; setRootTag then attaches this
        // binding to the root view.
        this.clGift.setTag(null);
        this.ivGift.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the image is set even if no view model is ever supplied.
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
        // 282 is the variable id this binding uses for viewModel. Any other id is reported as not
        // set, and a value that is not a ChatViewItem fails the cast.
        if (282 == variableId) {
            setViewModel((ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own viewModel property are notified before the rebind is
        // requested.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing under the lock means a change that arrives while binding runs
        // sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelGiftBigIconId = 0;
        ChatViewItem viewModel = mViewModel;

        // Either bit triggers the read. After setViewModel the flags are 0x1, and 0x1 & 0x3 = 1;
        // after invalidateAll they are 0x2, and 0x2 & 0x3 = 2. A null view model yields icon id 0.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelGiftBigIconId = (viewModel != null ? viewModel.getGiftBigIconId() : 0);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            GeneralBindingsAdapters.setDrawable(this.ivGift, viewModelGiftBigIconId);
        }
    }
}
