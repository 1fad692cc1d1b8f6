/*
 * Binds a ChatViewItem's video preview URL into the preview image and sends clicks on the
 * container to the item's onVideoClick. The dirty mask decides what executeBindings touches: bit
 * 0x2 (full invalidation) attaches the single click listener, and either bit re-reads the preview
 * URL. Clicks pass through a callback object made once in the constructor, which calls
 * _internalCallbackOnClick on this binding, where the current view model is read at click time.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ItemViewChatVideoIncomingBindingImpl extends ItemViewChatVideoIncomingBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Overlay and play icon are found by id into slots 3 and 4; slots 0 to 2 hold the root,
        // container and preview.
        sViewsWithIds.put(R.id.view_overlay, 3);
        sViewsWithIds.put(R.id.iv_play, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ItemViewChatVideoIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemViewChatVideoIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.flRoot.setTag(null);
        this.ivPreview.setTag(null);
        // The root ConstraintLayout at slot 0 is kept privately, apart from flRoot at slot 1.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Leaves only bit 0x2 set, so the first pass both attaches the click listener and binds
        // the preview.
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
            // OR-ing in 0x1 keeps a pending 0x2, so setting a view model before the first pass
            // does not skip attaching the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing observed reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock so changes made during this pass wait for the next one.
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
        // Example: after setViewModel alone dirtyFlags is 0x1, and 0x1 & 0x2 is zero, so the
        // already attached listener is left alone while 0x1 & 0x3 still rebinds the preview.
        if ((dirtyFlags & 0x2L) != 0) {

            this.flRoot.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null view model sends a null URL.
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


        // sourceId is not checked because only one callback (id 1) exists; a null view model at
        // click time makes the click do nothing.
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
