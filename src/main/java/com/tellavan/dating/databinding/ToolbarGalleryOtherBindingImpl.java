/*
 * Binds the gallery-other toolbar to a ToolbarHandler. tvTitle shows the handler's title,
 * ivArrowBack goes to onBackClick and ivReport goes to onReport. setViewModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings consumes the bits: it attaches
 * both click listeners only on a full rebind (0x2) and refreshes the title on either bit. One
 * callback method then routes each tap by its source id.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ToolbarGalleryOtherBindingImpl extends ToolbarGalleryOtherBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 are found by view id. Slots 0 to 3 (root, ivArrowBack, tvTitle, ivReport)
        // are not in this map, so the array has 6 slots.
        sViewsWithIds.put(R.id.bellow_actionbar, 4);
        sViewsWithIds.put(R.id.spWeight, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public ToolbarGalleryOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 6 views, indexed as in sViewsWithIds, for the private
        // constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ToolbarGalleryOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.Space) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.ivArrowBack.setTag(null);
        this.ivReport.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The views are now held in fields, so their tags are reset to null.
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // The numbers 1 and 2 match cases 1 and 2 in _internalCallbackOnClick. mCallback1 is
        // attached to ivArrowBack and mCallback2 to ivReport.
        mCallback2 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Called after both listeners exist, so the first full pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 asks for the full pass that attaches both listeners as well as the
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
            // attached stay in place, and they read mViewModel when tapped.
            this.ivArrowBack.setOnClickListener(mCallback1);
            this.ivReport.setOnClickListener(mCallback2);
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
        // Routes a tap by the id given to its listener: 1 is the back arrow and 2 is the report
        // icon. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local, so a concurrent setViewModel(null) cannot
                // strike between the check and the call. With no handler the tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBackClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.tellavan.dating.ui.view.tabootoolbar.ToolbarHandler viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // Same single read as case 1. A tap on ivReport with no handler is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onReport(callbackArg_0);
                }
                break;
            }
        }
    }
}
