/*
 * Binds a ViewFlipUserAdapter.ViewUserFlipHolder to the flip item. It observes the holder, picks
 * the base frame's background from isEmpty(), and sends clicks on either avatar to onPhoto().
 * Setters and change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object's lock and does only the work they call for.
 * Bit 0x1 marks a new holder, 0x2 a change to its property 71, and 0x4 a full refresh.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewUserFlipBindingImpl extends ItemViewUserFlipBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // fl_root and fl_root_blurred have ids but no expressions, so mapBindings puts them in
        // slots 5 and 6 of the seven-slot array. The tagged views take slots 0 to 4.
        sViewsWithIds.put(R.id.fl_root, 5);
        sViewsWithIds.put(R.id.fl_root_blurred, 6);
    }
    // listeners
    private final View.OnClickListener mCallback139;
    private final View.OnClickListener mCallback140;

    public ItemViewUserFlipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemViewUserFlipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        // The binding tags were only needed to find the views during mapping, so they are cleared.
        this.flBase.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivAvatarBlurred.setTag(null);
        this.ivLoadStub.setTag(null);
        this.ivLoadStubBlurred.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x4. That also replaces the all-ones start value on the constructor's first
                // pass.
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
        // 282 is the variable id of viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.ViewFlipUserAdapter.ViewUserFlipHolder) variable);
        }
        else {
            variableSet = false;
        }
            // Returning false tells the caller this layout has no variable with that id.
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.ViewFlipUserAdapter.ViewUserFlipHolder ViewModel) {
        // Registers the holder in observer slot 0 before storing it, so its property changes reach
        // onFieldChange with localFieldId 0. Passing null drops the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        // Only 0x1 is set, so the next pass recomputes the background but does not reattach
        // listeners or rerun avatarStub.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.ui.adapter.ViewFlipUserAdapter.ViewUserFlipHolder) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true so a rebind is scheduled. fieldId 0 means the whole holder changed (0x1), 71
     * sets 0x2, and any other id is ignored.
     */
    private boolean onChangeViewModel(com.tellavan.dating.ui.adapter.ViewFlipUserAdapter.ViewUserFlipHolder ViewModel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 71) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a change that arrives while
            // views update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.ui.adapter.ViewFlipUserAdapter.ViewUserFlipHolder viewModel = mViewModel;
        boolean viewModelIsEmpty = false;
        android.graphics.drawable.Drawable viewModelIsEmptyViewFlBaseAndroidDrawableViewUserBack = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    viewModelIsEmpty = viewModel.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // Example: isEmpty() true loads view_user_back through flBase's context. A false
                // result or a null holder leaves the drawable null, so setBackground clears any
                // earlier background.
                if (viewModelIsEmpty) {
                    viewModelIsEmptyViewFlBaseAndroidDrawableViewUserBack = androidx.appcompat.content.res.AppCompatResources.getDrawable(flBase.getContext(), R.drawable.view_user_back);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.flBase, viewModelIsEmptyViewFlBaseAndroidDrawableViewUserBack);
        }
        // Listeners and stubs depend on no variable, so they run only on a full refresh, such as
        // the constructor's.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback139);
            this.ivAvatarBlurred.setOnClickListener(mCallback140);
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.ivLoadStub, true);
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarStub(this.ivLoadStubBlurred, true);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.ViewFlipUserAdapter.ViewUserFlipHolder viewModel = mViewModel;



        // The holder is read once into a local, so a concurrent setViewModel(null) cannot null it
        // between the check and the call. Clicks with no holder do nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoto();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPhoto();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
