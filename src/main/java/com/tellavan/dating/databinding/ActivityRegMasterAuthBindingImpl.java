/*
 * Binds the login step. Two text fields mirror viewModel.name and viewModel.password in both
 * directions, and the toolbar include receives the same view model. The view model and each of its
 * two observable fields own a dirty bit, and the two includes own two more. executeBindings reads
 * only the parts whose bits are set and re-registers observers on the current fields. Typed edits
 * flow back through two InverseBindingListener objects, which are attached only on the
 * full-invalidation pass.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityRegMasterAuthBindingImpl extends ActivityRegMasterAuthBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: the root FrameLayout at 0, the LinearLayout at 1, the name and password
        // edit texts at 2 and 3, the toolbar and next-button includes at 4 and 5, and the views
        // reached only by id at 6 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Both includes hang off the LinearLayout at index 1, not the root.
        sIncludes.setIncludes(1, 
            new String[] {"view_base_toolbar_legacy", "next_btn_layout"},
            new int[] {4, 5},
            new int[] {R.layout.view_base_toolbar_legacy,
                R.layout.next_btn_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayoutLogin, 6);
        sViewsWithIds.put(R.id.textInputLayoutPassword, 7);
        sViewsWithIds.put(R.id.tvHeightStub, 8);
        sViewsWithIds.put(R.id.tvPolicy, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Copies the typed name into viewModel.name; with no view model, or a null name field, the
        // edit is dropped and only the view keeps the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.get()
            //         is viewModel.name.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            com.tellavan.dating.model.viewmodel.NameLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.name = viewModel.getName()
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    // Setting the field notifies its observers; slot 2 observes this field, so
                    // onChangeViewModelName sets 0x4 and a later pass calls setText with the
                    // value.
                    viewModelName.set(callbackArg0);
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Works like the name listener, but reads mboundView3 and writes viewModel.password.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            com.tellavan.dating.model.viewmodel.NameLoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.password = viewModel.getPassword()
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(callbackArg0);
                }
            }
        }
    };

    public ActivityRegMasterAuthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eleven-slot array that the private constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRegMasterAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: toolbar 0, ilNext 1, viewModel.name 2, viewModel.password 3;
        // onFieldChange and updateRegistration use the same numbers.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[0]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[5]
            , (android.widget.ProgressBar) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.tellavan.dating.databinding.ViewBaseToolbarLegacyBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The root view is also the flBase field, so its tag is cleared through that field.
        this.flBase.setTag(null);
        setContainedBinding(this.ilNext);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the 0x20 bit, the only bit that attaches the text watchers, so the first pass needs
        // this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20 (0x3c, 0x34, 0x38, 0x30 and 0x20
                // itself), so this single bit refreshes every view, the toolbar model and the
                // watchers.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        ilNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (ilNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the id for viewModel, the same id passed to notifyPropertyChanged; any other id
        // returns false.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.model.viewmodel.NameLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.model.viewmodel.NameLoginViewModel ViewModel) {
        // There is no equality check, so passing the same model again still sets 0x10. Example:
        // 0x10 matches 0x34, 0x38 and 0x30, so both texts and the toolbar model are refreshed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases follow the local field ids given to updateRegistration and
        // setContainedBinding; each cast assumes the object registered under that id.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewBaseToolbarLegacyBinding) object, fieldId);
            case 1 :
                return onChangeIlNext((com.tellavan.dating.databinding.NextBtnLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewBaseToolbarLegacyBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding ilNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Only fieldId 0 sets 0x4, so the next pass re-reads the name alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        // Only fieldId 0 sets 0x8, so the next pass re-reads the password alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during this pass
        // sets new bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.model.viewmodel.NameLoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPasswordGet = null;

        // 0x3c is the union of the name mask 0x34 and the password mask 0x38; bits for the toolbar
        // or ilNext alone skip every view model read.
        if ((dirtyFlags & 0x3cL) != 0) {
            // 0x34 is a name change (0x4), a replaced model (0x10) or full invalidation (0x20).
            // Example: a password edit sets only 0x8, so this block is skipped and the name text
            // is left alone.
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getName()
                    viewModelName = viewModel.getName();
                }
                // Runs even when viewModelName is null, so slot 2 follows the current field and
                // stops observing one from a replaced model.
                updateRegistration(2, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.getName().get()
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getPassword()
                    viewModelPassword = viewModel.getPassword();
                }
                // Same as for the name, for slot 3 and the password field.
                updateRegistration(3, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.getPassword().get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // With a null model or field, viewModelNameGet stays null, and that null is what gets
        // passed to setText.
        if ((dirtyFlags & 0x34L) != 0)
        {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelNameGet);
        }
        // The watchers are attached only on full invalidation; the listeners read mViewModel each
        // time they fire, so replacing the model does not require attaching them again.
        if ((dirtyFlags & 0x20L) != 0)
        {
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0)
        {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPasswordGet);
        }
        // 0x30: the toolbar gets the model when it is replaced or on full invalidation, not after
        // name or password edits.
        if ((dirtyFlags & 0x30L) != 0)
        {
                toolbar.setViewModel(viewModel);
        }
        // The includes run after this binding's own views are updated.
        executeBindingsOn(toolbar);
        executeBindingsOn(ilNext);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): ilNext
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
