/*
 * Binds the meetings welcome layout, which has no variables of its own. Most of its work keeps the
 * included ilNext binding in step: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each handle this binding's own state and then forward to ilNext. Change events
 * from ilNext arrive in local field slot 0 and set dirty bit 0x1.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class FragmentMeetingsWelcomeBindingImpl extends FragmentMeetingsWelcomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    static {
        // Sized to the five binding slots. setIncludes(1, ...) records that the view in slot 1
        // (the LinearLayout) holds a start_btn_layout include, whose binding goes into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[] {"start_btn_layout"},
                new int[] {2}, new int[] {R.layout.start_btn_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGreetings, 3);
        sViewsWithIds.put(R.id.tvTakeCareMySelf, 4);
    }

    public FragmentMeetingsWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 root FrameLayout, 1 LinearLayout, 2 ilNext, 3 tvGreetings, 4 tvTakeCareMySelf.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingsWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.tellavan.dating.databinding.StartBtnLayoutBinding) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Registers ilNext as a child of this binding before the root tag is set and the first
        // invalidation runs.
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
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        ilNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding as well.
        if (ilNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as this one.
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlNext((com.tellavan.dating.databinding.StartBtnLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.StartBtnLayoutBinding ilNext, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are only cleared here; no view of this layout depends on them.
            mDirtyFlags = 0;
        }

        // Runs the included layout's pending bindings whatever the flags held.
        executeBindingsOn(ilNext);
    }
}
