/*
 * Binds the back-arrow toolbar to an IBackViewModel and an isBackHidden flag. The title label
 * shows the model's title, or the app_name string when that title is null or no model is set. The
 * back arrow's visibility follows !isBackHidden, and a tap on the arrow calls onBack. Setters and
 * model change events raise bits in a dirty mask, and executeBindings takes and clears the mask
 * under the lock, then recomputes only the values whose bits are set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ViewBaseToolbarWithBackBindingImpl extends ViewBaseToolbarWithBackBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id here; all three slots come from binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    private long mDirtyFlags = -1L;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback24;

    public ViewBaseToolbarWithBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: 0 toolbar, 1 back arrow, 2 title label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBaseToolbarWithBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.ivBackArrow.setTag(null);
        // The title TextView in slot 2 has no public field, so this class keeps it for
        // executeBindings.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x8 alone. Because 0x8 lies in both the 0xa and
        // 0xd masks, the first pass sets the visibility, the listener and the title.
        invalidateAll();
    }

    /**
     * Bits: 0x1 means the model was replaced or all its properties changed, 0x2 means
     * isBackHidden, 0x4 means title, and 0x8 means full invalidation. 0x10 and 0x20 are only ever
     * set on the local copy inside executeBindings.
     */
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

    /**
     * Variable id 111 is isBackHidden and 282 is viewModel; other ids return false. A null value
     * under id 111 throws NullPointerException when unboxed to boolean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // isBackHidden
        if (111 == variableId) {
            setIsBackHidden((boolean) variable);
        }
        // viewModel
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.base.IBackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackHidden(boolean IsBackHidden) {
        // This is a plain boolean, so no change registration is made, and only this setter raises
        // bit 0x2.
        this.mIsBackHidden = IsBackHidden;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel) {
        // Moves the slot-0 registration to the new model so that its title changes reach
        // onChangeViewModel.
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
    /**
     * Field id 0 (all properties) raises the model bit, and 252 raises the title bit; any other id
     * returns false and triggers no rebind.
     */
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // viewModel.title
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
        boolean isBackHidden = false;
        boolean viewModelTitleJavaLangObjectNull = false;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelTitleOrAppName = null;
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;
        boolean isBackVisible = false;

        // Mask 0xa is 0x8|0x2, so visibility is recomputed only on full invalidation or an
        // isBackHidden change; for example, setIsBackHidden(true) yields isBackVisible false.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isBackHidden
            isBackHidden = mIsBackHidden;
            // read !isBackHidden
            isBackVisible = !isBackHidden;
        }
        // Mask 0xd is 0x8|0x4|0x1, covering full invalidation, a title change and a model swap. A
        // null model leaves viewModelTitle null, so the label falls back to app_name exactly as it
        // does for a null title.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel.title == null
                viewModelTitleJavaLangObjectNull = viewModelTitle == null;
            // Records in the local mask which branch the title expression takes: 0x20 when the
            // title is null, 0x10 otherwise.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelTitleJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.title == null ? @string/app_name : viewModel.title
                viewModelTitleOrAppName = ((viewModelTitleJavaLangObjectNull) ? (mboundView2.getResources().getString(R.string.app_name)) : (viewModelTitle));
        }
        // Passes false when isBackHidden is true. An isBackHidden change alone leaves the title
        // untouched, because 0x2 & 0xd is zero.
        if ((dirtyFlags & 0xaL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivBackArrow, isBackVisible);
        }
        // The listener is attached only on full invalidation, since the callback object is created
        // once and never replaced.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivBackArrow.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleOrAppName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;



        // Only one callback (source id 1) exists, so sourceId is not checked. The tap calls onBack
        // only when a model is set, using the single read of mViewModel above.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBack();
        }
    }
}
