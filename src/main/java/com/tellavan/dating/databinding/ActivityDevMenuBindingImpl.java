/*
 * Concrete binding for activity_dev_menu. It places the inflated views into the base class fields
 * and tracks pending work in a dirty-flag bit mask. Taps on the close and logout buttons become
 * calls on the current DevMenuViewModel. Setting the view model, or a whole-object change reported
 * by it, sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings clears the mask and acts
 * only on 0x2, attaching the two click listeners. The listeners read the view model at tap time,
 * so a model set later is used without attaching them again.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ActivityDevMenuBindingImpl extends ActivityDevMenuBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get fixed slots in the bindings array: guideline at 3,
        // iv_dev_icon at 4, guideline2 at 5, while the constructor reads the root, ibClose and
        // btnLogout from slots 0, 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.iv_dev_icon, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Both listeners are created once in the constructor: mCallback182 carries source id 1 and
     * mCallback183 source id 2, and _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback183;

    public ActivityDevMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the views under root into an array of 6 slots, matching the highest
        // index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDevMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model, is ever
        // registered.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.btnLogout.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the looked-up views are cleared, and setRootTag records this binding on the root
        // view.
        setRootTag(root);
        // listeners
        mCallback182 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback183 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so that the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones value the mask starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is accepted, the same id setDevMenuViewModel reports through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (67 == variableId) {
            setDevMenuViewModel((com.tellavan.dating.viewmodels_new.DevMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevMenuViewModel(@Nullable com.tellavan.dating.viewmodels_new.DevMenuViewModel DevMenuViewModel) {
        // Registering under local field 0 routes the new model's change events to onFieldChange
        // with localFieldId 0; passing null drops the previous registration.
        updateRegistration(0, DevMenuViewModel);
        this.mDevMenuViewModel = DevMenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);

        // Schedules executeBindings, which clears the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDevMenuViewModel((com.tellavan.dating.viewmodels_new.DevMenuViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDevMenuViewModel(com.tellavan.dating.viewmodels_new.DevMenuViewModel DevMenuViewModel, int fieldId) {
        // fieldId 0 means the whole observable changed, and returning true asks for a rebind;
        // changes to single properties return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask under the lock means changes made during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.viewmodels_new.DevMenuViewModel devMenuViewModel = mDevMenuViewModel;

        // The listeners are the same objects each time, so attaching them is needed only after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnLogout.setOnClickListener(mCallback183);
            this.ibClose.setOnClickListener(mCallback182);
        }
    }

    /**
     * The shared OnClickListener calls this with the id it was built with: 1 for ibClose, 2 for
     * btnLogout; any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // devMenuViewModel != null
                boolean devMenuViewModelJavaLangObjectNull = false;
                // devMenuViewModel
                com.tellavan.dating.viewmodels_new.DevMenuViewModel devMenuViewModel = mDevMenuViewModel;



                // With no view model set, a tap on ibClose is ignored.
                devMenuViewModelJavaLangObjectNull = (devMenuViewModel) != (null);
                if (devMenuViewModelJavaLangObjectNull) {




                    devMenuViewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // devMenuViewModel != null
                boolean devMenuViewModelJavaLangObjectNull = false;
                // devMenuViewModel
                com.tellavan.dating.viewmodels_new.DevMenuViewModel devMenuViewModel = mDevMenuViewModel;



                // Same guard for btnLogout: onLogout runs only if a model is present at tap time.
                devMenuViewModelJavaLangObjectNull = (devMenuViewModel) != (null);
                if (devMenuViewModelJavaLangObjectNull) {




                    devMenuViewModel.onLogout();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
