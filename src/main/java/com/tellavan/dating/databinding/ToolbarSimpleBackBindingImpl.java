/*
 * Drives the simple back toolbar. The constructor maps five view slots, clears binding tags and
 * requests a first pass. executeBindings then pushes the view model's title into tvTitle and, on a
 * full invalidation, hooks ivArrowBack to mCallback1. Bit 0x1 of mDirtyFlags marks a new view
 * model and bit 0x2 a full invalidation; the mask 0x3 matches either one. Back clicks return
 * through _internalCallbackOnClick to the view model's onBackClick, read at click time.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ToolbarSimpleBackBindingImpl extends ToolbarSimpleBackBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // bellowActionbar and spWeight carry ids but no bindings, so they get the fixed slots 3
        // and 4 here.
        sViewsWithIds.put(R.id.bellow_actionbar, 3);
        sViewsWithIds.put(R.id.spWeight, 4);
    }
    /**
     * The root LinearLayout has no public field; it is kept here only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarSimpleBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, ivArrowBack 1, tvTitle 2, bellowActionbar 3, spWeight 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ToolbarSimpleBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Space) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrowBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

        // Worked cases: setViewModel leaves 0x1, so the title is read and set while the listener
        // is left alone; invalidateAll leaves 0x2, so both happen; 0x3 also does both.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves viewModelTitle null, which clears tvTitle.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivArrowBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time, not bound, so replacing it takes effect on the
        // next click.
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBackClick(callbackArg_0);
        }
    }
}
