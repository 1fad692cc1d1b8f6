/*
 * Implements the activity_main binding. A static table maps each included layout and each id-only
 * view to a slot of the bindings array, and the constructor casts those slots into the superclass
 * fields. Changes are kept as bits in mDirtyFlags, set by setBlurModel, invalidateAll or an
 * included binding's change callback. Each rebind pass reads and clears those bits in
 * executeBindings, pushes the blur model into the included blur layout when needed, then flushes
 * the four included bindings. invalidateAll, hasPendingBindings and setLifecycleOwner fan out to
 * the same four included bindings.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has ten slots: 0 is the root FrameLayout, 1 is container, 2 to 5 are included
        // bindings, and 6 to 9 are views found by id. Its size must equal the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes inside slot 0 fill slots 4 and 5, and the lay_background and view_main_offer
        // includes inside slot 1 fill slots 2 and 3. These indexes must match the casts in the constructor.
        sIncludes.setIncludes(0, 
            new String[] {"popup_people_like", "lay_blur"},
            new int[] {4, 5},
            new int[] {R.layout.popup_people_like,
                R.layout.lay_blur});
        sIncludes.setIncludes(1, 
            new String[] {"lay_background", "view_main_offer"},
            new int[] {2, 3},
            new int[] {R.layout.lay_background, R.layout.view_main_offer});
        // Lists views that have an id but no binding expression. Their slots, 6 to 9, are cast in
        // the constructor to rlContainerMain, vBorder, navigation and prBarMain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainerMain, 6);
        sViewsWithIds.put(R.id.vBorder, 7);
        sViewsWithIds.put(R.id.navigation, 8);
        sViewsWithIds.put(R.id.prBarMain, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 10 slots that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the four cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (unnamed.LayBackgroundBinding) bindings[2]
            , (unnamed.LayBlurBinding) bindings[5]
            , (com.tellavan.dating.databinding.ViewMainOfferBinding) bindings[3]
            , (com.tellavan.dating.databinding.PopupPeopleLikeBinding) bindings[4]
            , (com.tellavan.dating.ui.view.ExtBottomNavigationView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[7]
            );
        // Clears the tag used to find this view during mapping, once the view sits in its slot.
        this.container.setTag(null);
        // Marks each included binding as contained by this one, so its rebind requests are driven
        // from this parent's pass.
        setContainedBinding(this.ilBack);
        setContainedBinding(this.ilBlur);
        setContainedBinding(this.ilMainOffer);
        setContainedBinding(this.ilPopup);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first pass hands the blur model, even a null one, to
        // the included blur layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing leaves only the catch-all bit 0x20, which the 0x30
                // test in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        ilBack.invalidateAll();
        ilMainOffer.invalidateAll();
        ilPopup.invalidateAll();
        ilBlur.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits under the lock first. Each included binding is asked
            // only if none are set, and the first one that is pending ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (ilBack.hasPendingBindings()) {
            return true;
        }
        if (ilMainOffer.hasPendingBindings()) {
            return true;
        }
        if (ilPopup.hasPendingBindings()) {
            return true;
        }
        if (ilBlur.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 22 is accepted. Any other id returns false and changes nothing, so the
        // caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 22: blurModel variable id
        if (22 == variableId) {
            setBlurModel((com.tellavan.dating.model.viewmodel.BlurActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlurModel(@Nullable com.tellavan.dating.model.viewmodel.BlurActivityViewModel BlurModel) {
        this.mBlurModel = BlurModel;
        synchronized(this) {
            // For example, after setBlurModel(m) the flags hold 0x10. Since 0x10 & 0x30 is
            // nonzero, the next pass calls ilBlur.setViewModel(m).
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so observers they set up follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        ilBack.setLifecycleOwner(lifecycleOwner);
        ilMainOffer.setLifecycleOwner(lifecycleOwner);
        ilPopup.setLifecycleOwner(lifecycleOwner);
        ilBlur.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local ids 0 to 3 belong to the included bindings, and each is dispatched to its
            // handler. Any other id reports no change.
            case 0 :
                return onChangeIlMainOffer((com.tellavan.dating.databinding.ViewMainOfferBinding) object, fieldId);
            case 1 :
                return onChangeIlBlur((unnamed.LayBlurBinding) object, fieldId);
            case 2 :
                return onChangeIlPopup((com.tellavan.dating.databinding.PopupPeopleLikeBinding) object, fieldId);
            case 3 :
                return onChangeIlBack((unnamed.LayBackgroundBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlMainOffer(com.tellavan.dating.databinding.ViewMainOfferBinding ilMainOffer, int fieldId) {
        // Only fieldId 0, the all-properties id, sets a bit, and other ids return false. Bits 0x1
        // to 0x8 are not tested in executeBindings, so they only make the binding pending and
        // cause a pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBlur(unnamed.LayBlurBinding ilBlur, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlPopup(com.tellavan.dating.databinding.PopupPeopleLikeBinding ilPopup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIlBack(unnamed.LayBackgroundBinding ilBack, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing the bits under the lock means a change that arrives while views
            // update sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.model.viewmodel.BlurActivityViewModel blurModel = mBlurModel;
        if ((dirtyFlags & 0x30L) != 0) {

            this.ilBlur.setViewModel(blurModel);
        }
        // Flushing the included bindings after ilBlur received the model lets it apply that model
        // in this same pass.
        executeBindingsOn(ilBack);
        executeBindingsOn(ilMainOffer);
        executeBindingsOn(ilPopup);
        executeBindingsOn(ilBlur);
    }
    /**
     * Starts with every bit set, so a pass that runs before invalidateAll treats everything as
     * changed. Bit 0x20 is the catch-all that invalidateAll uses.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilMainOffer
        flag 1 (0x2L): ilBlur
        flag 2 (0x4L): ilPopup
        flag 3 (0x8L): ilBack
        flag 4 (0x10L): blurModel
        flag 5 (0x20L): null
    flag mapping end*/
}
