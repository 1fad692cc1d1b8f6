/*
 * Applies fromFeed to the geo layout by moving btnEnable's vertical bias and setting the root's
 * action bar margin through GeneralBindingsAdapters. setFromFeed stores the value, sets dirty bit
 * 0x1 and requests a rebind. invalidateAll sets 0x2. executeBindings reacts to either bit by
 * running both adapters. Nothing is observed, so onFieldChange always returns false.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class FragmentMeetingsGeoBindingImpl extends FragmentMeetingsGeoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set so pending work is reported before the first invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 4 are looked up by id; index 0 (root) and index 1 (btnEnable) have their
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.btnDisable, 2);
        sViewsWithIds.put(R.id.llGeoInfo, 3);
        sViewsWithIds.put(R.id.tvGreetings, 4);
    }

    public FragmentMeetingsGeoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root ConstraintLayout, 1 btnEnable, 2 btnDisable, 3 llGeoInfo, 4
        // tvGreetings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingsGeoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btnDisable comes from slot 2 and btnEnable from
        // slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.btnEnable.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 85 is the binding id of the fromFeed variable
        if (85 == variableId) {
            // Unboxing the Object throws NullPointerException on null and ClassCastException on a
            // non-Boolean.
            setFromFeed((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFromFeed(boolean FromFeed) {
        this.mFromFeed = FromFeed;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fromFeed = mFromFeed;
        float btnEnableLayoutVerticalBias = 0.0f;

        // Mask 0x3 covers both bits, so a setFromFeed call or an invalidateAll recomputes the
        // bias.
        if ((dirtyFlags & 0x3L) != 0) {

                if ((dirtyFlags & 0x3L) != 0) {
                    if(fromFeed) {
                            // These bits mark which branch was taken, only in the local copy of
                            // the flags.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                    // Example: fromFeed true gives 0.0f, false gives 1.0f. The first pass after
                    // construction sees false and uses 1.0f.
                    btnEnableLayoutVerticalBias = (float) (fromFeed ? 0.0f : 1.0f);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters run together on every pass that passes the mask, using the same
            // fromFeed value read at the start.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setLayoutConstraintVerticalBias(this.btnEnable, btnEnableLayoutVerticalBias);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setActionBarMargin(this.mboundView0, fromFeed);
        }
    }
}
