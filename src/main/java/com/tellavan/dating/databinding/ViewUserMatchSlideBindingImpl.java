/*
 * Binds a UserMatchViewModel to the match slide's input panel, which holds the message field,
 * send, mic and icebreaker buttons, a popup label, the recording panel and timer, and the
 * icebreaker list. setUserMatchViewModel registers the model as observable slot 0. onFieldChange
 * then turns each property change into a bit in mDirtyFlags, and requestRebind eventually runs
 * executeBindings. executeBindings takes a snapshot of those bits and refreshes only the views
 * whose mask overlaps them. Data flows back the other way too: edits in the text field go to
 * setTextInput, and the three button clicks come back through _internalCallbackOnClick.
 * mDirtyFlags is the shared state, and every read or write of it happens under synchronized(this).
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.generated.callback.OnClickListener;
import com.tellavan.dating.model.icebreakers.IceBreaker;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;
import com.tellavan.dating.viewmodels_new.UserMatchViewModel;

import java.util.ArrayList;

/**
 * Implementing OnClickListener.Listener lets all three button listeners report to the single
 * _internalCallbackOnClick method, each with its own numeric source id.
 */
public class ViewUserMatchSlideBindingImpl extends ViewUserMatchSlideBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so there is nothing to resolve for includes.
        sIncludes = null;
        // These views carry no binding expressions and are only looked up by id; they take slots
        // 9–18 of the bindings array, while slots 0–8 hold the views that are bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_rect, 9);
        sViewsWithIds.put(R.id.ll_base, 10);
        sViewsWithIds.put(R.id.cl_input_panel, 11);
        sViewsWithIds.put(R.id.fl_btns, 12);
        sViewsWithIds.put(R.id.iv_input_background, 13);
        sViewsWithIds.put(R.id.view_back, 14);
        sViewsWithIds.put(R.id.ivRecordIndicator, 15);
        sViewsWithIds.put(R.id.tvRecordCancelHint, 16);
        sViewsWithIds.put(R.id.ivMicPressedHighlight, 17);
        sViewsWithIds.put(R.id.ivMicPressed, 18);
    }
    // variables
    @Nullable
    private final View.OnClickListener mCallback245;
    @Nullable
    private final View.OnClickListener mCallback246;
    @Nullable
    private final View.OnClickListener mCallback247;
    // listeners
    private InverseBindingListener etMessageInputandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way text binding: whenever the EditText changes, its current text is pushed into the
        // view model. The listener is installed only once, in the 0x100 block of executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.getTextInput()
            //         is viewModel.setTextInput((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etMessageInput);
            // localize variables for thread safety
            UserMatchViewModel viewModel = mUserMatchViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // The model may not be set yet, or may have been cleared, so in that case edits are
            // dropped instead of throwing.
            if (viewModelJavaLangObjectNull) {
                viewModel.setTextInput(callbackArg_0);
            }
        }
    };

    // Constructor
    public ViewUserMatchSlideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 equals the 9 bound views plus the 10 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewUserMatchSlideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, and updateRegistration(0, ...) uses the only
        // one; each cast must match the view type at that index of the layout.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[7]
            , (EditText) bindings[3]
            , (FrameLayout) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[17]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (LinearRecyclerView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (View) bindings[14]
            );
        // Clearing the tags that mapBindings used to find these views keeps them from being
        // mistaken for binding tags later.
        this.clRecord.setTag(null);
        this.etMessageInput.setTag(null);
        this.ivMic.setTag(null);
        this.ivSendMessage.setTag(null);
        this.ivShowIcebreakers.setTag(null);
        this.llMainSlide.setTag(null);
        this.lrvIcebreakers.setTag(null);
        this.tvPopup.setTag(null);
        this.tvRecordTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback245 = new OnClickListener(this, 1);
        mCallback246 = new OnClickListener(this, 2);
        mCallback247 = new OnClickListener(this, 3);
        // The first pass uses the 0x100 bit, so every view is bound and the listeners are attached
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags with the single
                // everything bit, which every mask in executeBindings includes.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 268 is the only variable id this binding accepts; for any other id it returns false and
        // leaves the state untouched.
        boolean variableSet = true;
        // userMatchViewModel
        if (268 == variableId) {
            setUserMatchViewModel((UserMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserMatchViewModel(@Nullable UserMatchViewModel UserMatchViewModel) {
        // Slot 0 starts observing the new model (or stops, if it is null), so its property changes
        // reach onFieldChange case 0.
        updateRegistration(0, UserMatchViewModel);
        this.mUserMatchViewModel = UserMatchViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so swapping the model refreshes all the bound views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, so changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeUserMatchViewModel((UserMatchViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserMatchViewModel(UserMatchViewModel UserMatchViewModel, int fieldId) {
        // Field id 0 means the whole object changed and maps to the same bit as replacing the
        // model; each of the other ids maps to a single property bit from the flag mapping at the
        // end, for example 244 to textInput (0x2).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 105) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 216) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Returning false for a property this layout does not use tells the caller that no rebind
        // is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextInput = null;
        ArrayList<IceBreaker> viewModelIceBreakers = null;
        boolean viewModelPopupVisible = false;
        Drawable ivSendMessageAndroidDrawableDrawableViewModelTextInputViewModelUseAudioIvSendMessageAndroidDrawableIcSendActIvSendMessageAndroidDrawableIcSendPas = null;
        boolean viewModelKeyboardVisible = false;
        UserMatchViewModel viewModel = mUserMatchViewModel;
        java.lang.String viewModelTimerText = null;
        boolean viewModelRecordInProgress = false;
        int viewModelRecordInProgressViewGONE = 0;
        Drawable ivMicAndroidDrawableDrawableViewModelPopupVisibleIvMicAndroidDrawableIcMicWhiteIvMicAndroidDrawableIcMic = null;
        boolean viewModelTextInputIsEmpty = false;
        boolean viewModelTextInputIsEmptyNot = false;
        boolean viewModelUseAudio = false;
        boolean viewModelUseAudioNot = false;

        // 0x1ff covers the nine stored bits 0x1 to 0x100; bits from 0x200 up are only set on this
        // local copy, to record which branch a condition took.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x109 is the model, popupVisible or everything. Example: popup visible selects
            // ic_mic_white for the mic and shows tvPopup.
            if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isPopupVisible()
                        viewModelPopupVisible = viewModel.isPopupVisible();
                    }
                if((dirtyFlags & 0x109L) != 0) {
                    if(viewModelPopupVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read viewModelPopupVisible ? @drawable/ic_mic_white : @drawable/ic_mic
                    ivMicAndroidDrawableDrawableViewModelPopupVisibleIvMicAndroidDrawableIcMicWhiteIvMicAndroidDrawableIcMic = AppCompatResources.getDrawable(ivMic.getContext(), viewModelPopupVisible ? R.drawable.ic_mic_white : R.drawable.ic_mic);
            }

            // 0x107 adds useAudio (0x4) to the text bits, because send and mic visibility depend
            // on both.
            if ((dirtyFlags & 0x107L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTextInput()
                        viewModelTextInput = viewModel.getTextInput();
                    }
                    // A null text leaves isEmpty false, so from here on it is handled as non-empty
                    // text.
                    if(viewModelTextInput != null) {
                        // read viewModel.getTextInput().isEmpty()
                        viewModelTextInputIsEmpty = viewModelTextInput.isEmpty();
                    }
                if((dirtyFlags & 0x107L) != 0) {
                    if(viewModelTextInputIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read !viewModelTextInput.isEmpty()
                    viewModelTextInputIsEmptyNot = !viewModelTextInputIsEmpty;
                if((dirtyFlags & 0x103L) != 0) {
                    if(viewModelTextInputIsEmptyNot) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // 0x20000 is set only when the text is empty; it triggers the useAudio read
                // further down.
                if((dirtyFlags & 0x107L) != 0) {
                    if(viewModelTextInputIsEmptyNot) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x103L) != 0) {

                        // read !viewModelTextInput.isEmpty() ? @drawable/ic_send_act : @drawable/ic_send_pas
                        ivSendMessageAndroidDrawableDrawableViewModelTextInputViewModelUseAudioIvSendMessageAndroidDrawableIcSendActIvSendMessageAndroidDrawableIcSendPas = AppCompatResources.getDrawable(ivSendMessage.getContext(), viewModelTextInputIsEmptyNot ? R.drawable.ic_send_act : R.drawable.ic_send_pas);
                }
            }

            // 0x113 includes keyboardVisible (0x10) but not useAudio; 0x100000 marks the keyboard
            // as shown.
            if ((dirtyFlags & 0x113L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeyboardVisible()
                        viewModelKeyboardVisible = viewModel.isKeyboardVisible();
                    }
                if((dirtyFlags & 0x113L) != 0) {
                    if(viewModelKeyboardVisible) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimerText()
                        viewModelTimerText = viewModel.getTimerText();
                    }
            }

            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIceBreakers()
                        viewModelIceBreakers = viewModel.getIceBreakers();
                    }
            }

            // Example: recording in progress makes clRecord VISIBLE; otherwise it is GONE and
            // takes up no space.
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRecordInProgress()
                        viewModelRecordInProgress = viewModel.isRecordInProgress();
                    }
                if((dirtyFlags & 0x141L) != 0) {
                    if(viewModelRecordInProgress) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewModelRecordInProgress ? View.VISIBLE : View.GONE
                    viewModelRecordInProgressViewGONE = viewModelRecordInProgress ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished

        // keyboard visible: the icebreakers button depends on the text input being empty
        if ((dirtyFlags & 0x100000L) != 0) {

                // When only the keyboard bit 0x10 changed, the 0x107 block did not run, so the
                // text is read again here; the icebreaker button needs to know whether it is
                // empty.
                if (viewModel != null) {
                    // read viewModel.getTextInput()
                    viewModelTextInput = viewModel.getTextInput();
                }
                if (viewModelTextInput != null) {
                    // read viewModelTextInput.isEmpty()
                    viewModelTextInputIsEmpty = viewModelTextInput.isEmpty();
                }
            if((dirtyFlags & 0x107L) != 0) {
                if(viewModelTextInputIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {

                // useAudio is read only when the text is empty, because send visibility with
                // non-empty text does not depend on it.
                if (viewModel != null) {
                    // read viewModel.isUseAudio()
                    viewModelUseAudio = viewModel.isUseAudio();
                }
                // read !viewModel.isUseAudio()
                viewModelUseAudioNot = !viewModelUseAudio;
        }

        // read !viewModelTextInput.isEmpty() || !viewModel.isUseAudio()
        boolean ivSendMessageVisible = (dirtyFlags & 0x107L) != 0 ? (viewModelTextInputIsEmptyNot || viewModelUseAudioNot) : false;
        // read viewModelKeyboardVisible ? viewModelTextInput.isEmpty() : false
        boolean ivShowIcebreakersVisible = (dirtyFlags & 0x113L) != 0 && viewModelKeyboardVisible ? viewModelTextInputIsEmpty : false;
        // 0x4000 is set exactly when the text is empty, so this reads useAudio directly from the
        // model in the case where the mic might be shown.
        boolean micUseAudio = (dirtyFlags & 0x4000L) != 0 && viewModel != null ? viewModel.isUseAudio() : viewModelUseAudio;
        // read viewModelTextInput.isEmpty() ? viewModel.isUseAudio() : false
        boolean ivMicVisible = (dirtyFlags & 0x107L) != 0 ? (viewModelTextInputIsEmpty ? micUseAudio : false) : false;

        // Each of the blocks below updates only the views whose inputs are covered by its mask.
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 1
            this.clRecord.setVisibility(viewModelRecordInProgressViewGONE);
        }
        // The field's text and the send icon (ic_send_act when there is text, ic_send_pas when it
        // is empty) both follow textInput.
        if ((dirtyFlags & 0x103L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.etMessageInput, viewModelTextInput);
            GeneralBindingsAdapters.setImageViewResource(this.ivSendMessage, ivSendMessageAndroidDrawableDrawableViewModelTextInputViewModelUseAudioIvSendMessageAndroidDrawableIcSendActIvSendMessageAndroidDrawableIcSendPas);
        }
        // Runs only on the full pass, so the text watcher and click listeners are attached once
        // instead of on every change.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            TextViewBindingAdapter.setTextWatcher(this.etMessageInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etMessageInputandroidTextAttrChanged);
            this.ivMic.setOnClickListener(mCallback246);
            this.ivSendMessage.setOnClickListener(mCallback245);
            this.ivShowIcebreakers.setOnClickListener(mCallback247);
        }
        // Example: text "" with useAudio true shows only the mic; "" with useAudio false shows
        // only send; "hi" shows only send, whatever useAudio is.
        if ((dirtyFlags & 0x107L) != 0) {
            // api target 1

            GeneralBindingsAdapters.setVisibility(this.ivMic, ivMicVisible);
            GeneralBindingsAdapters.setVisibility(this.ivSendMessage, ivSendMessageVisible);
        }
        // The popup label and the mic icon both follow popupVisible.
        if ((dirtyFlags & 0x109L) != 0) {
            // api target 1

            GeneralBindingsAdapters.setImageViewResource(this.ivMic, ivMicAndroidDrawableDrawableViewModelPopupVisibleIvMicAndroidDrawableIcMicWhiteIvMicAndroidDrawableIcMic);
            GeneralBindingsAdapters.setVisibility(this.tvPopup, viewModelPopupVisible);
        }
        // The icebreaker button shows only while the keyboard is visible and the text is empty.
        if ((dirtyFlags & 0x113L) != 0) {
            // api target 1

            GeneralBindingsAdapters.setVisibility(this.ivShowIcebreakers, ivShowIcebreakersVisible);
        }
        // Passes the current icebreaker list, null if there is no model, to the list's adapter.
        if ((dirtyFlags & 0x121L) != 0) {
            // api target 1

            GeneralBindingsAdapters.setAdapterData(this.lrvIcebreakers, viewModelIceBreakers);
        }
        // tvRecordTime shows whatever string the model provides, or nothing if there is no model.
        if ((dirtyFlags & 0x181L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvRecordTime, viewModelTimerText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; any id other
        // than 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                UserMatchViewModel viewModel = mUserMatchViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click that arrives with no model set is ignored.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                UserMatchViewModel viewModel = mUserMatchViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Mic button click.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onMic();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                UserMatchViewModel viewModel = mUserMatchViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Show-icebreakers button click.
                    viewModel.onShowIcebreakers();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userMatchViewModel
        flag 1 (0x2L): userMatchViewModel.textInput
        flag 2 (0x4L): userMatchViewModel.useAudio
        flag 3 (0x8L): userMatchViewModel.popupVisible
        flag 4 (0x10L): userMatchViewModel.keyboardVisible
        flag 5 (0x20L): userMatchViewModel.iceBreakers
        flag 6 (0x40L): userMatchViewModel.recordInProgress
        flag 7 (0x80L): userMatchViewModel.timerText
        flag 8 (0x100L): null
    flag mapping end*/
}
