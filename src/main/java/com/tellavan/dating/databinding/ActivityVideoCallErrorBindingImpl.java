/*
 * Keeps the error screen in step with its VideoCallErrorViewModel. It observes the model and
 * records which of its properties changed as bits in mDirtyFlags. In executeBindings it re-reads
 * only those properties and pushes them into the avatar, the error text and the copy-data
 * visibility. Clicks on four views go through OnClickListener objects that report a fixed source
 * id to _internalCallbackOnClick. That method calls onCancel, onErrorCopy or onRecall on whichever
 * model is bound at click time. Bit 0x1 stands for the model itself, 0x2, 0x4 and 0x8 each for one
 * property, and 0x10 for a full refresh that also wires the listeners.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class ActivityVideoCallErrorBindingImpl extends ActivityVideoCallErrorBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts. sViewsWithIds lists views that have ids but no bound values
     * and places them at indices 7 to 10 of the 11-slot bindings array. The views the bindings act
     * on fill indices 0 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_error_data, 7);
        sViewsWithIds.put(R.id.fl_avatar, 8);
        sViewsWithIds.put(R.id.lav_circle, 9);
        sViewsWithIds.put(R.id.tv_error_title, 10);
    }
    /**
     * The Space at bindings index 4 has no id and no public field, so it is kept here for its
     * visibility binding, which is the inverse of the copy-data link.
     */
    @NonNull
    private final android.widget.Space mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback111;
    /**
     * Each listener forwards a fixed source id to _internalCallbackOnClick: mCallback109 sends 1,
     * mCallback110 sends 2, mCallback111 sends 3 and mCallback112 sends 4. The ids, not the field
     * names, decide the action.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback109;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x10
     * before the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoCallErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the 11 views the bindings need and hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching local field 0 used for the view
        // model in setViewModel and onFieldChange. The casts take array slots in parameter order,
        // so index 0 is the root ConstraintLayout and 7 to 10 are the id-only views.
        super(bindingComponent, root, 1
            , (com.tellavan.dating.ui.view.CustomButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that marked these views for mapping, now that each one is held in a
        // field.
        this.btnRetryCall.setTag(null);
        this.clBaseError.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCopyAllErrorData.setTag(null);
        this.tvErrorSimpleText.setTag(null);
        // Tags the root with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback111 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback110 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback109 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass; without it the click listeners would never be
        // attached, since only the 0x10 bit sets them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 is in every mask executeBindings tests, so all
                // values are re-read and the four listeners are set again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 282 is the id of the viewModel variable. Any other id returns false, so callers can tell
        // this layout has no such variable. A value of the wrong type for 282 fails the cast with
        // ClassCastException.
        if (282 == variableId) {
            setViewModel((com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel ViewModel) {
        // Moves the change observer to the new model before storing it, so property changes from
        // the old model no longer mark this binding dirty; with null nothing is observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every value mask, so replacing the model re-reads the error text, the
            // avatar contact and the copy-data flag together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(282);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; a true result tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel ViewModel, int fieldId) {
        // fieldId 0 means all properties may have changed, so it sets the same bit as replacing
        // the model. 37 sets 0x2, which only the 0x13 mask tests, re-reading the contact for the
        // avatar. 214 sets 0x4 for the 0x15 error-text mask, and 41 sets 0x8 for the 0x19
        // copy-data mask. Other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 214) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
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
            // Takes and clears the flags in one locked step, so a change arriving during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every value comes from the same model. With a null model the text and
        // contact stay null and the copy flag stays false, which hides the copy link and shows the
        // Space.
        com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel viewModel = mViewModel;
        java.lang.String viewModelGetReadableError = null;
        boolean viewModelIsCopyDataVisibleBoolean2Boolean1 = false;
        com.tellavan.dating.model.Contact viewModelGetContactForCall = null;
        boolean viewModelIsCopyDataVisibleBoolean1 = false;

        // 0x1f covers all five bits, and each inner mask joins one property bit with 0x1 and 0x10.
        // For example, a change to fieldId 214 leaves flags at 0x4, which passes only 0x15, so
        // only the error text is re-read and set.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.readableError
                        viewModelGetReadableError = viewModel.getReadableError();
                    }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contactForCall
                        viewModelGetContactForCall = viewModel.getContactForCall();
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.copyDataVisible
                        viewModelIsCopyDataVisibleBoolean1 = viewModel.isCopyDataVisible();
                    }
                    // The positive flag is copied before the variable is negated in place. With
                    // copyDataVisible true the copy link gets true and the Space gets false, and
                    // the reverse when it is false, so exactly one of the two is requested
                    // visible.
                    viewModelIsCopyDataVisibleBoolean2Boolean1 = viewModelIsCopyDataVisibleBoolean1;

                    // read !viewModel.copyDataVisible
                    viewModelIsCopyDataVisibleBoolean1 = !viewModelIsCopyDataVisibleBoolean1;
            }
        }

        // Listeners are set only on a full refresh, since they read mViewModel at click time and
        // need no update when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnRetryCall.setOnClickListener(mCallback111);
            this.clBaseError.setOnClickListener(mCallback109);
            this.tvCancel.setOnClickListener(mCallback112);
            this.tvCopyAllErrorData.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // Also runs when the contact is null, passing null to the adapter.
            com.tellavan.dating.binding.GeneralBindingsAdapters.avatarUrl(this.ivAvatar, viewModelGetContactForCall);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.mboundView4, viewModelIsCopyDataVisibleBoolean1);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.tvCopyAllErrorData, viewModelIsCopyDataVisibleBoolean2Boolean1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null error text is passed straight to the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvErrorSimpleText, viewModelGetReadableError);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.viewmodels_new.VideoCallErrorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Source 1 (the root layout clBaseError) and source 4 (tvCancel) both call onCancel; 2 is
        // tvCopyAllErrorData calling onErrorCopy, and 3 is btnRetryCall calling onRecall. A click
        // with no model bound does nothing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRecall();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancel();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onErrorCopy();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancel();
                }
                break;
            }
        }
    }
}
