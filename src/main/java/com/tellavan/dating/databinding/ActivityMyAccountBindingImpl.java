/*
 * Keeps the account settings screen in step with a MyAccountViewModel. The name and password
 * texts, the password row's visibility, the switch's checked-change listener and the toolbar's
 * view model all come from it, and two text views call back into it when clicked. Property changes
 * on the model arrive through onFieldChange and only set bits in mDirtyFlags. executeBindings then
 * takes and clears those bits and refreshes just the views whose bits are set, ending each pass
 * with the included toolbar binding's own pending work.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.generated.callback.OnClickListener;

public class ActivityMyAccountBindingImpl extends ActivityMyAccountBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 root FrameLayout, 1 outer LinearLayout, 2 switch, 3 password row, 4 to 7
        // text views, 8 included toolbar, 9 progress frame. Slot 1's layout holds the toolbar
        // include, bound into slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"view_settings_toolbar_with_back"},
            new int[] {8},
            new int[] {R.layout.view_settings_toolbar_with_back});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_progress, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.SwitchCompat mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback58;
    private final View.OnClickListener mCallback57;

    public ActivityMyAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, in the order onFieldChange dispatches them: 0 the view model,
        // 1 the toolbar.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with 0x20 so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask executeBindings tests, so this single bit forces a
                // full rebind; the toolbar keeps its own flags and is invalidated separately.
                mDirtyFlags = 0x20L;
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
        // The toolbar's pending work also counts, because executeBindings ends by running it.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 172 belongs to this layout; other ids return false.
        if (172 == variableId) {
            setMyAccountViewModel((com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyAccountViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel MyAccountViewModel) {
        // Registers the model as local field 0 so its property changes reach
        // onChangeMyAccountViewModel. Bit 0x1 makes the next pass reread every property and
        // reattach the switch listener and the toolbar model.
        updateRegistration(0, MyAccountViewModel);
        this.mMyAccountViewModel = MyAccountViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMyAccountViewModel((com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel) object, fieldId);
            case 1 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMyAccountViewModel(com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel MyAccountViewModel, int fieldId) {
        // Field 0 means the whole model changed (0x1). Ids 201, 173 and 200 set the
        // password-visible (0x4), name (0x8) and password (0x10) bits, so only the matching view
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding Toolbar, int fieldId) {
        // Bit 0x2 is in no mask of executeBindings; it only keeps the binding pending until the
        // pass that ends with executeBindingsOn(toolbar).
        if (fieldId == 0) {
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
        // Copying and clearing under the lock means a change reported mid-pass sets bits for the
        // next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel myAccountViewModel = mMyAccountViewModel;
        // Starts at 0, View.VISIBLE, and is only lowered to GONE below.
        int myAccountViewModelPasswordVisibleVisibility = 0;
        java.lang.String myAccountViewModelName;
        java.lang.String myAccountViewModelPassword;

        // 0x3d is the union of the name, password and visibility masks. Example: only the name
        // changed, so dirtyFlags is 0x8. 0x8 & 0x29 is nonzero, so getName() is read. 0x8 & 0x31
        // and 0x8 & 0x25 are zero, so the password stays null and the row is untouched, and only
        // mboundView4's text is set later.
        if ((dirtyFlags & 0x3dL) != 0) {
            // read MyAccountViewModel.name
            myAccountViewModelName = (dirtyFlags & 0x29L) != 0 && myAccountViewModel != null ? myAccountViewModel.getName() : null;
            // read MyAccountViewModel.password
            myAccountViewModelPassword = (dirtyFlags & 0x31L) != 0 && myAccountViewModel != null ? myAccountViewModel.getPassword() : null;
            // With no view model the row counts as not visible, so the password row ends up GONE.
            if ((dirtyFlags & 0x25L) != 0) {
                boolean myAccountViewModelPasswordVisible;
                if (myAccountViewModel != null) {
                    // read MyAccountViewModel.passwordVisible
                    myAccountViewModelPasswordVisible = myAccountViewModel.isPasswordVisible();
                } else {
                    myAccountViewModelPasswordVisible = false;
                }
                if((dirtyFlags & 0x25L) != 0) {
                    if(myAccountViewModelPasswordVisible) {
                            // Bits 0x80 and 0x40 only record the branch taken; nothing later in
                            // this method tests them.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if (!myAccountViewModelPasswordVisible) {
                    // View.GONE
                    myAccountViewModelPasswordVisibleVisibility = 8;
                }
            }
        } else {
            // Both texts stay null here, and none of the text setters below run, since their masks
            // are subsets of 0x3d.
            myAccountViewModelName = null;
            myAccountViewModelPassword = null;
        }

        // 0x21 is set only when the model object itself changed or everything was invalidated; a
        // single property change leaves the switch listener and toolbar model as they were.
        if ((dirtyFlags & 0x21L) != 0) {
            // The view model itself is handed over as the switch's checked-change listener, with
            // no inverse listener, so no two-way binding is set up.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, myAccountViewModel, (androidx.databinding.InverseBindingListener)null);
            this.toolbar.setViewModel(myAccountViewModel);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.mboundView3.setVisibility(myAccountViewModelPasswordVisibleVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, myAccountViewModelName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, myAccountViewModelPassword);
        }
        // Attached on full rebinds only; each listener reads the current view model when clicked,
        // so replacing the model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.mboundView6.setOnClickListener(mCallback57);
            this.mboundView7.setOnClickListener(mCallback58);
        }
        // Runs the toolbar's own pending bindings after its view model was set above.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With no view model set, either click does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // myAccountViewModel
                com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel myAccountViewModel = mMyAccountViewModel;
                // MyAccountViewModel != null
                boolean myAccountViewModelNotNull = false;

                myAccountViewModelNotNull = (myAccountViewModel) != (null);
                if (myAccountViewModelNotNull) {
                    myAccountViewModel.onDeleteAccountClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // myAccountViewModel
                com.tellavan.dating.viewmodels_new.settings.MyAccountViewModel myAccountViewModel = mMyAccountViewModel;
                // MyAccountViewModel != null
                boolean myAccountViewModelNotNull = false;

                myAccountViewModelNotNull = (myAccountViewModel) != (null);
                if (myAccountViewModelNotNull) {
                    myAccountViewModel.onGetIdClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): myAccountViewModel
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): myAccountViewModel.passwordVisible
        flag 3 (0x8L): myAccountViewModel.name
        flag 4 (0x10L): myAccountViewModel.password
        flag 5 (0x20L): null
        flag 6 (0x40L): !myAccountViewModel.passwordVisible
        flag 7 (0x80L): myAccountViewModel.passwordVisible
    flag mapping end*/
}
