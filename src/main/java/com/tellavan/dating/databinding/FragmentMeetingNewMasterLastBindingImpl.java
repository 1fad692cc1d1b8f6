/*
 * Concrete binding that keeps the master-last meeting screen in step with a
 * MeetingMasterLastViewModel. Setting the view model, or a property change on it, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, reads only
 * the getters whose bits are set, and writes visibility, text, progress, alpha and enabled state
 * to the views. Text typed into the description field flows back through an inverse listener to
 * setTextMeetDescription, and four click listeners route by source id to the view model's action
 * methods. Bit 0x800 means a full refresh: the constructor leaves only that bit set, and it alone
 * installs the listeners.
 */
package com.tellavan.dating.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.ui.view.FixedFrameLayout;
import com.tellavan.dating.viewmodels_new.meetings.MeetingMasterLastViewModel;

/**
 * Implementing OnClickListener.Listener lets each generated OnClickListener call back into
 * _internalCallbackOnClick with its own source id.
 */
public class FragmentMeetingNewMasterLastBindingImpl extends FragmentMeetingNewMasterLastBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression get binding-array slots 12 to 15 here.
        // The tagged views fill slots 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_base, 12);
        sViewsWithIds.put(R.id.clLayout, 13);
        sViewsWithIds.put(R.id.flTextContainer, 14);
        sViewsWithIds.put(R.id.guideline, 15);
    }
    // views
    @NonNull
    private final FixedFrameLayout rootFrame;
    /**
     * tvTitle and tvTitleSecond both show the title. Edit mode decides which one is visible.
     */
    @NonNull
    private final TextView tvTitle;
    @NonNull
    private final TextView tvTitleSecond;
    // variables
    @Nullable
    private final View.OnClickListener mCallback4;
    /**
     * Each callback is created once in the constructor and attached only during the full-refresh
     * pass.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers

    private InverseBindingListener etMeetDescriptionandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into the view model's description. It does nothing
        // while no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.textMeetDescription
            String inverseMTextMeetDescriptionViewModelGetTextMeetDescription = TextViewBindingAdapter.getTextString(etMeetDescription);
            // get viewModel
            MeetingMasterLastViewModel viewModel = mMeetingMasterLastViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setTextMeetDescription(inverseMTextMeetDescriptionViewModelGetTextMeetDescription);
            }
        }
    };

    public FragmentMeetingNewMasterLastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the binding array: slots 0 to 11 come from layout tags and slots 12 to
        // 15 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMeetingNewMasterLastBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed object, the view model, at local field id 0. The array
        // indexes must match the slots the layout assigned to each view.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[8]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ProgressBar) bindings[2]
            , (EditText) bindings[5]
            , (FrameLayout) bindings[14]
            , (Guideline) bindings[15]
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[12]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            );
        // These calls remove the binding tags the layout used so that mapBindings could find the
        // views, freeing the views' tags for other use.
        this.btnNext.setTag(null);
        this.btnToMaster.setTag(null);
        this.customProgressBar.setTag(null);
        this.etMeetDescription.setTag(null);
        this.ivCloseMeeting.setTag(null);
        this.mainProgress.setTag(null);
        this.rootFrame = (FixedFrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvTitleSecond = (TextView) bindings[4];
        this.tvTitleSecond.setTag(null);
        this.progressMeetDescription.setTag(null);
        this.tvCancelDate.setTag(null);
        this.tvNotice.setTag(null);
        // Stores this binding on the root view so that later lookups of the root return it.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Requests the first full bind, so every view is filled before the first frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed. Only 0x800 remains, and because 0x800
                // is part of every mask that also includes 0x1, all values are recomputed and the
                // listeners are set.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, which tells the caller this layout has no such variable.
        boolean variableSet = true;
        // 159: id of the meetingMasterLastViewModel variable
        if (159 == variableId) {
            setMeetingMasterLastViewModel((MeetingMasterLastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMeetingMasterLastViewModel(@Nullable MeetingMasterLastViewModel MeetingMasterLastViewModel) {
        // Registering at local field id 0 moves property-change observation from the previous view
        // model to the new one, or drops it when the new one is null.
        updateRegistration(0, MeetingMasterLastViewModel);
        this.mMeetingMasterLastViewModel = MeetingMasterLastViewModel;
        synchronized(this) {
            // Bit 0x1 is included in every view-model mask, so a new view model causes every value
            // to be read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that its view model variable changed.
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMeetingMasterLastViewModel((MeetingMasterLastViewModel) object, fieldId);
        }
        return false;
    }
    // Maps a changed view model property id to its dirty flag bit
    private boolean onChangeMeetingMasterLastViewModel(MeetingMasterLastViewModel MeetingMasterLastViewModel, int fieldId) {
        // Field id 0 reports the whole object as changed and sets the same bit as assigning a new
        // view model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 252) {
            // Bit 0x2 only gates the title text in masks 0x803.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 70) {
            // Bit 0x4 feeds mask 0x805, the edit-mode visibility swap.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 208) {
            // Bit 0x8 feeds mask 0x809, the progress bar value.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 245) {
            // Bit 0x10 feeds 0x811, the description text and button alpha, as well as 0x891.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 158) {
            // Bit 0x20 feeds mask 0x821, the switch between the description field and its loading
            // frame.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 246) {
            // Bit 0x40 feeds mask 0x841, the notice text.
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 161) {
            // Bit 0x80 feeds only mask 0x891, the enabled state of btnNext.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 156) {
            // Bit 0x100 feeds masks 0x901 and 0xb01, so both tvCancelDate and btnToMaster depend
            // on whether the meet exists.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 35) {
            // Bit 0x200 feeds only mask 0xb01, the visibility of btnToMaster.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 142) {
            // Bit 0x400 feeds mask 0xc01, the full-screen progress frame.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelProgress = 0;
        String viewModelTitle = null;
        String viewModelTextNotice = null;
        boolean viewModelMeetingSendingBooleanTrue = false;
        float btnNextAlpha = 0f;
        MeetingMasterLastViewModel viewModel = mMeetingMasterLastViewModel;
        String viewModelTextMeetDescription = null;
        boolean viewModelEditMode = false;
        boolean viewModelEditModeBooleanFalse = false;
        boolean viewModelMeetExists = false;
        boolean mMeetingMasterLastViewModelMeetExistsBooleanFalse = false;
        boolean viewModelConstructorShown = false;
        boolean viewModelIsLoading = false;
        boolean viewModelMeetingLoading = false;
        boolean viewModelMeetingLoadingBooleanFalse = false;
        boolean viewModelTextMeetDescriptionIsEmpty = false;
        boolean viewModelTextMeetDescriptionIsEmptyBooleanTrue = false;
        boolean mMeetingMasterLastViewModelMeetExistsViewModelConstructorShown = false;
        boolean btnNextEnabled = false;

        // 0xfff covers bits 0x1 through 0x800, so the reads below are skipped when none of them is
        // set.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading();
                }
            }
            // When the meet does not exist, this block sets derived bit 0x2000, and
            // isConstructorShown is read only in that case.
            if ((dirtyFlags & 0xb01L) != 0) {
                if (viewModel != null) {
                    viewModelMeetExists = viewModel.isMeetExists();
                }
                mMeetingMasterLastViewModelMeetExistsBooleanFalse = !viewModelMeetExists;
                if (mMeetingMasterLastViewModelMeetExistsBooleanFalse) {
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (viewModel != null) {
                    viewModelTextNotice = viewModel.getTextNotice();
                }
            }
            // A null description leaves isEmpty false, so null is handled like non-empty text: the
            // button stays at full alpha and its enabled state then depends on sending.
            if ((dirtyFlags & 0x891L) != 0) {
                if (viewModel != null) {
                    viewModelTextMeetDescription = viewModel.getTextMeetDescription();
                }
                if (viewModelTextMeetDescription != null) {
                    viewModelTextMeetDescriptionIsEmpty = viewModelTextMeetDescription.isEmpty();
                }
                // The 0x811 checks apply only when the text or a full refresh is dirty, while
                // 0x891 also covers changes that affect only the enabled state.
                if ((dirtyFlags & 0x811L) != 0) {
                    if (viewModelTextMeetDescriptionIsEmpty) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                viewModelTextMeetDescriptionIsEmptyBooleanTrue = !viewModelTextMeetDescriptionIsEmpty;
                if ((dirtyFlags & 0x891L) != 0) {
                    // Derived bit 0x8000 marks non-empty text and gates the isMeetingSending read
                    // below, so that getter is not called for an empty description.
                    if (viewModelTextMeetDescriptionIsEmptyBooleanTrue) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x811L) != 0) {
                    // the button is dimmed while there is no description
                    btnNextAlpha = viewModelTextMeetDescriptionIsEmpty ? 0.5f : 1.0f;
                }
            }
            if ((dirtyFlags & 0x805L) != 0) {
                if (viewModel != null) {
                    viewModelEditMode = viewModel.isEditMode();
                }
                // The negated value drives the views that are shown outside edit mode.
                viewModelEditModeBooleanFalse = !viewModelEditMode;
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (viewModel != null) {
                    viewModelProgress = viewModel.getProgress();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (viewModel != null) {
                    viewModelMeetingLoading = viewModel.isMeetingLoading();
                }
                viewModelMeetingLoadingBooleanFalse = !viewModelMeetingLoading;
            }
        }
        // Reached only when the meet does not exist, so isConstructorShown is never read for an
        // existing meet.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelConstructorShown = viewModel.isConstructorShown();
            }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Without a view model, sending counts as false, so this value becomes true.
            viewModelMeetingSendingBooleanTrue = !(viewModel != null ? viewModel.isMeetingSending() : false);
        }
        if ((dirtyFlags & 0xb01L) != 0) {
            // Example: with meetExists false and constructorShown true the value is true and
            // btnToMaster is shown; with meetExists true it is false whatever constructorShown
            // returns.
            mMeetingMasterLastViewModelMeetExistsViewModelConstructorShown = mMeetingMasterLastViewModelMeetExistsBooleanFalse ? viewModelConstructorShown : false;
        }
        // btnNextEnabled keeps its default false for empty text. Example: "Hi" with sending false
        // enables the button, "Hi" with sending true disables it, and "" disables it.
        if ((dirtyFlags & 0x891L) != 0 && viewModelTextMeetDescriptionIsEmptyBooleanTrue) {
            btnNextEnabled = viewModelMeetingSendingBooleanTrue;
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the dimming.
            if (getBuildSdkInt() >= 11) {
                this.btnNext.setAlpha(btnNextAlpha);
            }
            // TextViewBindingAdapter.setText leaves the field unchanged when the text already
            // matches.
            TextViewBindingAdapter.setText(this.etMeetDescription, viewModelTextMeetDescription);
        }
        if ((dirtyFlags & 0x891L) != 0) {
            this.btnNext.setEnabled(btnNextEnabled);
        }
        // The click and text listeners are installed only on a full refresh. The callbacks are
        // final, so one installation is enough.
        if ((dirtyFlags & 0x800L) != 0) {
            this.btnNext.setOnClickListener(mCallback2);
            this.btnToMaster.setOnClickListener(mCallback3);
            // The inverse listener is passed as the after-change hook, so each edit is pushed to
            // the view model.
            TextViewBindingAdapter.setTextWatcher(this.etMeetDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMeetDescriptionandroidTextAttrChanged);
            this.ivCloseMeeting.setOnClickListener(mCallback1);
            this.tvCancelDate.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xb01L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.btnToMaster, mMeetingMasterLastViewModelMeetExistsViewModelConstructorShown);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Outside edit mode the progress bar and tvTitle are shown; in edit mode the close
            // icon and tvTitleSecond are shown instead.
            GeneralBindingsAdapters.setVisibility(this.customProgressBar, viewModelEditModeBooleanFalse);
            GeneralBindingsAdapters.setVisibility(this.ivCloseMeeting, viewModelEditMode);
            GeneralBindingsAdapters.setVisibility(this.tvTitle, viewModelEditModeBooleanFalse);
            GeneralBindingsAdapters.setVisibility(this.tvTitleSecond, viewModelEditMode);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            // The progress value is passed to ProgressBar.setProgress unchanged.
            this.customProgressBar.setProgress(viewModelProgress);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // The description field and its loading frame take opposite visibility depending on
            // meeting loading.
            GeneralBindingsAdapters.setVisibility(this.etMeetDescription, viewModelMeetingLoadingBooleanFalse);
            GeneralBindingsAdapters.setVisibility(this.progressMeetDescription, viewModelMeetingLoading);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            GeneralBindingsAdapters.setVisibility(this.mainProgress, viewModelIsLoading);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTitle);
            // Both title views get the same text, but only one of them is visible at a time.
            TextViewBindingAdapter.setText(this.tvTitleSecond, viewModelTitle);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // tvCancelDate is visible exactly when the meet exists.
            GeneralBindingsAdapters.setVisibility(this.tvCancelDate, viewModelMeetExists);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            TextViewBindingAdapter.setText(this.tvNotice, viewModelTextNotice);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The source ids match the constructor: 1 is the close icon and calls onClose, 2 is
        // btnNext and calls onMakeItVisible, 3 is btnToMaster and calls onMasterConstructor, and 4
        // is tvCancelDate and calls onCancelMeet. Each one is skipped while no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                MeetingMasterLastViewModel viewModel = mMeetingMasterLastViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MeetingMasterLastViewModel viewModel = mMeetingMasterLastViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMakeItVisible();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MeetingMasterLastViewModel viewModel = mMeetingMasterLastViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMasterConstructor();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                MeetingMasterLastViewModel viewModel = mMeetingMasterLastViewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCancelMeet();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
