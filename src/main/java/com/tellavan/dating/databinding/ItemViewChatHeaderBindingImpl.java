/*
 * Binds the header row: the two text views show the view model's header title and about strings,
 * and a click on the avatar calls the view model's onHeaderClick. Changes are recorded as bits in
 * mDirtyFlags and applied in executeBindings, using the same take-and-clear step under the lock as
 * the other bindings. The click listener does not depend on the view model, so it is attached only
 * on a full rebind. The callback reads mViewModel when the click happens, so a later setViewModel
 * takes effect without attaching the listener again.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.adapter.ChatViewItem;

public class ItemViewChatHeaderBindingImpl extends ItemViewChatHeaderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // bit 0: viewModel, bit 1: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Built once in the constructor with this binding as its listener and source id 1;
     * _internalCallbackOnClick receives that id.
     */
    @Nullable
    private final View.OnClickListener mCallback134;

    public ItemViewChatHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 is the root LinearLayout, 1 the title text, 2 the avatar
        // and 3 the about text. This is why the super call below passes bindings[2], [3] and [1]
        // in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewChatHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags used to find these views before setRootTag attaches this binding to the
        // root.
        this.flRoot.setTag(null);
        this.psIvAvatar.setTag(null);
        this.tvAboutHeader.setTag(null);
        this.tvTitleHeader.setTag(null);
        setRootTag(root);
        // Must be assigned here because the field is final; executeBindings attaches it to the
        // avatar.
        mCallback134 = new OnClickListener(this, 1);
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
        // Only id 282, the viewModel variable, is accepted; any other id leaves state untouched
        // and returns false.
        if (282 == variableId) {
            setViewModel((ChatViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatViewItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property are told about the change before the views
        // themselves are refreshed.
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so field changes
        // never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing together means any change made during this pass sets new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelHeaderAbout = null;
        String viewModelHeaderTitle = null;
        ChatViewItem viewModel = mViewModel;

        // Read on either bit; a null view model leaves both strings null, so both text views are
        // cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            viewModelHeaderAbout = (viewModel != null ? viewModel.getHeaderAbout() : null);
            viewModelHeaderTitle = (viewModel != null ? viewModel.getHeaderTitle() : null);
        }

        // Only the full-rebind bit attaches the listener. setViewModel alone leaves 0x1, and 0x1 &
        // 0x2 = 0, so the listener attached on the first full pass simply stays in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.psIvAvatar.setOnClickListener(mCallback134);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvAboutHeader, viewModelHeaderAbout);
            TextViewBindingAdapter.setText(this.tvTitleHeader, viewModelHeaderTitle);
        }
    }

    /**
     * sourceId is not checked because mCallback134, with id 1, is the only callback this binding
     * creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        ChatViewItem viewModel = mViewModel;

        // With no view model bound, the click is ignored instead of throwing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onHeaderClick();
        }
    }
}
