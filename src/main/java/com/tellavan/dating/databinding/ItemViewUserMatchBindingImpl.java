/*
 * Drives the match card from a DetailsUserViewModel. It passes the negation of isEmpty() to the
 * visibility adapter for the load stub and the match icon, and it forwards card clicks to onClick.
 * The model is stored but never observed, so only setViewModel (bit 0x1) or invalidateAll (bit
 * 0x2) lead to a rebind. Changes inside the model do not refresh the views by themselves.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ItemViewUserMatchBindingImpl extends ItemViewUserMatchBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // iv_avatar has an id but no expression, so it sits in slot 3 of the four-slot array and,
        // unlike the other views, keeps its tag.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    // listeners
    private final View.OnClickListener mCallback235;

    public ItemViewUserMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemViewUserMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is ever registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.cvRoot.setTag(null);
        this.ivLoadStub.setTag(null);
        this.ivMatched.setTag(null);
        setRootTag(root);
        // listeners
        mCallback235 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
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
        // 282 is the variable id of viewModel
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.adapter.DetailsUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.ui.adapter.DetailsUserViewModel ViewModel) {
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
        com.tellavan.dating.ui.adapter.DetailsUserViewModel viewModel = mViewModel;
        boolean notViewModelIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: a null model leaves the value false, and the negation below turns it
                // into true. An empty model yields false and a non-empty one yields true.
                if (viewModel != null) {
                    // read viewModel.isEmpty()
                    notViewModelIsEmpty = viewModel.isEmpty();
                }


                // read !viewModel.isEmpty()
                notViewModelIsEmpty = !notViewModelIsEmpty;
        }
        // The listener depends on no variable, so it is attached only on a full pass from
        // invalidateAll, including the constructor's.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cvRoot.setOnClickListener(mCallback235);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivLoadStub, notViewModelIsEmpty);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivMatched, notViewModelIsEmpty);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.ui.adapter.DetailsUserViewModel viewModel = mViewModel;



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // viewModel != null
        if (viewModelJavaLangObjectNull) {




            // The model was read once into a local, so the check and the call see the same object.
            // The clicked card view is passed on.
            viewModel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
