/*
 * Binds the back toolbar. The title text shows the view model's title, or the app name when the
 * title is null; the back arrow is hidden when isBackHidden is true; and a tap on the arrow calls
 * onBack on the model. Setters and model notifications mark bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings snapshots and clears those bits and updates only the views
 * whose inputs changed. Bit 0x8, set by invalidateAll at the end of the constructor, forces a
 * first full pass that also installs the click listener.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ViewDeleteToolbarWithCloseBindingImpl extends ViewDeleteToolbarWithCloseBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 hold the containers, which have no bound expressions. Slots 0 to 2 are the
        // toolbar root, the back arrow and the title text.
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.ll_base, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The only listener, with source id 1. _internalCallbackOnClick does not look at the id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback160;

    public ViewDeleteToolbarWithCloseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDeleteToolbarWithCloseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.ivBackArrow.setTag(null);
        // The title TextView has no public field, so the binding keeps it privately for
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback160 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Sets only 0x8, which the masks 0xa and 0xd and the listener check all include. The first
        // pass therefore sets the arrow visibility, the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (111 == variableId) {
            // Unboxing cast: variable must be a non-null Boolean, otherwise it throws.
            setIsBackHidden((boolean) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.base.IBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBackHidden(boolean isBackHidden) {
        this.mIsBackHidden = isBackHidden;
        synchronized(this) {
            // 0x2 is read only through mask 0xa, so toggling it refreshes only the arrow
            // visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.base.IBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed, and bit 0x1 refreshes the title. 252 marks 0x4,
        // which only the title mask 0xd includes, and any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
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
            mDirtyFlags = 0;
        }
        boolean isBackHidden = mIsBackHidden;
        boolean isBackVisible = false;
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;
        java.lang.String viewModelGetTitle = null;
        boolean viewModelGetTitleEqualsNull = false;
        java.lang.String viewModelGetTitleOrAppName = null;

        // Example: with isBackHidden true and bit 0x2 set, isBackVisible is false, and
        // setVisibility then hides ivBackArrow.
        if ((dirtyFlags & 0xaL) != 0) {
                // read !isBackHidden
                isBackVisible = !isBackHidden;
        }
        // 0xd covers a new model (0x1), field 252 (0x4) and full invalidation (0x8). With no model
        // the title stays null, so the app name is shown.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelGetTitle = viewModel.getTitle();
            }


            // read viewModel.title == null
            viewModelGetTitleEqualsNull = (viewModelGetTitle) == (null);
            // These bits mark in the local copy only which branch of the title ternary was taken;
            // mDirtyFlags is not affected.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelGetTitleEqualsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read viewModel.title == null ? @string/app_name : viewModel.title
            viewModelGetTitleOrAppName = (viewModelGetTitleEqualsNull) ? (mboundView2.getResources().getString(R.string.app_name)) : (viewModelGetTitle);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivBackArrow, isBackVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBackArrow.setOnClickListener(mCallback160);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The fallback string is loaded from the title view's own resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelGetTitleOrAppName);
        }
    }
    /**
     * Any click that reaches here calls onBack when a model is set; with no model, the click is
     * ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): isBackHidden
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.title != null
        flag 5 (0x20L): viewModel.title == null
    flag mapping end*/
}
