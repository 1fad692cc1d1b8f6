/*
 * Binds the activity_reg_master_photo tree to three included bindings and passes the
 * ToolbarHandler on to ilToolbar as its view model. Setters and the included bindings' change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits under the lock and forwards the handler when its bit or the full-bind bit is set. It
 * then runs each included binding's pending work. Lifecycle owner, invalidation and pending checks
 * are all passed down to the three children.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityRegMasterPhotoBindingImpl extends ActivityRegMasterPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten view slots: the three includes hang off the root in slot 0, and their bindings land
        // in slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"lay_background", "next_btn_layout", "taboo_toolbar"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lay_background, R.layout.next_btn_layout, R.layout.taboo_toolbar});
        // The six views with ids fill slots 4 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flPhotoRect, 4);
        sViewsWithIds.put(R.id.psIvAvatar, 5);
        sViewsWithIds.put(R.id.imgBtnDelete, 6);
        sViewsWithIds.put(R.id.tvUploadPhoto, 7);
        sViewsWithIds.put(R.id.prBarProgress, 8);
        sViewsWithIds.put(R.id.flFrame, 9);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityRegMasterPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched sources, one per included binding, in the order of the onFieldChange
        // cases: 0 ilToolbar, 1 ilNext, 2 ilBack.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (unnamed.LayBackgroundBinding) bindings[1]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[2]
            , (com.tellavan.dating.databinding.TabooToolbarBinding) bindings[3]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        // Links each included binding to this one as a contained child.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilNext);
        setContainedBinding(this.ilToolbar);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full bind so the first pass hands the handler to the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the full-bind bit 0x10 alone makes executeBindings
                // push the handler, and the children are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        ilBack.invalidateAll();
        ilNext.invalidateAll();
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
        // Any child with pending work also makes this binding pending.
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        if (ilNext.hasPendingBindings()) {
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
        // 256 matches the id passed to notifyPropertyChanged in setToolbarHandler; other ids
        // return false.
        if (256 == variableId) {
            setToolbarHandler((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolbarHandler(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler) {
        this.mToolbarHandler = toolbarHandler;
        synchronized(this) {
            // Example: the flags become 0x8. In executeBindings, 0x8 & 0x18 is nonzero, so
            // ilToolbar.setViewModel gets the new handler, even when it is null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(256);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
        ilToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlToolbar((com.tellavan.dating.databinding.TabooToolbarBinding) object, fieldId);
            case 1 :
                return onChangeIlNext((com.tellavan.dating.databinding.NextBtnLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlToolbar(com.tellavan.dating.databinding.TabooToolbarBinding IlToolbar, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding IlNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding IlBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Snapshot and clear under the lock so changes during this pass set new bits for the
            // next one.
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler toolbarHandler = mToolbarHandler;

        // 0x18 is the handler bit 0x8 plus the full-bind bit 0x10; changes only in the children
        // (0x1 to 0x4) skip this call.
        if ((dirtyFlags & 0x18L) != 0) {
                ilToolbar.setViewModel(toolbarHandler);
        }
        // Every pass runs all three children's pending bindings, whatever bits were set.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilNext);
        executeBindingsOn(ilToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilToolbar
        flag 1 (0x2L): ilNext
        flag 2 (0x4L): ilBack
        flag 3 (0x8L): toolbarHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
