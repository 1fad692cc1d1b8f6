/*
 * Ties the greetings screen's root frame to its two included layouts, which carry all of its
 * binding work. It declares no variables or expressions of its own. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to ilBack and ilNext. A
 * full change reported by either include sets its own dirty bit: 0x2 for ilBack and 0x1 for
 * ilNext.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegMasterGreetingsBindingImpl extends ActivityRegMasterGreetingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds both includes, with lay_background going to slot 1 and
        // next_btn_layout to slot 2 of a 4-slot array; tvGreetings is found by id in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "next_btn_layout"},
            new int[] {1, 2},
            new int[] {com.tellavan.dating.R.layout.lay_background, com.tellavan.dating.R.layout.next_btn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.tvGreetings, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;


    public ActivityRegMasterGreetingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterGreetingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: ilNext is local id 0 and ilBack is local id 1, the reverse of
        // the order in which the fields are passed.
        super(bindingComponent, root, 2
            , (unnamed.LayBackgroundBinding) bindings[1]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Both includes are registered as children so their rebind requests pass through this
        // binding.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilNext);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 replaces any earlier bits before both includes are
                // invalidated and a pass is requested.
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
        // Pending work in either include counts as pending for the whole screen.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the flag mapping below, with 0 for ilNext and 1 for ilBack; an unknown
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIlNext(((com.tellavan.dating.databinding.NextBtnLayoutBinding) object), fieldId);
            case 1 :
                return onChangeIlBack(((unnamed.LayBackgroundBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding ilNext, int fieldId) {
        // Only field id 0, a change to every property of the include, sets a bit and returns true.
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
        // Only clears the bits; with no expressions of its own, every pass rebinds both includes
        // whether or not their bit was set.
        synchronized(this) {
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
