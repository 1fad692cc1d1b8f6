/*
 * Binds a toolbar layout (back arrow and title text) to an IBackViewModel and a back-hidden flag.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. The view model
 * sits in observable slot 0, so its change notifications reach onFieldChange and set bits the same
 * way. executeBindings later clears the bits and updates only the views whose bits were set. A
 * click on the back arrow goes through mCallback126 to _internalCallbackOnClick, which calls
 * onBack on whichever view model is current.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ViewBaseToolbarNewBindingImpl extends ViewBaseToolbarNewBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Created once in the constructor and attached to the back arrow only on a full rebind (bit
     * 0x8); its clicks arrive at _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback126;

    // holder for state flags.
    private long mDirtyFlags = -1;

    public ViewBaseToolbarNewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array that the private constructor casts: index 0
        // toolbar, 1 back arrow, 2 title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewBaseToolbarNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setViewModel uses as slot 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        // Clears the tags on the mapped views once they have been located.
        this.ivBackArrow.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Queues the first full binding, so the listener, title and visibility are all applied
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x8 alone is enough because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a model notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (111 == variableId) {
            // The cast unboxes, so a null value for this id throws a NullPointerException.
            setIsBackHidden((boolean) variable);
        } else if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.base.IBackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsBackHidden(boolean IsBackHidden) {
        this.mIsBackHidden = IsBackHidden;
        synchronized (this) {
            // Bit 0x2 triggers only the visibility step in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel) {
        // Moves the slot-0 observable registration to the new model, so its later changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.base.IBackViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel, int fieldId) {
        // Field 0 is treated as a whole-model change (0x1), and field 252 sets 0x4; both refresh
        // the title, since mask 0xd covers 0x1 and 0x4, while any other field returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackHidden = false;
        java.lang.String viewModelTitle = null;
        boolean isBackHidden2 = false;
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;
        java.lang.String viewModelTitleMboundView2AndroidStringAppName = null;
        boolean viewModelTitleBooleanNull = false;

        // 0xa is 0x8 | 0x2, so a full rebind or a back-hidden change. Example: after
        // setIsBackHidden(true) the flags are 0x2, isBackHidden2 becomes false, and only the
        // visibility step runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isBackHidden
            isBackHidden = this.mIsBackHidden;
            // read !isBackHidden
            isBackHidden2 = !isBackHidden;
        }
        // 0xd is 0x8 | 0x4 | 0x1, so a full rebind, a new model or a field 252 change.
        if ((dirtyFlags & 0xdL) != 0) {



                // With no model the title stays null and falls back to the app_name string below.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }


                // read viewModel.title == null
                viewModelTitleBooleanNull = (viewModelTitle) == (null);
            // The 0x20/0x10 bits record which fallback branch was taken, in the local copy only;
            // mDirtyFlags is not touched.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelTitleBooleanNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.title == null ? @android:string/app_name : viewModel.title
                viewModelTitleMboundView2AndroidStringAppName = ((viewModelTitleBooleanNull) ? (mboundView2.getResources().getString(R.string.app_name)) : (viewModelTitle));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // Receives the negation of mIsBackHidden; on a full rebind the flag is read too,
            // because 0xa includes 0x8.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivBackArrow, isBackHidden2);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is set only on a full rebind.
            this.ivBackArrow.setOnClickListener(mCallback126);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: if getTitle returns null, the app_name string is shown; any other title,
            // including an empty one, is shown as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleMboundView2AndroidStringAppName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model is read at click time, so a replaced model receives later clicks; with no
        // model set the click does nothing, and sourceId is not checked because only callback 1
        // exists.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onBack();
        }
    }
}
