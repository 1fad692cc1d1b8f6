/*
 * Binds the back-arrow toolbar. It shows or hides the back arrow from a boolean, shows the view
 * model's title (or the app_name string when the title is null), and sends back-arrow clicks to
 * the view model's onBack. Setters and observable-field changes each OR a bit into mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The view model is registered as observable local field 0, so
 * its own change notices arrive through onFieldChange.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;

public class ViewSettingsToolbarWithBackBindingImpl extends ViewSettingsToolbarWithBackBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Layout views with an id but no expression are located by id; the number is the slot in
        // the bindings array, where slot 0 is the toolbar root.
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.ll_base, 4);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback198;

    public ViewSettingsToolbarWithBackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSettingsToolbarWithBackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            );
        this.ivBackArrow.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The 1 passed here comes back as sourceId in _internalCallbackOnClick. That method
        // ignores it, since this is the only callback.
        mCallback198 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means full refresh: it falls inside the 0xa, 0xd and 0x8 masks, so the next
                // pass sets visibility, title and the click listener.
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
        // Ids 111 and 282 are the ones the matching setters pass to notifyPropertyChanged. Any
        // other id returns false and changes nothing.
        if (111 == variableId) {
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

    @Override
    public void setIsBackHidden(boolean IsBackHidden) {
        this.mIsBackHidden = IsBackHidden;
        synchronized(this) {
            // 0x2 is covered only by the 0xa mask, so this reruns back-arrow visibility without
            // rereading the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.base.IBackViewModel ViewModel) {
        // Moves the local field 0 listener from the previous view model to this one, or drops it
        // for null, so later notices from this object reach onChangeViewModel.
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
        // Field id 0 counts as a change to the whole view model and sets the same bit as
        // setViewModel. Id 252 sets 0x4, which, like 0x1, lies in the 0xd mask that rereads the
        // title. Other ids return false.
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
            // Copying and zeroing under the lock means a setter running during this pass leaves
            // fresh bits for another pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBackHidden = mIsBackHidden;
        java.lang.String title = null;
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;

        boolean isBackVisible = false;
        boolean viewModelIsTitleNull = false;
        // 0xa is 0x2 (isBackHidden set) or 0x8 (full refresh). Example: setIsBackHidden(true)
        // alone leaves 0x2, so isBackVisible becomes false and the arrow is hidden; 0x2 & 0xd is
        // 0, so the title stays as it was.
        if ((dirtyFlags & 0xaL) != 0) {



                isBackVisible = !(isBackHidden);
        }
        // 0xd is 0x1 (view model replaced), 0x4 (view model field 252) or 0x8 (full refresh). A
        // null view model leaves title null, so the text falls back to app_name.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getTitle();
                }


                    // read viewModel.title == null
                    viewModelIsTitleNull = (title) == (null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelIsTitleNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            GeneralBindingsAdapters.setVisibility(this.ivBackArrow, isBackVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on a full refresh, since the same callback object
            // serves the binding for its whole life.
            this.ivBackArrow.setOnClickListener(mCallback198);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // When the title is null, the fallback string is read from the TextView's own
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ((viewModelIsTitleNull) ? (this.mboundView2.getResources().getString(R.string.app_name)) : (title)));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.base.IBackViewModel viewModel = mViewModel;



        // mViewModel is read once, so the check and the onBack call use the same object. With no
        // view model the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBack();
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
}
