/*
 * Concrete binding for the favourites empty-stub row: it maps only the root LinearLayout and has
 * no variables or observed fields, so executeBindings just clears the dirty flag.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemViewChatsFavsStubBindingImpl extends ItemViewChatsFavsStubBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public ItemViewChatsFavsStubBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot holds the root at index 0, and sViewsWithIds is null, so no views with ids only
        // are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemViewChatsFavsStubBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.llEmptyStub.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; hasPendingBindings reports true until executeBindings
                // clears it.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view properties depend on data here, so clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
