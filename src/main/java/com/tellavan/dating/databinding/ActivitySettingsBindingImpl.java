/*
 * Binds the settings screen layout to a SettingsViewModel. The model becomes the show-profile
 * switch's check-change listener and is passed to an included back toolbar, and four text rows
 * send their clicks to model methods. Setters and change callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later snapshots and clears those bits and
 * runs only the blocks whose mask they hit. The click listeners are built once in the constructor,
 * and each click reads the current model, so replacing the model needs no re-attach.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.tellavan.dating.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 16 bound slots, the same count passed to mapBindings. Slot 0, the root,
        // includes view_settings_toolbar_with_back, whose binding lands in slot 6 and is cast to
        // ViewSettingsToolbarWithBackBinding in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_settings_toolbar_with_back"},
            new int[] {6},
            new int[] {R.layout.view_settings_toolbar_with_back});
        // These views are found by id and keyed to a slot. For example, toggleDistance goes to
        // slot 9 and reaches the superclass as the distance RadioGroup. Changing a slot number
        // here means changing the matching bindings[] cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_show_profile, 7);
        sViewsWithIds.put(R.id.tvShowDistanceIn, 8);
        sViewsWithIds.put(R.id.toggleDistance, 9);
        sViewsWithIds.put(R.id.distanceKm, 10);
        sViewsWithIds.put(R.id.distanceMiles, 11);
        sViewsWithIds.put(R.id.tvShowHeightIn, 12);
        sViewsWithIds.put(R.id.toggleHeight, 13);
        sViewsWithIds.put(R.id.heightCm, 14);
        sViewsWithIds.put(R.id.heightFeet, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each listener is built with a source id from 1 to 4 that matches a case in
     * _internalCallbackOnClick. The numeric suffixes do not follow that order: mCallback212 is id
     * 1, the account row.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback214;
    @NonNull
    private final android.view.View.OnClickListener mCallback215;
    @NonNull
    private final android.view.View.OnClickListener mCallback212;
    @NonNull
    private final android.view.View.OnClickListener mCallback213;

    /**
     * mapBindings walks root once and fills a 16-element array with views and included bindings,
     * which the private constructor hands on by slot.
     */
    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable fields: slot 0 is the toolbar and slot 1 is the
        // view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[13]
            , (com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.swShowProfile.setTag(null);
        // Links the included toolbar binding to this one. Its pending work is also checked in
        // hasPendingBindings and run from executeBindings.
        setContainedBinding(this.toolbar);
        this.tvAccount.setTag(null);
        this.tvClubRules.setTag(null);
        this.tvFeedback.setTag(null);
        this.tvSubscription.setTag(null);
        setRootTag(root);
        // listeners
        mCallback214 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback215 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback212 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback213 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; without it neither the click listeners nor the switch
        // listener would be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x4 alone is enough because both masks in
                // executeBindings (0x6 and 0x4) include it, so every block runs.
                mDirtyFlags = 0x4L;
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
        if (229 == variableId) {
            setSettingsViewModel((com.tellavan.dating.viewmodels_new.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSettingsViewModel(@Nullable com.tellavan.dating.viewmodels_new.settings.SettingsViewModel SettingsViewModel) {
        // Registers the model as local field 1 so its change notifications reach onFieldChange
        // case 1.
        updateRegistration(1, SettingsViewModel);
        this.mSettingsViewModel = SettingsViewModel;
        synchronized(this) {
            // Bit 0x2 hits the 0x6 mask, so the switch listener and the toolbar model are set
            // again. The click listeners, which are guarded by 0x4 only, are left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included toolbar binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return asks for a rebind. Any local field id other than 0 or 1 returns false and
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding) object, fieldId);
            case 1 :
                return onChangeSettingsViewModel((com.tellavan.dating.viewmodels_new.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tellavan.dating.databinding.ViewSettingsToolbarWithBackBinding Toolbar, int fieldId) {
        // Field id 0 sets 0x1, which neither mask in executeBindings includes, so the pass it
        // triggers only runs executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSettingsViewModel(com.tellavan.dating.viewmodels_new.settings.SettingsViewModel SettingsViewModel, int fieldId) {
        // Field id 0 sets 0x2, the same bit the setter uses, so the switch listener and toolbar
        // model are applied again; other field ids are ignored.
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
        // Takes and clears the bits in one locked step, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all bindings in this pass see the same model, which may be null.
        com.tellavan.dating.viewmodels_new.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;
        if ((dirtyFlags & 0x6L) != 0) {
            // The model is installed as the switch's check-change listener with no inverse
            // listener; a null model leaves a null listener.
            CompoundButtonBindingAdapter.setListeners(this.swShowProfile, settingsViewModel, null);
            this.toolbar.setViewModel(settingsViewModel);
        }
        // Only invalidateAll sets 0x4, so the click listeners are attached once per full refresh.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvAccount.setOnClickListener(mCallback212);
            this.tvClubRules.setOnClickListener(mCallback214);
            this.tvFeedback.setOnClickListener(mCallback213);
            this.tvSubscription.setOnClickListener(mCallback215);
        }
        executeBindingsOn(toolbar);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId picks the row: 1 is account, 2 feedback, 3 club rules, 4 subscriptions. Each
        // case copies mSettingsViewModel to a local so the null check and the call use one value.
        // A click before a model is set, or with any other id, does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;
                // settingsViewModel
                com.tellavan.dating.viewmodels_new.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {
                    settingsViewModel.onAccountClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;
                // settingsViewModel
                com.tellavan.dating.viewmodels_new.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {
                    settingsViewModel.onFeedback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;
                // settingsViewModel
                com.tellavan.dating.viewmodels_new.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {
                    settingsViewModel.onClubRules();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // settingsViewModel != null
                boolean settingsViewModelJavaLangObjectNull = false;
                // settingsViewModel
                com.tellavan.dating.viewmodels_new.settings.SettingsViewModel settingsViewModel = mSettingsViewModel;

                settingsViewModelJavaLangObjectNull = (settingsViewModel) != (null);
                if (settingsViewModelJavaLangObjectNull) {
                    settingsViewModel.onSubscriptions();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): settingsViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
