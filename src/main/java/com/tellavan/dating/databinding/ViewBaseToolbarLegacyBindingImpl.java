/*
 * Binds the legacy toolbar. The back arrow's visibility follows isBackHidden, its click calls the
 * view model's onBack, and an untagged-name TextView shows the view model's title. Nothing is
 * observed: the local field count is 0 and setViewModel does not register the model. Because of
 * that, the title is read only when setViewModel or invalidateAll runs, never when the model
 * changes internally. Bit 0x1 marks isBackHidden, 0x2 marks the view model and 0x4 marks a full
 * invalidation.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.binding.GeneralBindingsAdapters;

public class ViewBaseToolbarLegacyBindingImpl extends ViewBaseToolbarLegacyBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final View.OnClickListener mCallback69;

    public ViewBaseToolbarLegacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 toolbar, 1 back arrow, 2 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBaseToolbarLegacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange can never be reached with a registered slot.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.ivBackArrow.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with the full bit.
                mDirtyFlags = 0x4L;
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
        // 111: id of the isBackHidden variable, 282: id of the viewModel variable
        if (111 == variableId) {
            // The cast unboxes a Boolean, so passing null here throws a NullPointerException.
            setIsBackHidden((boolean) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.base.IBackLegacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackHidden(boolean IsBackHidden) {
        this.mIsBackHidden = IsBackHidden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.base.IBackLegacyViewModel ViewModel) {
        // There is no updateRegistration, so changes inside the model do not refresh the title
        // until setViewModel is called again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because nothing is ever registered.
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
        boolean isBackHidden = mIsBackHidden;
        boolean isBackShown = false;
        com.tellavan.dating.viewmodels_new.base.IBackLegacyViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        // 0x5 is 0x1 | 0x4. Example: after setIsBackHidden(true) the mask is 0x1, so isBackShown
        // becomes false and visibility updates. The title is skipped, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

                // read !isBackHidden
                isBackShown = !isBackHidden;
        }
        // 0x6 is 0x2 | 0x4. With a null view model, the title is set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives the negated flag, so the adapter gets true when the arrow should be shown.
            GeneralBindingsAdapters.setVisibility(this.ivBackArrow, isBackShown);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full invalidation attaches the listener; the callback reads mViewModel at
            // click time.
            this.ivBackArrow.setOnClickListener(mCallback69);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.base.IBackLegacyViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
