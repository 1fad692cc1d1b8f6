/*
 * Connects the new meeting welcome screen to a MeetingWelcomeViewModel, whose onNext and
 * onFillByMyself it calls when btnNext or tvTakeCareMySelf is clicked. The constructor looks up
 * the inflated views, clears their tags, creates two click listeners with source ids 1 and 2, and
 * marks everything dirty. setMeetingWelcomeViewModel stores the model and sets dirty bit 0x1.
 * executeBindings attaches the listeners only when the full-rebind bit 0x2 is set. A click comes
 * back through _internalCallbackOnClick, which reads whatever model is current at click time, so
 * replacing the model needs no new listeners.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;

public class FragmentMeetingNewWelcomeBindingImpl extends FragmentMeetingNewWelcomeBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    /**
     * Starts with every bit set so the binding reports pending work before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only tvGreetings is looked up by id, at index 3; indices 0 to 2 are the root, btnNext
        // and tvTakeCareMySelf, whose tags the constructor clears after the lookup.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvGreetings, 3);
    }

    public FragmentMeetingNewWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: 0 root FrameLayout, 1 btnNext, 2 tvTakeCareMySelf, 3
        // tvGreetings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentMeetingNewWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, which setMeetingWelcomeViewModel fills with the view model.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.btnNext.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTakeCareMySelf.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback46 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending 0x1 is dropped; the full rebind bit already
            // covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, whether 0x1, 0x2 or the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not taken.
        boolean variableSet = true;
        // 163 is the binding id of the meetingWelcomeViewModel variable
        if (163 == variableId) {
            setMeetingWelcomeViewModel((com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMeetingWelcomeViewModel(@Nullable com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel MeetingWelcomeViewModel) {
        // Registers the model in slot 0 so its change events arrive at onFieldChange case 0.
        updateRegistration(0, MeetingWelcomeViewModel);
        this.mMeetingWelcomeViewModel = MeetingWelcomeViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingWelcomeViewModel((com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingWelcomeViewModel(com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel MeetingWelcomeViewModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel meetingWelcomeViewModel = mMeetingWelcomeViewModel;
        // The listeners depend on no model data, so only 0x2 reattaches them; a new model alone
        // (0x1) leaves the views unchanged.
        if ((dirtyFlags & 0x2L) != 0) {

                this.btnNext.setOnClickListener(mCallback45);
            this.tvTakeCareMySelf.setOnClickListener(mCallback46);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tellavan.dating.viewmodels_new.meetings.MeetingWelcomeViewModel meetingWelcomeViewModel = mMeetingWelcomeViewModel;

        boolean meetingWelcomeViewModelJavaLangObjectNull = false;



        // When no model is set, both clicks are ignored.
        meetingWelcomeViewModelJavaLangObjectNull = (meetingWelcomeViewModel) != (null);
        if (meetingWelcomeViewModelJavaLangObjectNull) {



            switch(sourceId) {
                case 1: {
                    meetingWelcomeViewModel.onNext();
                    break;
                }
                case 2: {
                    meetingWelcomeViewModel.onFillByMyself();
                    break;
                }
            }
        }
    }
}
