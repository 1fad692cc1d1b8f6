/*
 * Concrete binding for the avatar-choose toolbar: it fills the title text, the back-arrow
 * visibility and the back-arrow click from an IBackViewModel and a hide flag. Each setter or
 * observed change ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views they touch. The bits are 0x1 for
 * a replaced view model, 0x2 for the hide flag, 0x4 for an observed change with field id 252, and
 * 0x8 for full invalidation.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.R;

public class ViewBaseAvatarChooseToolbarBindingImpl extends ViewBaseAvatarChooseToolbarBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * The single click callback, with source id 1; it routes back-arrow clicks to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback199;

    public ViewBaseAvatarChooseToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the toolbar, 1 the back arrow and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewBaseAvatarChooseToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setViewModel uses for the observed view model.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.ivBackArrow.setTag(null);
        // The title TextView has no public field; only this binding reaches it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback199 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone still drives every update, because each mask tested in executeBindings
                // (0xd, 0x8 and 0xa) includes it.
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
            // The cast unboxes, so a null value for id 111 throws NullPointerException.
            setIsBackHidden((Boolean) variable);
        }
        else if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.base.IBackViewModel) variable);
        }
        else {
            // Unknown ids are reported as not set, and the binding is left unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsBackHidden(boolean IsBackHidden) {
        this.mIsBackHidden = IsBackHidden;
        synchronized(this) {
            // Sets only bit 0x2, so the next pass redoes the arrow visibility but leaves the title
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to this one, so later property
        // changes arrive through onFieldChange.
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
        // Field id 0 marks the same bit as a new view model, so the title is read again.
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
        // Other field ids set no bit and return false, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets changes made during this pass set
            // fresh bits for the next one instead of being lost.
            mDirtyFlags = 0;
        }
        boolean isBackHidden = mIsBackHidden;
        java.lang.String viewModelTitle = null;
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;
        boolean viewModelTitleEmpty = false;
        boolean vmIvBackArrowVisibilityViewVisibleViewGONE = false;

        // Computed on every pass but applied only under mask 0xa.
        vmIvBackArrowVisibilityViewVisibleViewGONE = !isBackHidden;
        // 0xd covers 0x1, 0x4 and 0x8. For example, setIsBackHidden(true) alone leaves 0x2, and
        // 0x2 & 0xd is 0, so the title is neither read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // without a title the app name is shown
                viewModelTitleEmpty = (viewModelTitle) == null;
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelTitleEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // Only null falls back to the app name string; any non-null title, even an empty one,
            // is shown as given.
            TextViewBindingAdapter.setText(this.mboundView2, (viewModelTitleEmpty) ? this.mboundView2.getResources().getString(R.string.app_name) : (viewModelTitle));
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because mCallback199 never changes and reads the
            // view model at click time.
            this.ivBackArrow.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa covers 0x2 and 0x8. Continuing the example, 0x2 & 0xa is nonzero, so the arrow
            // receives !true, that is false.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivBackArrow, vmIvBackArrowVisibilityViewVisibleViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time, so onBack goes to whichever model is set then, and
        // with none set the click does nothing. sourceId is not checked because this binding has
        // only one callback.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
