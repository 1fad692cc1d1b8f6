/*
 * Binds the meet description screen by tracking what changed in a bit mask and applying only the
 * affected view updates when executeBindings runs. Setters and the field-change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the mask under a lock,
 * reads the model's text holders and the Boolean flags, pushes text and visibility to the views,
 * then runs the included button binding. Text typed into the description field flows back into the
 * model through an inverse listener attached on the full-invalidate pass. The included binding is
 * invalidated, checked and given the lifecycle owner together with this one.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.tellavan.dating.model.viewmodel.DescribeMeetViewModel;

public class MeetAboutMainBindingImpl extends MeetAboutMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots in all; slot 0, the root, contains the next_btn_layout include, whose
        // binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"next_btn_layout"},
            new int[] {7},
            new int[] {com.tellavan.dating.R.layout.next_btn_layout});
        // Views with ids but no binding expressions; mapBindings puts them in slots 8 and 9 so the
        // constructor can pass them on to the fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tellavan.dating.R.id.flTextContainer, 8);
        sViewsWithIds.put(com.tellavan.dating.R.id.guideline, 9);
    }
    /**
     * Two-way half of the description field: reads the current EditText text and writes it into
     * the model's text holder, doing nothing if the model or the holder is null. Writing the
     * holder reaches onFieldChange for local field 1, which marks 0x2 and leads to a rebind that
     * writes the same text back.
     */
    private InverseBindingListener etMeetDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.textMeetDescription.get()
            //         is model.textMeetDescription.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMeetDescription);
            DescribeMeetViewModel model = mModel;
            boolean modelTextMeetDescriptionJavaLangObjectNull = false;
            unnamed.BindableValue modelTextMeetDescription = null;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelTextMeetDescription = model.getTextMeetDescription();

                modelTextMeetDescriptionJavaLangObjectNull = (modelTextMeetDescription) != (null);
                if (modelTextMeetDescriptionJavaLangObjectNull) {

                    modelTextMeetDescription.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit map: 0x1 included binding, 0x2 description holder, 0x4 notice holder, 0x8 model, 0x10
     * noMeetingsCached, 0x20 toMasterEnable, 0x40 isLoading, 0x80 keyboardShown, 0x100 full
     * invalidate. Starts with every bit set until the constructor's invalidateAll replaces it with
     * 0x100.
     */
    private  long mDirtyFlags = -1L;

    public MeetAboutMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-element array with the views and the included binding, indexed as
        // in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MeetAboutMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 the included binding, 1 the description holder, 2 the
        // notice holder, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (com.tellavan.dating.databinding.NextBtnLayoutBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.Space) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.btnToMaster.setTag(null);
        this.clLayout.setTag(null);
        this.etMeetDescription.setTag(null);
        // Registers the include as a child of this binding.
        setContainedBinding(this.ilNext);
        this.progressMeetDescription.setTag(null);
        this.space.setTag(null);
        this.tvCancelDate.setTag(null);
        this.tvNotice.setTag(null);
        // Stores this binding on the root view, where the bind factories look it up.
        setRootTag(root);
        // Forces the first pass to compute every view, including attaching the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x100 alone matches every branch mask in
                // executeBindings and the other bits would add nothing.
                mDirtyFlags = 0x100L;
        }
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
        // Pending work in the include counts too, since executeBindings runs it.
        if (ilNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so callers can tell the variable is not part of this layout; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (169 == variableId) {
            setModel((DescribeMeetViewModel) variable);
        }
        else if (175 == variableId) {
            setNoMeetingsCached((Boolean) variable);
        }
        else if (254 == variableId) {
            setToMasterEnable((Boolean) variable);
        }
        else if (119 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (132 == variableId) {
            setKeyboardShown((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DescribeMeetViewModel Model) {
        // The field is written before the bit is set, so a pass that sees 0x8 also reads the new
        // model; each setter below follows the same order, then notifies under the id setVariable
        // accepts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    @Override
    public void setNoMeetingsCached(@Nullable Boolean NoMeetingsCached) {
        this.mNoMeetingsCached = NoMeetingsCached;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(175);
        super.requestRebind();
    }
    @Override
    public void setToMasterEnable(@Nullable Boolean ToMasterEnable) {
        this.mToMasterEnable = ToMasterEnable;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(254);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setKeyboardShown(@Nullable Boolean KeyboardShown) {
        this.mKeyboardShown = KeyboardShown;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(132);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ilNext.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only for change id 0, which marks the matching dirty bit; any other local field
     * or change id is reported as unhandled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIlNext((com.tellavan.dating.databinding.NextBtnLayoutBinding) object, fieldId);
            case 1 :
                return onChangeModelTextMeetDescription((unnamed.BindableValue) object, fieldId);
            case 2 :
                return onChangeModelTextNotice((unnamed.BindableValue) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlNext(com.tellavan.dating.databinding.NextBtnLayoutBinding ilNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextMeetDescription(unnamed.BindableValue ModelTextMeetDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTextNotice(unnamed.BindableValue ModelTextNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so a setter running during this pass sets
        // fresh bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a holder is null: text null, Booleans false, and
        // visibilities VISIBLE unless a branch below changes them.
        java.lang.String modelTextNoticeGet = null;
        java.lang.String modelTextMeetDescriptionGet = null;
        unnamed.BindableValue modelTextNotice = null;
        unnamed.BindableValue modelTextMeetDescription = null;
        DescribeMeetViewModel model = mModel;
        boolean isLoading = false;
        boolean keyboardShown = false;
        boolean toMasterEnable = false;
        boolean keyboardShownOrToMasterEnable = false;
        boolean noMeetingsCached = false;
        int spaceVisibility = View.VISIBLE;
        int btnToMasterVisibility = View.VISIBLE;
        int tvCancelDateVisibility = View.VISIBLE;

        // 0x10a is full invalidate, model swap or description holder change.
        if ((dirtyFlags & 0x10aL) != 0) {

                if (model != null) {
                    // read model.textMeetDescription
                    modelTextMeetDescription = model.getTextMeetDescription();
                }
                // Re-registers local field 1 on the current holder, moving the listener off an old
                // model's holder; passing null only drops it.
                updateRegistration(1, modelTextMeetDescription);


                if (modelTextMeetDescription != null) {
                    // read model.textMeetDescription.get()
                    modelTextMeetDescriptionGet = (java.lang.String) modelTextMeetDescription.value;
                }
        }
        // 0x10c is full invalidate, model swap or notice holder change.
        if ((dirtyFlags & 0x10cL) != 0) {

                if (model != null) {
                    // read model.textNotice
                    modelTextNotice = model.getTextNotice();
                }
                updateRegistration(2, modelTextNotice);


                if (modelTextNotice != null) {
                    // read model.textNotice.get()
                    modelTextNoticeGet = (java.lang.String) modelTextNotice.value;
                }
        }
        // 0x140 is full invalidate or isLoading; a null isLoading unboxes to false.
        if ((dirtyFlags & 0x140L) != 0) {

                // read isLoading
                isLoading = androidx.databinding.ViewDataBinding.safeUnbox(mIsLoading);
        }
        // 0x1b0 covers keyboardShown, toMasterEnable and noMeetingsCached. Example: with the
        // keyboard hidden and toMasterEnable true, space and btnToMaster are VISIBLE and
        // tvCancelDate is GONE, and noMeetingsCached is never read. With all three false,
        // tvCancelDate is VISIBLE. With the keyboard shown, space, the button and tvCancelDate are
        // all GONE.
        if ((dirtyFlags & 0x1b0L) != 0) {

                // read keyboardShown
                keyboardShown = androidx.databinding.ViewDataBinding.safeUnbox(mKeyboardShown);
                // toMasterEnable is only read while the keyboard is hidden
                if (!keyboardShown) {
                    toMasterEnable = androidx.databinding.ViewDataBinding.safeUnbox(mToMasterEnable);
                }
                keyboardShownOrToMasterEnable = keyboardShown || toMasterEnable;
                // noMeetingsCached is only read when neither of the above holds
                if (!keyboardShownOrToMasterEnable) {
                    noMeetingsCached = androidx.databinding.ViewDataBinding.safeUnbox(mNoMeetingsCached);
                }

                // read keyboardShown ? View.GONE : View.VISIBLE
                spaceVisibility = (keyboardShown) ? (View.GONE) : (View.VISIBLE);
                // read !keyboardShown && toMasterEnable ? View.VISIBLE : View.GONE
                btnToMasterVisibility = (!keyboardShown && toMasterEnable) ? (View.VISIBLE) : (View.GONE);
                // read keyboardShown || toMasterEnable || noMeetingsCached ? View.GONE : View.VISIBLE
                tvCancelDateVisibility = (keyboardShownOrToMasterEnable || noMeetingsCached) ? (View.GONE) : (View.VISIBLE);
        }

        // 0x1a0 omits 0x10 because the button's visibility does not depend on noMeetingsCached.
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.btnToMaster.setVisibility(btnToMasterVisibility);
        }
        if ((dirtyFlags & 0x10aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMeetDescription, modelTextMeetDescriptionGet);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // The field gets !isLoading and the progress container gets isLoading, so exactly one
            // of the two is flagged at a time.
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.etMeetDescription, !isLoading);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.progressMeetDescription, isLoading);
        }
        // Only a full invalidate attaches the watcher that drives the inverse listener; later
        // passes leave it in place.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMeetDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMeetDescriptionandroidTextAttrChanged);
        }
        // Depends on keyboardShown alone, hence 0x180.
        if ((dirtyFlags & 0x180L) != 0) {
            this.space.setVisibility(spaceVisibility);
        }
        if ((dirtyFlags & 0x1b0L) != 0) {
            this.tvCancelDate.setVisibility(tvCancelDateVisibility);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotice, modelTextNoticeGet);
        }
        // Runs the include's pending bindings after this layout's views are updated.
        executeBindingsOn(ilNext);
    }
}
