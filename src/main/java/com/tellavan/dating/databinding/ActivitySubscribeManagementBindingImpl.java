/*
 * Binds the subscription management layout to a SubscribeManagementViewModel. The model goes to
 * the included back toolbar, and its managementVisible property drives the visibility of the
 * management text view. Clicks on the subscription info text call onSubscriptionInfo. Setter and
 * change callbacks set bits in mDirtyFlags under a lock, and executeBindings snapshots them and
 * runs only the blocks their masks cover.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;

public class ActivitySubscribeManagementBindingImpl extends ActivitySubscribeManagementBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots. The inner LinearLayout in slot 1 includes
        // view_settings_toolbar_with_back into slot 4, fl_progress is found by id into slot 5, and
        // slots 2 and 3 hold the two text views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_settings_toolbar_with_back"},
            new int[] {4},
            new int[] {R.layout.view_settings_toolbar_with_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_progress, 5);
    }
    // views
    @NonNull
    private final com.tellavan.dating.ui.view.FixedFrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.view.View.OnClickListener mCallback133;

    public ActivitySubscribeManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySubscribeManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the toolbar and 1 for the view model, as handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (com.tellavan.dating.ui.view.FixedFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvSubscriptionInfo.setTag(null);
        this.tvSubscriptionManagement.setTag(null);
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks used by executeBindings (0xe, 0xa, 0x8). A full
                // refresh therefore re-reads visibility, sets the toolbar model again and attaches
                // the click listener.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 282 is accepted; other ids return false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel ViewModel) {
        // Observing the model as local field 1 lets its notifications, such as a managementVisible
        // change, reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x2. Field id 150 sets only 0x4, which
        // re-reads isManagementVisible through mask 0xe without touching the toolbar, whose mask
        // is 0xa.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 150) {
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
        // Snapshot and clear under the lock, so a change that arrives during the pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays false when the model is null, and that is the value setVisibility then receives.
        boolean viewModelManagementVisible = false;
        com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel viewModel = mViewModel;

        // 0xe is 0x2 | 0x4 | 0x8: a new model, a managementVisible change or a full refresh. For
        // example, field 150 alone gives 0x4, and 0x4 & 0xe is nonzero, so the value is re-read.
        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.managementVisible
                    viewModelManagementVisible = viewModel.isManagementVisible();
                }
        }
        // 0xa is 0x2 | 0x8, which leaves out 0x4, so a managementVisible change alone does not
        // pass the model to the toolbar again.
        if ((dirtyFlags & 0xaL) != 0) {
            this.toolbar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvSubscriptionInfo.setOnClickListener(mCallback133);
        }
        // Uses the same mask as the read above, so visibility is only applied when the value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xeL) != 0) {
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvSubscriptionManagement, viewModelManagementVisible);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.tellavan.dating.viewmodels_new.settings.SubscribeManagementViewModel viewModel = mViewModel;

        // mViewModel was copied to a local first, so the null check and the call use one value. A
        // click before any model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSubscriptionInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.managementVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
