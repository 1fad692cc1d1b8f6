/*
 * Fills the close-toolbar binding. The constructor maps the inflated views into slots, clears
 * their binding tags and schedules a first pass; executeBindings later wires ivClose to
 * mCallback1. mDirtyFlags, guarded by the object lock, holds bit 0x1 for a new view model and bit
 * 0x2 for a full invalidation. A click on ivClose comes back through the generated OnClickListener
 * into _internalCallbackOnClick, which forwards it to the current view model's onMenuClick.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ToolbarRegPhotoWithCloseBindingImpl extends ToolbarRegPhotoWithCloseBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only bellowActionbar needs an id entry here; the toolbar root and ivClose land in slots
        // 0 and 1 through their binding tags.
        sViewsWithIds.put(R.id.bellow_actionbar, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarRegPhotoWithCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarRegPhotoWithCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        // The tags served only to locate views during mapping.
        this.ivClose.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on each click; with a single source the callback
        // ignores it.
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1, which is harmless because a 0x2 pass
                // does everything executeBindings can do.
                mDirtyFlags = 0x2L;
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
        // 282 matches the id passed to notifyPropertyChanged in setViewModel; any other id returns
        // false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // executeBindings acts only on 0x2, so a new view model updates no view; clicks still
            // see it because the callback reads mViewModel when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets a concurrent setViewModel leave its bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivClose.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A single read into a local keeps the null check and the call on the same object; with no
        // view model the click is dropped.
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onMenuClick(callbackArg_0);
        }
    }
}
