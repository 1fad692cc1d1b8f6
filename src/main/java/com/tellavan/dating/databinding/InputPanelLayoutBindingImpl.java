/*
 * Keeps the input panel's views in step with a PanelViewModel. Each of six observable model fields
 * (popup visibility, message, use-audio, input state, timer text, send-active) owns one bit in
 * mDirtyFlags, and setting the model and invalidating everything own two more. A change only marks
 * its bit and asks for a rebind. executeBindings later re-reads just the affected fields,
 * re-registers listeners on them and pushes the results into the views. Text typed into
 * etInputMessage flows back into the model's message field, and the send and mic views route
 * clicks through numbered callbacks to the model.
 */
package com.tellavan.dating.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tellavan.dating.R;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.ui.view.inputpanel.InputState;
import com.tellavan.dating.ui.view.inputpanel.PanelViewModel;

/**
 * Implements the numbered click-listener interface so that both button callbacks end up in
 * _internalCallbackOnClick, told apart by their source id.
 */
public class InputPanelLayoutBindingImpl extends InputPanelLayoutBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps the ids of views that have no binding expression to slots 8 to 16 of the bindings array;
   * slots 0 to 7 hold the views with expressions. The constructor picks each view out by these
   * slot numbers.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.vgInputLayout, 8);
    sViewsWithIds.put(R.id.view_top1, 9);
    sViewsWithIds.put(R.id.iv_input_background, 10);
    sViewsWithIds.put(R.id.fl_btns, 11);
    sViewsWithIds.put(R.id.view_top2, 12);
    sViewsWithIds.put(R.id.view_back, 13);
    sViewsWithIds.put(R.id.ivRecordIndicator, 14);
    sViewsWithIds.put(R.id.tvRecordCancelHint, 15);
    sViewsWithIds.put(R.id.ivMicPressedHighlight, 16);
  }
  /**
   * Send-button listener; its source id 1 selects onSendClick in _internalCallbackOnClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback19;
  /**
   * Listener for ivMicPressed; its source id 2 selects onMicClick.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback20;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener etInputMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    // The reverse side of the two-way text binding. Whenever the EditText text changes, its
    // current string is written into the model's message field. With no model, or no message
    // field, the typed text is not stored anywhere.
    @Override
    public void onChange() {
      // Inverse of viewModel.getMessage().get()
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMessage);
      // viewModel.getMessage()
      androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
      // viewModel
      PanelViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getMessage() != null
      boolean viewModelMessageJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelMessage = viewModel.getMessage();

        viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
        if (viewModelMessageJavaLangObjectNull) {

          // Setting the field notifies its listeners, which marks bit 0x2 through
          // onChangeViewModelMessage and leads to a rebind that writes the same text back into the
          // EditText.
          viewModelMessage.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public InputPanelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree into a 17-slot array, placing the views listed in
    // sViewsWithIds at slots 8 to 16; there are no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private InputPanelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of watched observables, matching localFieldId cases 0 to 5 in
    // onFieldChange. Each view is cast out of the slot assigned to it, so moving a view to another
    // slot means changing these indices as well.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.EditText) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[12]
        );
    // Clears the tags of the views in slots 0 to 7 once mapping is done; setRootTag then ties the
    // root view to this binding.
    this.clRecord.setTag(null);
    this.etInputMessage.setTag(null);
    this.flBaseInput.setTag(null);
    this.ivMic.setTag(null);
    this.ivMicPressed.setTag(null);
    this.ivSendMessage.setTag(null);
    this.tvPopup.setTag(null);
    this.tvRecordTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
    mCallback20 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
    // Queues the first full pass; until it runs, hasPendingBindings reports true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than adding to them. 0x80 alone matches every mask in
        // executeBindings (0xc0, 0xc1, 0xc2, 0xc8, 0xcc, 0xd0, 0xe0 and 0x80), so one pass
        // refreshes every view. It also overwrites the all-ones start value of the field.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, including the lone 0x80 from invalidateAll, means a pass is still due.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view-model variable id is accepted; any other id returns false, telling the caller
    // the variable does not belong to this layout.
    if (282 == variableId) {
      setViewModel((com.tellavan.dating.ui.view.inputpanel.PanelViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PanelViewModel ViewModel) {
    // The field is written before the flag and the notification, so listeners and the next
    // executeBindings both see the new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x40 is part of every field mask, so a new model, or null, makes the next pass re-read
      // and re-register all six observables. The click-listener mask 0x80 is the only one it
      // misses.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(282);
    super.requestRebind();
  }

  /**
   * Called when an observable registered under slot localFieldId changes; the slots are those
   * given to updateRegistration in executeBindings. Returning true asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPopupVisible((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsUseAudio((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelInputState((androidx.databinding.ObservableField<com.tellavan.dating.ui.view.inputpanel.InputState>) object, fieldId);
      case 4 :
        return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelIsSendActive((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsPopupVisible(androidx.databinding.ObservableBoolean ViewModelIsPopupVisible, int fieldId) {
    // Only fieldId 0, a change of the observable as a whole, marks the bit; other ids are ignored
    // and return false.
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x1 is tested only by mask 0xc1, so just the mic icon and the popup visibility are
          // recomputed.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x2 reaches mask 0xc2 only, refreshing the EditText text.
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsUseAudio(androidx.databinding.ObservableBoolean ViewModelIsUseAudio, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x4 lies in mask 0xcc, which recomputes mic and send visibility.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInputState(androidx.databinding.ObservableField<com.tellavan.dating.ui.view.inputpanel.InputState> ViewModelInputState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x8 lies in masks 0xc8 and 0xcc: send icon, record panel and both button
          // visibilities.
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x10 reaches mask 0xd0 only, refreshing the timer text.
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsSendActive(androidx.databinding.ObservableBoolean ViewModelIsSendActive, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          // Bit 0x20 reaches mask 0xe0 only, resetting the send click listener and its clickable
          // flag.
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing happen in one locked step, so a change that arrives while views are
      // being updated sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PanelViewModel viewModel = mViewModel;
    boolean viewModelIsPopupVisibleGet = false;
    Drawable ivMicDrawable = null;
    String viewModelMessageGet = null;
    boolean viewModelInputStateIsText = false;
    boolean viewModelInputStateIsEmpty = false;
    Drawable ivSendMessageDrawable = null;
    int clRecordVisibility = 0;
    TextViewBindingAdapter.OnTextChanged viewModelOnTextChanged = null;
    String viewModelTimerTextGet = null;
    boolean viewModelIsSendActiveGet = false;

    // Bits above 0xff are added only to this local copy, to record which branch of each test was
    // taken; 0x400 and 0x20000 later decide whether isUseAudio must be read.
    if ((dirtyFlags & 0xffL) != 0) {

        if ((dirtyFlags & 0xc1L) != 0) {

                // read viewModel.isPopupVisible
                ObservableBoolean viewModelIsPopupVisible = null;
                if (viewModel != null) {
                    viewModelIsPopupVisible = viewModel.getIsPopupVisible();
                }
                // Registering slot 0 moves the listener to the current observable, or drops it
                // when the model is null, so a replaced model stops driving this view.
                updateRegistration(0, viewModelIsPopupVisible);
                if (viewModelIsPopupVisible != null) {
                    viewModelIsPopupVisibleGet = viewModelIsPopupVisible.get();
                }
            if((dirtyFlags & 0xc1L) != 0) {
                if(viewModelIsPopupVisibleGet) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // With the popup shown the white mic icon is used, otherwise the normal one; a
                // null model counts as not shown.
                ivMicDrawable = AppCompatResources.getDrawable(ivMic.getContext(), viewModelIsPopupVisibleGet ? R.drawable.ic_mic_white : R.drawable.ic_mic);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read viewModel.message
                ObservableField<String> viewModelMessage = null;
                if (viewModel != null) {
                    viewModelMessage = viewModel.getMessage();
                }
                updateRegistration(1, viewModelMessage);
                if (viewModelMessage != null) {
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        // The state is read under 0xcc rather than only 0xc8, because a use-audio change (0x4)
        // also needs the TEXT and EMPTY tests to recompute button visibility.
        if ((dirtyFlags & 0xccL) != 0) {

                // read viewModel.inputState
                ObservableField<InputState> viewModelInputState = null;
                if (viewModel != null) {
                    viewModelInputState = viewModel.getInputState();
                }
                updateRegistration(3, viewModelInputState);
                InputState viewModelInputStateGet = null;
                if (viewModelInputState != null) {
                    viewModelInputStateGet = viewModelInputState.get();
                }
                // A null state, from a null model or an empty field, is neither TEXT nor EMPTY, so
                // both tests come out false.
                viewModelInputStateIsText = viewModelInputStateGet == InputState.TEXT;
                viewModelInputStateIsEmpty = viewModelInputStateGet == InputState.EMPTY;
            if((dirtyFlags & 0xc8L) != 0) {
                if(viewModelInputStateIsText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x400 marks a non-TEXT state, where send visibility depends on isUseAudio; 0x800
            // marks TEXT, where it does not.
            if((dirtyFlags & 0xccL) != 0) {
                if(viewModelInputStateIsText) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0x20000 marks an EMPTY state, the other case in which isUseAudio is read below.
            if((dirtyFlags & 0xccL) != 0) {
                if(viewModelInputStateIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    // The active send icon is used for TEXT and the passive one for every other
                    // state.
                    ivSendMessageDrawable = AppCompatResources.getDrawable(ivSendMessage.getContext(), viewModelInputStateIsText ? R.drawable.ic_send_act : R.drawable.ic_send_pas);
                    boolean viewModelInputStateIsRecord = viewModelInputStateGet == InputState.RECORD;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelInputStateIsRecord) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // The record panel shows only in RECORD; every other state, including null,
                    // takes it out of the layout with GONE.
                    clRecordVisibility = viewModelInputStateIsRecord ? View.VISIBLE : View.GONE;
            }
        }
        // onTextChanged is a plain field, not an observable, so it is read only when the model is
        // set or everything is invalidated, never on a field change.
        if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {

                // read viewModel.onTextChanged
                viewModelOnTextChanged = viewModel.onTextChanged;
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // read viewModel.timerText
                ObservableField<String> viewModelTimerText = null;
                if (viewModel != null) {
                    viewModelTimerText = viewModel.getTimerText();
                }
                updateRegistration(4, viewModelTimerText);
                if (viewModelTimerText != null) {
                    viewModelTimerTextGet = viewModelTimerText.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // read viewModel.isSendActive
                ObservableBoolean viewModelIsSendActive = null;
                if (viewModel != null) {
                    viewModelIsSendActive = viewModel.getIsSendActive();
                }
                updateRegistration(5, viewModelIsSendActive);
                if (viewModelIsSendActive != null) {
                    viewModelIsSendActiveGet = viewModelIsSendActive.get();
                }
        }
    }

    boolean viewModelIsUseAudioGet = false;
    boolean viewModelIsUseAudioGetNot = false;
    // isUseAudio is read and registered only when a visibility result depends on it: 0x400 (state
    // not TEXT, send visibility) or 0x20000 (state EMPTY, mic visibility). In TEXT state neither
    // bit is set, so the flag is not read.
    if ((dirtyFlags & 0x20400L) != 0) {

            // read viewModel.isUseAudio
            ObservableBoolean viewModelIsUseAudio = null;
            if (viewModel != null) {
                viewModelIsUseAudio = viewModel.getIsUseAudio();
            }
            updateRegistration(2, viewModelIsUseAudio);
            if (viewModelIsUseAudio != null) {
                viewModelIsUseAudioGet = viewModelIsUseAudio.get();
            }
            // The negation feeds only send visibility, which uses it just when the state is not
            // TEXT.
            if ((dirtyFlags & 0x400L) != 0) {
                viewModelIsUseAudioGetNot = !viewModelIsUseAudioGet;
            }
    }

    // send is shown for typed text, otherwise when audio is off; mic only when empty and audio is on
    boolean ivSendMessageVisible = false;
    boolean ivMicVisible = false;
    // Example: EMPTY with audio on sets 0x400 and 0x20000, audio reads true, so the mic shows and
    // send hides; with audio off, send shows and the mic hides. In RECORD with audio off, send
    // shows and the mic hides because the state is not EMPTY.
    if ((dirtyFlags & 0xccL) != 0) {
            ivSendMessageVisible = viewModelInputStateIsText ? true : viewModelIsUseAudioGetNot;
            ivMicVisible = viewModelInputStateIsEmpty ? viewModelIsUseAudioGet : false;
    }

    // The record panel and send icon are updated together because both come from the input state
    // alone.
    if ((dirtyFlags & 0xc8L) != 0) {

        this.clRecord.setVisibility(clRecordVisibility);
        GeneralBindingsAdapters.setImageViewResource(this.ivSendMessage, ivSendMessageDrawable);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        // The adapter's setText skips the write when the text already matches, so the value echoed
        // back from the reverse listener does not reset the field while typing.
        TextViewBindingAdapter.setText(this.etInputMessage, viewModelMessageGet);
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // Only the on-change hook is supplied, plus the reverse listener, so each edit reaches the
        // model's onTextChanged, if set, and also updates message; the watcher is replaced only
        // when the model is set or on a full refresh.
        TextViewBindingAdapter.setTextWatcher(this.etInputMessage, (TextViewBindingAdapter.BeforeTextChanged)null, viewModelOnTextChanged, (TextViewBindingAdapter.AfterTextChanged)null, etInputMessageandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xccL) != 0) {

        GeneralBindingsAdapters.setVisibility(this.ivMic, ivMicVisible);
        GeneralBindingsAdapters.setVisibility(this.ivSendMessage, ivSendMessageVisible);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

        GeneralBindingsAdapters.setImageViewResource(this.ivMic, ivMicDrawable);
        GeneralBindingsAdapters.setVisibility(this.tvPopup, viewModelIsPopupVisibleGet);
    }
    // The mic-press listener does not depend on model data, so it is set only on the full refresh
    // flagged by 0x80; the callback reads mViewModel at click time, so later model swaps still
    // reach it.
    if ((dirtyFlags & 0x80L) != 0) {

        this.ivMicPressed.setOnClickListener(mCallback20);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        // Send clicks go through mCallback19, and the view is clickable only while isSendActive is
        // true; a null model or field leaves it false.
        ViewBindingAdapter.setOnClick(this.ivSendMessage, mCallback19, viewModelIsSendActiveGet);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // The text is null when there is no model or timer field.
        TextViewBindingAdapter.setText(this.tvRecordTime, viewModelTimerTextGet);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // viewModel
    PanelViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;

    // Source ids come from how the callbacks were built: 1 for mCallback19 on the send button, 2
    // for mCallback20 on the pressed-mic view. A click with no model set does nothing.
    switch(sourceId) {
      case 1: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onSendClick();
        }
        break;
      }
      case 2: {

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

          viewModel.onMicClick();
        }
        break;
      }
    }
  }
}
