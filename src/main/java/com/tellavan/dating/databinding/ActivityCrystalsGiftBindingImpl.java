/*
 * Implements the gift screen binding by observing the CrystalsGiftViewModel and copying its
 * properties into the views. Property changes arrive through onFieldChange, which sets one bit per
 * property in mDirtyFlags. requestRebind later leads to executeBindings, which snapshots and
 * clears the bits and then refreshes only the views whose mask intersects them. Clicks on the
 * close icon and the video call button are routed through numbered callbacks to
 * _internalCallbackOnClick, which calls the view model if one is set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellavan.dating.R;

public class ActivityCrystalsGiftBindingImpl extends ActivityCrystalsGiftBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings gets no included layouts to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to slots 8 to 18 of the bindings array; views
     * with expressions take slots 0 to 7 through their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_first_part, 8);
        sViewsWithIds.put(R.id.iv_crystal, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_text, 11);
        sViewsWithIds.put(R.id.iv_arrow_second_part, 12);
        sViewsWithIds.put(R.id.mcv_third_part, 13);
        sViewsWithIds.put(R.id.view_circle2, 14);
        sViewsWithIds.put(R.id.view_circle1, 15);
        sViewsWithIds.put(R.id.siv_avatar_cache, 16);
        sViewsWithIds.put(R.id.siv_stub, 17);
        sViewsWithIds.put(R.id.tv_ready, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback144;
    private final android.view.View.OnClickListener mCallback143;

    public ActivityCrystalsGiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 19 slots, indices 0 through 18, covering every slot listed in
        // sViewsWithIds and the seven expression views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityCrystalsGiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and slot 0 holds the view model. The array
        // indices below must match the slots from mapBindings; for example btnVideoCall is slot 7
        // and ivClose is slot 1.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[14]
            );
        // Tags on bound views are cleared once mapBindings has read them, so the layout's binding
        // tags do not stay on the views.
        this.btnVideoCall.setTag(null);
        this.ivClose.setTag(null);
        this.ivUserOnline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sivAvatar.setTag(null);
        this.tvCrystalsCount.setTag(null);
        this.tvNameAge.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback144 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 for
        // ivClose and 2 for btnVideoCall.
        mCallback143 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x80, so the first pass also
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x80 is flag 7, which only the listener block tests directly. Every read mask (0x83,
        // 0x85, 0x89, 0x91, 0xa1, 0xc1) includes 0x80, so every view is refreshed as well.
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // 282 is the id under which setViewModel reports the view model; any other id leaves state
        // unchanged and returns false.
        boolean variableSet = true;
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel ViewModel) {
        // Registers the model as observed local field 0, so its later property changes reach
        // onFieldChange; this happens before mViewModel is assigned.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new model refreshes every bound view on the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole model as changed and sets the same 0x1 bit that setViewModel
        // uses.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 51) {
            // crystalsCount
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 222) {
            // selectedAvatar
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 177) {
            // isOnline
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 224) {
            // selectedName
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 250) {
            // timerText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 228) {
            // selectedUser
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unknown property id returns false, so changes to properties this layout does not show
        // trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelCrystalsCount = 0;
        boolean viewModelIsOnline = false;
        com.tellavan.dating.model.User viewModelSelectedUser = null;
        java.lang.String viewModelTimerText = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserViewAlphaBtnVideoCall = 0f;
        java.lang.String stringValueOfViewModelCrystalsCount = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserBtnVideoCall = false;
        boolean viewModelSelectedUserJavaLangObjectNull = false;
        java.lang.String viewModelSelectedAvatar = null;
        java.lang.String viewModelSelectedName = null;
        com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel viewModel = mViewModel;

        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a crystalsCount change sets 0x2, and 0x2 & 0x83 is nonzero while every
            // other mask is zero, so only tvCrystalsCount is refreshed.
            if ((dirtyFlags & 0x83L) != 0) {
                        // read viewModel.crystalsCount
                        viewModelCrystalsCount = 0;
                    // With no model the count stays 0, and the text becomes "0".
                    if (viewModel != null) {
                        // read viewModel.crystalsCount
                        viewModelCrystalsCount = viewModel.getCrystalsCount();
                    }


                    // read String.valueOf(viewModel.getCrystalsCount())
                    stringValueOfViewModelCrystalsCount = java.lang.String.valueOf(viewModelCrystalsCount);
            }
            if ((dirtyFlags & 0xc1L) != 0) {


                // read viewModel.selectedUser
                                    viewModelSelectedUser = null;
                                // btnVideoCall depends only on whether selectedUser is non-null;
                                // the user object is not otherwise read.
                                if (viewModel != null) {
                                    // read viewModel.selectedUser
                                    viewModelSelectedUser = viewModel.getSelectedUser();
                                }

                                // read (viewModel.selectedUser) != (null)
                                                viewModelSelectedUserJavaLangObjectNull = (viewModelSelectedUser) != (null);
                                                // A non-null user gives enabled and alpha 1.0, while
                                                // null gives disabled and alpha 0.5.
                                                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserBtnVideoCall = viewModelSelectedUserJavaLangObjectNull;
                                            if((dirtyFlags & 0xc1L) != 0) {
                                                if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserBtnVideoCall) {
                                                        dirtyFlags |= 0x100L;
                                                }
                                                else {
                                                        dirtyFlags |= 0x200L;
                                                }
                                            }
                                            // read ((viewModel.selectedUser) != (null) ? 1.0f : 0.5f)
                                                androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserViewAlphaBtnVideoCall = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserBtnVideoCall) ? (1.0f) : (0.5f));
            }
            if ((dirtyFlags & 0x89L) != 0) {


                // read viewModel.isOnline
                                    viewModelIsOnline = false;
                                // With no model, false is passed to the visibility adapter.
                                if (viewModel != null) {
                                    // read viewModel.isOnline
                                    viewModelIsOnline = viewModel.isOnline();
                                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {


                // read viewModel.timerText
                                viewModelTimerText = null;
                            // A null model yields null text for tvTimer and, in the next block,
                            // for tvNameAge.
                            if (viewModel != null) {
                                // read viewModel.timerText
                                viewModelTimerText = viewModel.getTimerText();
                            }
            }
            if ((dirtyFlags & 0x91L) != 0) {


                // read viewModel.selectedName
                                viewModelSelectedName = null;
                            if (viewModel != null) {
                                // read viewModel.selectedName
                                viewModelSelectedName = viewModel.getSelectedName();
                            }
            }
            if ((dirtyFlags & 0x85L) != 0) {


                // read viewModel.selectedAvatar
                                viewModelSelectedAvatar = null;
                            if (viewModel != null) {
                                // read viewModel.selectedAvatar
                                viewModelSelectedAvatar = viewModel.getSelectedAvatar();
                            }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are attached only on passes carrying 0x80, which invalidateAll sets, and
            // are not reattached on ordinary property changes.
            this.btnVideoCall.setOnClickListener(mCallback144);
            this.ivClose.setOnClickListener(mCallback143);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.btnVideoCall.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserBtnVideoCall);
            // The alpha change depends on the build SDK check, while setEnabled above does not.
            if (getBuildSdkInt() >= 11) {
                this.btnVideoCall.setAlpha(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedUserViewAlphaBtnVideoCall);
            }
        }
        if ((dirtyFlags & 0x89L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivUserOnline, viewModelIsOnline);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            // The model and sivStub are passed along with the URL whenever the avatar URL or the
            // model changes.
            com.tellavan.dating.binding.GeneralBindingsAdapters.imageUrlProgressDelay(this.sivAvatar, viewModelSelectedAvatar, viewModel, this.sivStub);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // TextViewBindingAdapter.setText is given the string form of the count computed above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrystalsCount, stringValueOfViewModelCrystalsCount);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameAge, viewModelSelectedName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimerText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.tellavan.dating.viewmodels_new.CrystalsGiftViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 comes from mCallback144 on btnVideoCall.
            case 2: {
                // viewModel.onVideoCall()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no model set, the click is ignored.
                if (viewModelJavaLangObjectNull) {



                    viewModel.onVideoCall();
                }
                break;
            }
            // Source id 1 comes from mCallback143 on ivClose; as above, a null model makes the
            // click do nothing.
            case 1: {
                // viewModel.onClose()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClose();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.crystalsCount
        flag 2 (0x4L): viewModel.selectedAvatar
        flag 3 (0x8L): viewModel.isOnline
        flag 4 (0x10L): viewModel.selectedName
        flag 5 (0x20L): viewModel.timerText
        flag 6 (0x40L): viewModel.selectedUser
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.selectedUser != null
        flag 9 (0x200L): viewModel.selectedUser == null
    flag mapping end*/
}
