/*
 * Holds the age step's views and two included bindings, ilBack and ilNext, and binds no values of
 * its own. Its work is coordination: invalidation, pending checks, the lifecycle owner and
 * execution are all forwarded to both includes. A change reported by either include sets that
 * include's dirty bit under the lock. executeBindings clears the bits and runs the includes,
 * background first.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityRegMasterAgeBindingImpl extends ActivityRegMasterAgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root FrameLayout at 0, the LinearLayout at 1, the two includes at 2 and
        // 3, and the views reached only by id at 4 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The background include hangs off the root (index 0), while the next-button include hangs
        // off the LinearLayout (index 1).
        sIncludes.setIncludes(0, 
            new String[] {"lay_background"},
            new int[] {2},
            new int[] {R.layout.lay_background});
        sIncludes.setIncludes(1, 
            new String[] {"next_btn_layout"},
            new int[] {3},
            new int[] {R.layout.next_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvList, 4);
        sViewsWithIds.put(R.id.tvCenter, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRegMasterAgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterAgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields; onFieldChange numbers ilNext as 0 and ilBack as 1, the
        // reverse of their slot order in the array.
        super(bindingComponent, root, 2
            , (unnamed.LayBackgroundBinding) bindings[2]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Both includes are registered before invalidateAll, which calls into each of them.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilNext);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; nothing here tests that bit by itself, it only
                // keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x4L;
        }
        ilBack.invalidateAll();
        ilNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include keeps this binding pending as well.
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        if (ilNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlNext((com.tellavan.dating.databinding.NextBtnLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding ilNext, int fieldId) {
        // Only fieldId 0 from ilNext sets 0x1; ilBack uses 0x2 in the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no view here depends on them; the
            // pass exists to run the includes.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ilBack);
        executeBindingsOn(ilNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilNext
        flag 1 (0x2L): ilBack
        flag 2 (0x4L): null
    flag mapping end*/
}
