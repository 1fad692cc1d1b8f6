/*
 * Binds the activity_about_test layout, which includes two nested layouts that this binding owns.
 * It forwards invalidation, pending-binding checks, the lifecycle owner and execution to both of
 * them. The toolbar handler is the only variable it pushes into views, by handing it to ilToolbar
 * as that binding's view model. Change notices from the nested bindings only set a bit that
 * schedules a pass, and that pass always executes both children.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityAboutTestBindingImpl extends ActivityAboutTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the size of the bindings array; setIncludes(0, ...) places both includes
        // under the root view at slot 0, filling slots 1 and 2 in layout-name order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "taboo_toolbar"},
            new int[] {1, 2},
            new int[] {com.tellavan.dating.R.layout.lay_background,
                com.tellavan.dating.R.layout.taboo_toolbar});
        // The recycler, page label and progress bar take slots 3 to 5 and are reached by id only.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.rv_sliders, 3);
        sViewsWithIds.put(com.tellavan.dating.R.id.pageNumber, 4);
        sViewsWithIds.put(com.tellavan.dating.R.id.prBarMain, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityAboutTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAboutTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 gives two observable slots, which onFieldChange dispatches as slot 0 for ilToolbar
        // and slot 1 for ilLayBack.
        super(bindingComponent, root, 2
            , (unnamed.LayBackgroundBinding) bindings[1]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (com.tellavan.dating.ui.view.customrecyclers.HorizontalRecyclerView) bindings[3]
            );
        // Linking the included bindings to this parent lets the parent's pass drive their
        // execution.
        this.setContainedBinding(this.ilLayBack);
        this.setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and it is part of the 0x14 mask that feeds the
                // toolbar handler.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated before requestRebind, so the parent's next pass runs them
        // with everything marked dirty.
        ilLayBack.invalidateAll();
        ilToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent too, even when this binding's
        // own flags are clear.
        if (ilLayBack.hasPendingBindings()) {
            return true;
        }
        if (ilToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 256 routes to setToolbarHandler and 282 to setViewModel; any other id returns false.
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.IAboutTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ToolbarHandler) {
        this.mToolbarHandler = ToolbarHandler;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x14 mask, so the next pass hands the new handler to
            // ilToolbar.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.IAboutTestViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both included layouts get the same lifecycle owner, so anything they observe follows the
        // same lifecycle as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.ilLayBack.setLifecycleOwner(lifecycleOwner);
        this.ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIlLayBack((unnamed.LayBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding ilToolbar, int fieldId) {
        // A whole-object change (fieldId 0) of the toolbar binding sets bit 0x1; any other fieldId
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlLayBack(unnamed.LayBackgroundBinding ilLayBack, int fieldId) {
        // The background binding's whole-object change sets 0x2; like 0x1, this bit is outside
        // every update mask and only schedules a pass.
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;

        // For example, after setToolbarHandler the flags are 0x4, and 0x4 & 0x14 is non-zero, so
        // the handler is pushed. A change reported by ilToolbar sets only 0x1, so that step is
        // skipped.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ilToolbar.setViewModel(toolbarHandler);
        }
        // The children run on every pass whatever the parent's flags are; their own dirty flags
        // decide what they update.
        executeBindingsOn(ilLayBack);
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): ilLayBack
        flag 2 (0x4L): toolbarHandler
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
