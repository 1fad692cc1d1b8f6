/*
 * Shows a ChatViewItem's video preview, blurred through GeneralBindingsAdapters, in the outgoing
 * video row, and forwards container clicks to the item's onVideoClick. invalidateAll and
 * setViewModel mark bits in mDirtyFlags and request a rebind. executeBindings attaches the click
 * listener only on a full invalidation (0x2) and re-reads the preview URL on either bit. The
 * listener is one callback object, created in the constructor, that calls back into
 * _internalCallbackOnClick here.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ItemViewChatVideoOutcomingBindingImpl extends ItemViewChatVideoOutcomingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Overlay and play icon come from id lookups into slots 3 and 4; the root, container and
        // preview use slots 0 to 2.
        sViewsWithIds.put(R.id.view_overlay, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemViewChatVideoOutcomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are mapped and then cast by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewChatVideoOutcomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.flRoot.setTag(null);
        this.ivPreview.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept privately apart from the flRoot container at
        // slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets only 0x2, so the first pass attaches mCallback11 and binds the preview.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 282 is the id of the viewModel variable
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a pending 0x2, so an early setViewModel still lets the listener be
            // attached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing together under the lock keeps mid-pass changes for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        java.lang.String viewModelVideoPreviewUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getVideoPreviewUrl()
                    viewModelVideoPreviewUrl = viewModel.getVideoPreviewUrl();
                }
        }
        // Example: after invalidateAll dirtyFlags is 0x2, and 0x2 & 0x2 is nonzero, so the
        // listener is set; after only setViewModel it is 0x1 and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.flRoot.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is null when no view model is bound.
            com.tellavan.dating.binding.GeneralBindingsAdapters.blurredUrl(this.ivPreview, viewModelVideoPreviewUrl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.tellavan.dating.ui.adapter.ChatViewItem viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // The view model is read when the click happens, not when the listener was attached; with
        // none bound the click is ignored, and sourceId is unused because only id 1 exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onVideoClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
