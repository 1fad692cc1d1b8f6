/*
 * Binds the hearts layout. A static table maps each heart image id to a slot, mapBindings fills a
 * nine-slot array from the inflated root, and the private constructor casts those slots into the
 * parent's fields. The layout has no variables or observed fields, so the only state is a dirty
 * flag. invalidateAll sets that flag and executeBindings clears it, with no view updates in
 * between.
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

import com.tellavan.dating.R;

public class ViewUserMatchHeartsBindingImpl extends ViewUserMatchHeartsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots are assigned in reverse order: iv_matched_like_8 gets 1 and iv_matched_like_1 gets
        // 8, which is why the constructor passes bindings[8] as ivMatchedLike1. Slot 0 is kept for
        // the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_matched_like_8, 1);
        sViewsWithIds.put(R.id.iv_matched_like_7, 2);
        sViewsWithIds.put(R.id.iv_matched_like_6, 3);
        sViewsWithIds.put(R.id.iv_matched_like_5, 4);
        sViewsWithIds.put(R.id.iv_matched_like_4, 5);
        sViewsWithIds.put(R.id.iv_matched_like_3, 6);
        sViewsWithIds.put(R.id.iv_matched_like_2, 7);
        sViewsWithIds.put(R.id.iv_matched_like_1, 8);
    }

    /**
     * Starts at -1, so a new instance reports pending bindings even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewUserMatchHeartsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewUserMatchHeartsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the tag on the root view, then records this binding as the root tag.
        this.clHearts.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, while requestRebind is called after the lock
                // is released.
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
        // There are no variables to store, so the value is ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
