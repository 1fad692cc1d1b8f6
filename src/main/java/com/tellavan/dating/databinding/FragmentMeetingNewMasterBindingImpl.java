/*
 * Binds one view model to the meeting-master question screen: title text, question text, a
 * progress bar, and, only for check-box questions, the next button and a spacer. The setter
 * registers the model in observer slot 0, so both a model swap and the model's own property
 * notifications OR bits into mDirtyFlags. executeBindings then takes a snapshot of those bits,
 * clears them, and rereads only the getters whose bits are set. invalidateAll's bit 0x20 is part
 * of every mask, so the first pass writes every view and attaches the next-button click listener,
 * whose callback calls onNext on the current model.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellavan.dating.R;
import com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel;

public class FragmentMeetingNewMasterBindingImpl extends FragmentMeetingNewMasterBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the button container has an id without a binding
        // expression, so it is mapped to slot 6 of the 7 bindings.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llBtnsContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Space mboundView4;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentMeetingNewMasterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingNewMasterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root question layout. The 1 is the count of observed fields, matching the
        // single registration slot used by setMeetingMasterViewModel.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.btnNext.setTag(null);
        this.customProgressBar.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Space) bindings[4];
        this.mboundView4.setTag(null);
        this.questionTypeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback178 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        // Starts the first pass with bit 0x20 even though mDirtyFlags began at -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone forces every branch in executeBindings, so it replaces whatever bits
                // were pending.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // meetingMasterViewModel
        if (160 == variableId) {
            // A value that is not a MeetingMasterViewModel throws ClassCastException; any other id
            // returns false.
            setMeetingMasterViewModel((com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetingMasterViewModel(@Nullable MeetingMasterViewModel MeetingMasterViewModel) {
        // Moves observer slot 0 to the new model before the field is replaced, so later
        // notifications from this model reach onFieldChange.
        updateRegistration(0, MeetingMasterViewModel);
        this.mMeetingMasterViewModel = MeetingMasterViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so a new model rereads all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered in the setter; other slots report no change.
                return onChangeMeetingMasterViewModel((com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetingMasterViewModel(com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel meetingMasterViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means the whole model changed, so bit 0x1 rereads everything.
                    // Each named property below sets only its own bit, and an unknown field id
                    // returns false, so no rebind follows.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // title
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // progress
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // questionText
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // questionType
        else if (fieldId == 213) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a notification during this pass marks
            // the next one. The model is copied to a local so the pass uses one reference.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // meetingMasterViewModel
        com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel meetingMasterViewModel = mMeetingMasterViewModel;
        // meetingMasterViewModel != null ? meetingMasterViewModel.getQuestionText() : null
        java.lang.String meetingMasterViewModelQuestionText = null;
        // meetingMasterViewModel != null ? meetingMasterViewModel.getTitle() : null
        java.lang.String meetingMasterViewModelTitle = null;
        // meetingMasterViewModel != null ? meetingMasterViewModel.getProgress() : 0
        int meetingMasterViewModelProgress = 0;
        // questionType == QuestionType.CHECK_BOX
        boolean questionTypeCheckBox = false;
        // meetingMasterViewModel != null ? meetingMasterViewModel.getQuestionType() : null
        com.tellavan.dating.model.questions.QuestionType meetingMasterViewModelQuestionType = null;
        // questionType == QuestionType.CHECK_BOX ? View.VISIBLE : View.GONE
        int questionTypeCheckBoxViewVISIBLEViewGONE = 0;

        // 0x3f covers the model, its four properties and full invalidation. Each inner test
        // combines 0x1 and 0x20 with its own property bit: 0x29 is question text, 0x23 title, 0x31
        // question type and 0x25 progress.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                // read meetingMasterViewModel != null ? meetingMasterViewModel.getQuestionText() : null
                meetingMasterViewModelQuestionText = ((meetingMasterViewModel) != (null)) ? (meetingMasterViewModel.getQuestionText()) : (null);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                // read meetingMasterViewModel != null ? meetingMasterViewModel.getTitle() : null
                meetingMasterViewModelTitle = ((meetingMasterViewModel) != (null)) ? (meetingMasterViewModel.getTitle()) : (null);
            }

            // A null model or a null question type compares unequal to CHECK_BOX, so the next
            // button and the spacer become GONE. Only CHECK_BOX makes both VISIBLE.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read meetingMasterViewModel != null ? meetingMasterViewModel.getQuestionType() : null
                    meetingMasterViewModelQuestionType = ((meetingMasterViewModel) != (null)) ? (meetingMasterViewModel.getQuestionType()) : (null);
                    // read questionType == QuestionType.CHECK_BOX
                    questionTypeCheckBox = (meetingMasterViewModelQuestionType) == (com.tellavan.dating.model.questions.QuestionType.CHECK_BOX);
            }
            // 0x80 and 0x40 only record in the local copy which branch was taken; nothing later
            // reads them.
            if ((dirtyFlags & 0x31L) != 0) {
                if(questionTypeCheckBox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // read questionType == QuestionType.CHECK_BOX ? View.VISIBLE : View.GONE
                questionTypeCheckBoxViewVISIBLEViewGONE = ((questionTypeCheckBox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A null model gives progress 0, which is passed to the ProgressBar unchanged.
            if ((dirtyFlags & 0x25L) != 0) {

                    // read meetingMasterViewModel != null ? meetingMasterViewModel.getProgress() : 0
                    meetingMasterViewModelProgress = ((meetingMasterViewModel) != (null)) ? (meetingMasterViewModel.getProgress()) : (0);
            }
        }
        // Only full invalidation attaches the listener, so it is set once per invalidateAll and
        // not on each model change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnNext.setOnClickListener(mCallback178);
        }
        // Every write uses the same mask as the computation of its value above, so defaults from
        // skipped branches never reach a view.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnNext.setVisibility(questionTypeCheckBoxViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(questionTypeCheckBoxViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            this.customProgressBar.setProgress(meetingMasterViewModelProgress);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, meetingMasterViewModelTitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, meetingMasterViewModelQuestionText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // meetingMasterViewModel
        com.tellavan.dating.viewmodels_new.meetings.MeetingMasterViewModel meetingMasterViewModel = mMeetingMasterViewModel;
        // meetingMasterViewModel != null
        boolean meetingMasterViewModelJavaLangObjectNull = false;



        // The model is read at click time. sourceId is ignored because callback id 1 is the only
        // one, and with no model the click does nothing.
        meetingMasterViewModelJavaLangObjectNull = (meetingMasterViewModel) != (null);
        if (meetingMasterViewModelJavaLangObjectNull) {


            meetingMasterViewModel.onNext();
        }
    }
    // callbacks
    private com.tellavan.dating.generated.callback.OnClickListener mCallback178;
    /* flag mapping
        flag 0 (0x1L): meetingMasterViewModel
        flag 1 (0x2L): meetingMasterViewModel.getTitle()
        flag 2 (0x4L): meetingMasterViewModel.getProgress()
        flag 3 (0x8L): meetingMasterViewModel.getQuestionText()
        flag 4 (0x10L): meetingMasterViewModel.getQuestionType()
        flag 5 (0x20L): null
        flag 6 (0x40L): questionType == QuestionType.CHECK_BOX ? View.VISIBLE : View.GONE
        flag 7 (0x80L): questionType == QuestionType.CHECK_BOX ? View.VISIBLE : View.GONE
    flag mapping end*/
}
