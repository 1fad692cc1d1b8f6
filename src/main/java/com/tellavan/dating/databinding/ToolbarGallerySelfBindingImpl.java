/*
 * Binds the gallery-self toolbar to a ToolbarHandler. tvTitle shows the handler's title,
 * ivArrowBack goes to onBackClick, ivPhoto goes to onAddPhotoClick and ivBucket goes to
 * onDeletePhotoClick. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings attaches the three listeners only on a full rebind (0x2) and refreshes the title
 * on either bit. One callback method routes each tap by its source id.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ToolbarGallerySelfBindingImpl extends ToolbarGallerySelfBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 are found by view id. Slots 0 to 4 (root, ivArrowBack, tvTitle, ivPhoto,
        // ivBucket) are not in this map, so the array has 7 slots.
        sViewsWithIds.put(R.id.bellow_actionbar, 5);
        sViewsWithIds.put(R.id.spWeight, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;

    public ToolbarGallerySelfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 7 views, indexed as in sViewsWithIds, for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToolbarGallerySelfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the field order: ivBucket comes from slot 4 and ivPhoto from
        // slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrowBack.setTag(null);
        this.ivBucket.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views are now held in fields, so their tags are reset to null.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        // Each number matches a case in _internalCallbackOnClick: mCallback1 goes on ivArrowBack,
        // mCallback2 on ivPhoto and mCallback3 on ivBucket, as attached in executeBindings.
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Called after all three listeners exist, so the first full pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 asks for the full pass that attaches the listeners and sets the
                // title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word is the only pending work this binding has.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 matches the id that setViewModel passes to notifyPropertyChanged. Other ids return
        // false, and the wrong type fails the cast.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 bit, so listener attachment is not skipped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable fields are registered, so the result is
        // always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during this pass schedule a
            // new one.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;

        // The title is read again when either bit is set, for example 0x1 after setViewModel or
        // 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on 0x2. After setViewModel alone (0x1 & 0x2 = 0) the listeners already
            // attached stay, since each one reads mViewModel when tapped.
            this.ivArrowBack.setOnClickListener(mCallback1);
            this.ivBucket.setOnClickListener(mCallback3);
            this.ivPhoto.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null handler yields a null title here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Routes a tap by the id given to its listener: 2 is ivPhoto, 3 is ivBucket and 1 is
        // ivArrowBack. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot
                // strike between the check and the call. With no handler the tap on ivPhoto is
                // dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onAddPhotoClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read as case 2. A tap on ivBucket with no handler is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onDeletePhotoClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read as case 2. A back tap with no handler is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
