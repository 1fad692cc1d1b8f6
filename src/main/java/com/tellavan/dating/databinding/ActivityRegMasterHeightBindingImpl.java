/*
 * Connects the height screen's views to the two included layouts that carry all of its binding
 * work; it has no variables or expressions of its own. The base class receives nine references
 * from an 11-slot array built by mapBindings, while the root frame and the next-button container
 * are kept privately. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * forward to ilBack and ilNext. A full change reported by ilNext sets bit 0x1, and one reported by
 * ilBack sets bit 0x2.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityRegMasterHeightBindingImpl extends ActivityRegMasterHeightBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two includes sit in different parents: lay_background is inside the root at slot 0
        // and lands in slot 2, while next_btn_layout is inside the next-button container at slot 1
        // and lands in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background"},
            new int[] {2},
            new int[] {com.tellavan.dating.R.layout.lay_background});
        sIncludes.setIncludes(1, 
            new String[] {"next_btn_layout"},
            new int[] {3},
            new int[] {com.tellavan.dating.R.layout.next_btn_layout});
        // Id lookups fill slots 4 to 10, while slots 0 and 1 are reached through binding tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.view_toggle_back, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.toggle, 5);
        sViewsWithIds.put(com.tellavan.dating.R.id.cm, 6);
        sViewsWithIds.put(com.tellavan.dating.R.id.feet, 7);
        sViewsWithIds.put(com.tellavan.dating.R.id.rvList, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.tvCenter, 9);
        sViewsWithIds.put(com.tellavan.dating.R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;
    /**
     * Parent of the next-button include; it has no id entry, so mapBindings finds it by tag in
     * slot 1.
     */
    @NonNull
    private final android.widget.LinearLayout nextButtonContainer;


    public ActivityRegMasterHeightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 must equal the highest slot number in the static tables plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterHeightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers ilNext (local id 0) and ilBack (local id 1); each cast
        // must match its slot number in the static tables, for example rvList in slot 8.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (unnamed.LayBackgroundBinding) bindings[2]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Registering both includes as children routes their rebind requests through this binding.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilNext);
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        this.nextButtonContainer = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that served only to locate this container during mapping.
        this.nextButtonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the full-rebind bit 0x4 before the includes are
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
        // Work pending in either include also counts as pending here.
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
        // Ids follow the flag mapping below; an unknown local id returns false, so nothing is
        // marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeIlNext(((com.tellavan.dating.databinding.NextBtnLayoutBinding) object), fieldId);
            case 1 :
                return onChangeIlBack(((unnamed.LayBackgroundBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding ilNext, int fieldId) {
        // Only field id 0, a change to every property of the include, marks this binding dirty;
        // other field ids return false.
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
        // Clears the bits without reading them, since both includes are rebound on every pass
        // whichever bit was set.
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
