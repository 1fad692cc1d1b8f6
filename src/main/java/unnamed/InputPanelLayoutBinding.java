/*
 * Binds a VoiceMessageRecorder to the views of a chat input panel: the mic and send icons, the
 * message field, the hints and the recording layout. Changes to the recorder's observables, a new
 * recorder, or a full invalidation each set bits in mDirtyFlags under this object's lock.
 * executeBindings takes and clears those bits, re-reads only the observables whose bits are set,
 * and writes the matching views. Taps on the send and mic buttons come back through two
 * PositionClickListeners to onClick, which calls into the recorder.
 */
package unnamed;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.tellavan.dating.ui.view.inputpanel.InputState;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.fragment.chats.ChatFragment;

public final class InputPanelLayoutBinding extends DataBindingBase implements BindingClickHandler {
    /**
     * Maps the ids of views that are found by id to their slots 8 to 16 in the mapBindings array;
     * slots 0 to 7 hold the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public VoiceMessageRecorder mRecorder;
    public final ConstraintLayout mboundView0;
    public final EditText editMessageText;
    public final AppCompatImageView micIcon;
    public final AppCompatImageView rlIvMic;
    public final AppCompatImageView ivMicPressedHighlight;
    public final AppCompatImageView ivRecordIndicator;
    public final AppCompatImageView sendBt;
    public final TextView tvMicHint;
    public final TextView tvRecordCancelHint;
    public final TextView tvRecordHint;
    public final ConstraintLayout vgInputLayout;
    public final View viewBack;
    public final View viewTop1;
    public final View viewTop2;
    public final TaskCallbackAdapter input;
    /**
     * Pending-work bits: registration index n (0 to 5) sets 1<<n, 0x40 means a new recorder and
     * 0x80 means a full refresh. executeBindings also ORs higher bits into its local copy to steer
     * later branches within one pass.
     */
    public long mDirtyFlags;
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;

    static {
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

    public InputPanelLayoutBinding(View view) {
        // 17 is the slot count, one more than the highest slot, 16, in sViewsWithIds.
        this(view, mapBindings(view, 17, null, sViewsWithIds));
    }

    private InputPanelLayoutBinding(View view, Object[] mapBindings) {
        // 6 matches the registration indexes 0 to 5 used by updateRegistration and onFieldChange.
        super(6, view, null);
        ConstraintLayout recordLayout = (ConstraintLayout) mapBindings[5];
        EditText messageText = (EditText) mapBindings[1];
        // Slot 0 is the root view and is used here only to clear its tag; the field mboundView0
        // takes slot 5.
        View rootView = (ConstraintLayout) mapBindings[0];
        FrameLayout buttonsLayout = (FrameLayout) mapBindings[11];
        AppCompatImageView inputBackground = (AppCompatImageView) mapBindings[10];
        AppCompatImageView micView = (AppCompatImageView) mapBindings[3];
        AppCompatImageView micButton = (AppCompatImageView) mapBindings[7];
        AppCompatImageView micHighlight = (AppCompatImageView) mapBindings[16];
        AppCompatImageView recordIndicator = (AppCompatImageView) mapBindings[14];
        AppCompatImageView sendButton = (AppCompatImageView) mapBindings[2];
        TextView micHint = (TextView) mapBindings[4];
        TextView recordCancelHint = (TextView) mapBindings[15];
        TextView recordHint = (TextView) mapBindings[6];
        ConstraintLayout inputLayout = (ConstraintLayout) mapBindings[8];
        View back = (View) mapBindings[13];
        View top1 = (View) mapBindings[9];
        View top2 = (View) mapBindings[12];
        this.mboundView0 = recordLayout;
        this.editMessageText = messageText;
        this.micIcon = micView;
        this.rlIvMic = micButton;
        this.ivMicPressedHighlight = micHighlight;
        this.ivRecordIndicator = recordIndicator;
        this.sendBt = sendButton;
        this.tvMicHint = micHint;
        this.tvRecordCancelHint = recordCancelHint;
        this.tvRecordHint = recordHint;
        this.vgInputLayout = inputLayout;
        this.viewBack = back;
        this.viewTop1 = top1;
        this.viewTop2 = top2;
        // Passed to setTextWatcher in executeBindings as the message field's text-change listener.
        this.input = new TaskCallbackAdapter(0, this);
        // Replaced by 0x80 when invalidateAll runs at the end of this constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags on the eight views in slots 0 to 7.
        this.mboundView0.setTag(null);
        this.editMessageText.setTag(null);
        rootView.setTag(null);
        this.micIcon.setTag(null);
        this.rlIvMic.setTag(null);
        this.sendBt.setTag(null);
        this.tvMicHint.setTag(null);
        this.tvRecordHint.setTag(null);
        setRootTag(view);
        // Id 1 goes on the send button and id 2 on the mic button in executeBindings; both arrive
        // in onClick as sourceId.
        this.mCallback1 = new PositionClickListener(this, 1);
        this.mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Does nothing while no recorder is set, and nothing for ids other than 1 and 2.
     */
    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            case 1:
                VoiceMessageRecorder viewModel = this.mRecorder;
                if (viewModel != null) {
                    String text = (String) viewModel.elapsedText.value;
                    ChatFragment parentController = viewModel.chatFragment;
                    // Sends the recorder's elapsedText, the same value bound into the message
                    // field, only when it is non-empty; null or "" sends nothing.
                    if (text != null && text.length() > 0) {
                        parentController.sendTextMessage(text);
                        return;
                    }
                    return;
                }
                return;
            case 2:
                VoiceMessageRecorder viewModel2 = this.mRecorder;
                if (viewModel2 != null) {
                    viewModel2.startRecording();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Each section runs only when one of its mask bits is set; for example, 0xc2 covers
     * elapsedText, a new recorder and a full refresh. Defaults in skipped branches never reach a
     * view, because each view write below uses the same mask as its read.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during this
            // pass sets a bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        VoiceMessageRecorder viewModel = this.mRecorder;
        boolean sendingActive;
        Drawable micDrawable;
        String messageText;
        boolean isTextMode;
        boolean isEmptyMode;
        Drawable sendDrawable;
        int recordVisibility;
        ActionHandler textHandler;
        String timerText;
        boolean recordingActive;
        // 0xff covers every bit that callers set; bits above 0xff are only added to the local copy
        // during this pass.
        if ((0xffL & dirtyFlags) != 0L) {
            long sendingFlags = dirtyFlags & 0xc1L;
            if (sendingFlags != 0L) {
                FlagHolder sendingObserver;
                if (viewModel != null) {
                    sendingObserver = viewModel.sendingActive;
                } else {
                    sendingObserver = null;
                }
                // The index given here is the one onFieldChange receives for this observable: 0
                // here, and 1 to 5 in the sections below.
                updateRegistration(0, sendingObserver);
                if (sendingObserver != null) {
                    sendingActive = sendingObserver.get();
                } else {
                    sendingActive = false;
                }
                if (sendingFlags != 0L) {
                    dirtyFlags |= sendingActive ? 8192L : 4096L;
                }
                // Uses the white mic icon while sending is active and the plain one otherwise.
                micDrawable = AppCompatResources.getDrawable(this.micIcon.getContext(),
                        sendingActive ? R.drawable.ic_mic_white : R.drawable.ic_mic);
            } else {
                sendingActive = false;
                micDrawable = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                BindableValue textObserver;
                if (viewModel != null) {
                    textObserver = viewModel.elapsedText;
                } else {
                    textObserver = null;
                }
                updateRegistration(1, textObserver);
                if (textObserver != null) {
                    messageText = (String) textObserver.value;
                } else {
                    messageText = null;
                }
            } else {
                messageText = null;
            }
            if ((dirtyFlags & 0xccL) != 0L) {
                BindableValue modeObserver;
                if (viewModel != null) {
                    modeObserver = viewModel.recordingState;
                } else {
                    modeObserver = null;
                }
                updateRegistration(3, modeObserver);
                InputState inputMode;
                if (modeObserver != null) {
                    inputMode = (InputState) modeObserver.value;
                } else {
                    inputMode = null;
                }
                // A null state counts as none of TEXT, EMPTY or RECORD.
                isTextMode = inputMode == InputState.TEXT;
                isEmptyMode = inputMode == InputState.EMPTY;
                if ((dirtyFlags & 0xc8L) != 0L) {
                    dirtyFlags |= isTextMode ? 512L : 256L;
                }
                // 0x400 (not text mode) and 0x20000 (empty mode) decide below whether "cancelled" is read
                if ((dirtyFlags & 0xccL) != 0L) {
                    if (isTextMode) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0xccL) != 0L) {
                    dirtyFlags |= isEmptyMode ? 131072L : 65536L;
                }
                // The send icon is the active one only in TEXT mode.
                long sendFlags = dirtyFlags & 0xc8L;
                sendDrawable = sendFlags != 0L
                        ? AppCompatResources.getDrawable(this.sendBt.getContext(), isTextMode ? R.drawable.ic_send_act : R.drawable.ic_send_pas) : null;
                if (sendFlags != 0L) {
                    boolean isRecordMode = inputMode == InputState.RECORD;
                    if (sendFlags != 0L) {
                        dirtyFlags |= isRecordMode ? 32768L : 16384L;
                    }
                    // The slot-5 layout shows only in RECORD mode; TEXT, EMPTY and null hide it.
                    if (!isRecordMode) {
                        recordVisibility = View.GONE;
                    } else {
                        recordVisibility = View.VISIBLE;
                    }
                } else {
                    recordVisibility = View.VISIBLE;
                }
            } else {
                recordVisibility = View.VISIBLE;
                isTextMode = false;
                isEmptyMode = false;
                sendDrawable = null;
            }
            // Read only when the recorder changed or everything is refreshed, since only those
            // bits can replace the handler.
            textHandler = (dirtyFlags & 0xc0L) != 0L && viewModel != null ? viewModel.stopRunnable : null;
            if ((dirtyFlags & 0xd0L) != 0L) {
                BindableValue timerObserver;
                if (viewModel != null) {
                    timerObserver = viewModel.timerText;
                } else {
                    timerObserver = null;
                }
                updateRegistration(4, timerObserver);
                if (timerObserver != null) {
                    timerText = (String) timerObserver.value;
                } else {
                    timerText = null;
                }
            } else {
                timerText = null;
            }
            if ((dirtyFlags & 0xe0L) != 0L) {
                FlagHolder recordingObserver;
                if (viewModel != null) {
                    recordingObserver = viewModel.recordingActive;
                } else {
                    recordingObserver = null;
                }
                updateRegistration(5, recordingObserver);
                if (recordingObserver != null) {
                    recordingActive = recordingObserver.get();
                } else {
                    recordingActive = false;
                }
            } else {
                recordingActive = false;
            }
        } else {
            recordVisibility = View.VISIBLE;
            isTextMode = false;
            micDrawable = null;
            sendingActive = false;
            messageText = null;
            isEmptyMode = false;
            textHandler = null;
            sendDrawable = null;
            timerText = null;
            recordingActive = false;
        }
        boolean cancelled;
        boolean notCancelled;
        // Reads cancelled only when the mode is not TEXT (0x400) or is EMPTY (0x20000); in TEXT
        // mode the send icon shows regardless of cancelled.
        if ((dirtyFlags & 0x20400L) != 0L) {
            FlagHolder cancelledObserver;
            if (viewModel != null) {
                cancelledObserver = viewModel.cancelled;
            } else {
                cancelledObserver = null;
            }
            updateRegistration(2, cancelledObserver);
            if (cancelledObserver != null) {
                cancelled = cancelledObserver.get();
            } else {
                cancelled = false;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                notCancelled = !cancelled;
            } else {
                notCancelled = false;
            }
        } else {
            cancelled = false;
            notCancelled = false;
        }
        long modeFlags = dirtyFlags & 0xccL;
        boolean micVisible;
        boolean sendVisible;
        if (modeFlags != 0L) {
            // Worked cases: TEXT gives send only. EMPTY shows exactly one icon, the mic if
            // cancelled and send if not. RECORD and null hide the mic and show send unless
            // cancelled.
            micVisible = isEmptyMode ? cancelled : false;
            sendVisible = isTextMode ? true : notCancelled;
        } else {
            sendVisible = false;
            micVisible = false;
        }
        if ((dirtyFlags & 0xc8L) != 0L) {
            // The recording layout and send icon depend only on the mode bits.
            this.mboundView0.setVisibility(recordVisibility);
            this.sendBt.setImageDrawable(sendDrawable);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.editMessageText, messageText);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            // The typed text goes to the recorder's handler; the inverse copies it to the recorder.
            final ActionHandler onText = textHandler;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editMessageText, null,
                    onText == null ? null : (text, start, before, count) -> onText.onTextChanged(text),
                    null, this.input::onStop);
        }
        if (modeFlags != 0L) {
            ViewBindings.setVisibleOrGone(this.micIcon, micVisible);
            ViewBindings.setVisibleOrGone(this.sendBt, sendVisible);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            this.micIcon.setImageDrawable(micDrawable);
            // The mic hint is shown only while sending is active.
            ViewBindings.setVisibleOrGone(this.tvMicHint, sendingActive);
        }
        if ((0x80L & dirtyFlags) != 0L) {
            // mCallback2 never changes, so the mic listener is set only on a full refresh (0x80).
            this.rlIvMic.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0xe0L) != 0L) {
            View sendButton = this.sendBt;
            sendButton.setOnClickListener(this.mCallback1);
            // The listener is set on every qualifying pass, but the send button accepts clicks
            // only while recording is active.
            sendButton.setClickable(recordingActive);
        }
        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRecordHint, timerText);
        }
    }

    /**
     * Returns true while any change bit waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * index is the registration index given to updateRegistration; each handler ORs bit 1<<index
     * into mDirtyFlags.
     */
    @Override
    public final boolean onFieldChange(int index, int fieldId, Object field) {
        switch (index) {
            case 0:
                return onChangeSendingActive((FlagHolder) field, fieldId);
            case 1:
                return onChangeElapsedText((BindableValue) field, fieldId);
            case 2:
                return onChangeCancelled((FlagHolder) field, fieldId);
            case 3:
                return onChangeHandler((BindableValue) field, fieldId);
            case 4:
                return onChangeTimerText((BindableValue) field, fieldId);
            case 5:
                return onChangeRecordingActive((FlagHolder) field, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSendingActive(FlagHolder playbackInfo, int fieldId) {
        // Only fieldId 0 counts; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeElapsedText(BindableValue progressObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCancelled(FlagHolder playbackInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles registration 3, the recorder's recordingState; its bit 0x8 re-runs the mode and
     * icon-visibility sections.
     */
    private boolean onChangeHandler(BindableValue progressObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimerText(BindableValue progressObserver, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRecordingActive(FlagHolder playbackInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 305 is accepted; any other id returns false and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (305 != variableId) {
            return false;
        }
        setRecorder((VoiceMessageRecorder) variable);
        return true;
    }

    /**
     * A null recorder is allowed; every read then falls back to null or false. Bit 0x40 is in
     * every section mask except the mic listener (0x80 only), and the cancelled read follows
     * through the derived bits.
     */
    public final void setRecorder(VoiceMessageRecorder recorder) {
        this.mRecorder = recorder;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(305);
        requestRebind();
    }

    /**
     * Assigns rather than ORs. Every mask tested includes 0x80, except the cancelled read, which
     * is reached through the derived bits, so every view is rewritten on the next pass.
     */
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }
}
