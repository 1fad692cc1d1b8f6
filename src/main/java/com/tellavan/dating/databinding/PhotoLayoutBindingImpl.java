/*
 * Concrete binding for photo_layout that only locates views. The constructor maps seven slots, the
 * root LinearLayout plus six cards found by id, and hands the cards to PhotoLayoutBinding. With no
 * variables or expressions, executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class PhotoLayoutBindingImpl extends PhotoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers do not follow card numbers: phCdCard_3 lands in slot 2, and the constructor
        // passes bindings[2] as its fourth card argument, phCdCard3.
        sViewsWithIds.put(R.id.phCdCard_0, 1);
        sViewsWithIds.put(R.id.phCdCard_3, 2);
        sViewsWithIds.put(R.id.phCdCard_4, 3);
        sViewsWithIds.put(R.id.phCdCard_1, 4);
        sViewsWithIds.put(R.id.phCdCard_2, 5);
        sViewsWithIds.put(R.id.phCdCard_5, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PhotoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PhotoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tellavan.dating.widgets.photocard.PhotoCard) bindings[1]
            , (com.tellavan.dating.widgets.photocard.PhotoCard) bindings[4]
            , (com.tellavan.dating.widgets.photocard.PhotoCard) bindings[5]
            , (com.tellavan.dating.widgets.photocard.PhotoCard) bindings[2]
            , (com.tellavan.dating.widgets.photocard.PhotoCard) bindings[3]
            , (com.tellavan.dating.widgets.photocard.PhotoCard) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the six cards were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending pass; hasPendingBindings reports true until
                // executeBindings clears it.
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
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to bind, so clearing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
