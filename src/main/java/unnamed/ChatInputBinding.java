/*
 * Binds a chat input panel's views to a FragmentHost view model and routes clicks on its buttons
 * back to that model. A property change reported through onFieldChange, a new model from
 * setViewModel, or invalidateAll sets bits in dirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose masks intersect them.
 * Listeners and the text watcher are attached only in a full rebind (bit 0x100), which
 * invalidateAll sets at the end of the constructor. The three PositionClickListener instances all
 * call onClick, which acts by their id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.ui.activity.UserMatchActivity;
import com.tellavan.dating.ui.view.customrecyclers.LinearRecyclerView;

import java.util.ArrayList;

final public class ChatInputBinding extends ViewDataBinding implements BindingClickHandler
{
    /**
     * Maps layout ids to binding slots 9 to 18; those views are only held, and executeBindings
     * never updates them.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final ConstraintLayout inputPanel;
    public final View backView;
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView sendButton;
    public final AppCompatImageView cancelButton;
    public final AppCompatImageView recordIndicator;
    public final TextView statusText;
    public final EditText messageInput;
    public final AppCompatImageView micButton;
    public final TextView micHint;
    public final AppCompatImageView micHighlight;
    public final AppCompatImageView micPressed;
    public final TextView cancelHint;
    public final LinearRecyclerView suggestionList;
    public final UniversalDispatcher textWatcher;
    public final PositionClickListener micClickListener;
    public final PositionClickListener sendClickListener;
    public final PositionClickListener cancelClickListener;
    /**
     * Null until setViewModel is called; every use in onClick and executeBindings checks for null
     * first.
     */
    public FragmentHost viewModel;

    public ChatInputBinding(final View view) {
        super(1, view, null);
        // The array has 19 slots: 0 to 8 are the views whose tags are cleared below, and 9 to 18
        // come from viewIdMap.
        final Object[] bindings = ViewDataBinding.mapBindings(view, 19, null, ChatInputBinding.viewIdMap);
        final ConstraintLayout inputPanel = (ConstraintLayout)bindings[11];
        final ConstraintLayout contentLayout = (ConstraintLayout)bindings[7];
        final EditText messageInput = (EditText)bindings[3];
        final FrameLayout frameLayout = (FrameLayout)bindings[12];
        final AppCompatImageView appCompatImageView = (AppCompatImageView)bindings[13];
        final AppCompatImageView micButton = (AppCompatImageView)bindings[2];
        final AppCompatImageView micPressed = (AppCompatImageView)bindings[18];
        final AppCompatImageView micHighlight = (AppCompatImageView)bindings[17];
        final AppCompatImageView recordIndicator = (AppCompatImageView)bindings[15];
        final AppCompatImageView sendButton = (AppCompatImageView)bindings[1];
        final AppCompatImageView cancelButton = (AppCompatImageView)bindings[4];
        final AppCompatImageView appCompatImageView2 = (AppCompatImageView)bindings[9];
        final LinearLayout linearLayout = (LinearLayout)bindings[10];
        final ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        final LinearRecyclerView suggestionList = (LinearRecyclerView)bindings[5];
        final TextView micHint = (TextView)bindings[6];
        final TextView cancelHint = (TextView)bindings[16];
        final TextView statusText = (TextView)bindings[8];
        final View backView = (View)bindings[14];
        this.textWatcher = new UniversalDispatcher(18, this);
        // Overwritten by invalidateAll at the end of this constructor, which leaves only the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        this.inputPanel = inputPanel;
        (this.contentLayout = contentLayout).setTag(null);
        (this.messageInput = messageInput).setTag(null);
        (this.micButton = micButton).setTag(null);
        (this.sendButton = sendButton).setTag(null);
        (this.cancelButton = cancelButton).setTag(null);
        constraintLayout.setTag(null);
        (this.suggestionList = suggestionList).setTag(null);
        (this.micHint = micHint).setTag(null);
        this.micPressed = micPressed;
        this.micHighlight = micHighlight;
        this.recordIndicator = recordIndicator;
        this.cancelHint = cancelHint;
        (this.statusText = statusText).setTag(null);
        this.backView = backView;
        this.setRootTag(view);
        // The ids passed here select the branch in onClick; executeBindings attaches id 1 to
        // sendButton, id 2 to micButton and id 3 to cancelButton.
        this.micClickListener = new PositionClickListener(this, 1);
        this.sendClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void onClick(final View view, final int n) {
        // Id 1 sends the typed text, id 2 starts recording and id 3 asks the presenter to close
        // the match; any other id does nothing.
        if (n != 1) {
            if (n != 2) {
                if (n != 3) {
                    return;
                }
            }
            else {
                final FragmentHost viewModel = this.viewModel;
                if (viewModel != null) {
                    final int init = AppConstants.INIT;
                    // The flag is set before notifying 216, the property id that onFieldChange
                    // maps to bit 0x8, so the rebind shows the recording mic icon and hint.
                    viewModel.recording = true;
                    viewModel.notifyChanged(216);
                    new TaskThread(5, viewModel).start();
                }
                return;
            }
        }
        else {
            final FragmentHost viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                final String text = viewModel2.messageText;
                // Nothing is sent without a user, or when the text is null or empty.
                if (text != null && !text.isEmpty() && viewModel2.user != null) {
                    final String currentText = viewModel2.messageText;
                    final int init = AppConstants.INIT;
                    final float density = AppUtils4.DENSITY;
                    String trim;
                    if (currentText != null) {
                        trim = currentText;
                    }
                    else {
                        trim = "";
                    }
                    // Whitespace-only text is not sent, and a session is also required; for "  hi
                    // " the request carries "hi".
                    final String trim2 = trim.trim();
                    if (!trim2.isEmpty() && viewModel2.session != null) {
                        viewModel2.prepareSend();
                        // The trimmed text, not the raw field, goes to createContact together with
                        // the user's id.
                        ApiClient.apiClientInstance.createContact(viewModel2.user.getId(), new MatchPresenterHolder(viewModel2, trim2, 0));
                    }
                }
            }
            return;
        }
        final ObservableViewModel base = this.viewModel;
        if (base != null) {
            final FaceToFaceSearchCallback callback = base.presenter;
            // The presenter must be a UserMatchActivity, or the cast throws ClassCastException.
            if (callback != null) {
                ((UserMatchActivity) callback).closeMatch();
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Each low bit of the flags marks a changed view model property, 0x100 marks a full rebind;
        // the higher bits record which branch of a conditional binding is taken.
        long flags;
        // Taking and clearing the bits under the lock means changes that arrive during this pass
        // mark bits for the next pass instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FragmentHost viewModel = this.viewModel;
        boolean recording;
        Drawable micIcon;
        String messageText;
        boolean empty;
        boolean notEmpty;
        Drawable sendIcon;
        boolean cancelEnabled;
        String statusMessage;
        ArrayList suggestions;
        int visibility;
        // 0x1FF is every property bit plus the full-rebind bit; when none is set, no view is
        // touched, because every update below is gated by one of them.
        if ((flags & 0x1FFL) != 0L) {
            // Bit 0x8 comes from property 216, which onClick raises when recording starts.
            final long micFlags = flags & 0x109L;
            if (micFlags != 0L) {
                if (viewModel != null) {
                    recording = viewModel.recording;
                }
                else {
                    recording = false;
                }
                if (micFlags != 0L) {
                    flags |= recording ? 65536L : 32768L;
                }
                final View micView = this.micButton;
                Context context;
                int iconId;
                if (recording) {
                    context = micView.getContext();
                    iconId = R.drawable.ic_mic_white;
                }
                else {
                    context = micView.getContext();
                    iconId = R.drawable.ic_mic;
                }
                micIcon = DrawableLoader.getDrawable(context, iconId);
            }
            else {
                micIcon = null;
                recording = false;
            }
            // Bit 0x2 (property 261) also rebinds the text and the send icon below; bit 0x4
            // (property 283) only affects which of the mic and send buttons is shown.
            final long textFlags = flags & 0x107L;
            if (textFlags != 0L) {
                if (viewModel != null) {
                    messageText = viewModel.messageText;
                }
                else {
                    messageText = null;
                }
                if (messageText != null) {
                    // Only a non-null empty string counts as empty; a null text leaves empty
                    // false.
                    empty = messageText.isEmpty();
                }
                else {
                    empty = false;
                }
                if (textFlags != 0L) {
                    if (empty) {
                        flags |= 0x4000L;
                    }
                    else {
                        flags |= 0x2000L;
                    }
                }
                notEmpty = !empty;
                if ((flags & 0x103L) != 0L) {
                    flags |= !empty ? 1024L : 512L;
                }
                if ((flags & 0x107L) != 0L) {
                    if (!empty) {
                        flags |= 0x40000L;
                    }
                    else {
                        flags |= 0x20000L;
                    }
                }
                // For example, the text "hi" gives the active send icon and the text "" gives the
                // passive one.
                sendIcon = (flags & 0x103L) != 0L
                        ? DrawableLoader.getDrawable(this.sendButton.getContext(), !empty ? R.drawable.ic_send_act : R.drawable.ic_send_pas) : null;
            }
            else {
                messageText = null;
                sendIcon = null;
                notEmpty = false;
                empty = false;
            }
            // Bit 0x10 (property 143) changes only the cancel button, which depends on
            // panelExpanded and on the text.
            final long cancelFlags = flags & 0x113L;
            if (cancelFlags != 0L) {
                if (viewModel != null) {
                    cancelEnabled = viewModel.panelExpanded;
                }
                else {
                    cancelEnabled = false;
                }
                if (cancelFlags != 0L) {
                    if (cancelEnabled) {
                        flags |= 0x100000L;
                    }
                    else {
                        flags |= 0x80000L;
                    }
                }
            }
            else {
                cancelEnabled = false;
            }
            // The status text follows bit 0x80 (property 270), and the suggestions follow bit 0x20
            // (property 115).
            statusMessage = (flags & 0x181L) != 0L && viewModel != null ? viewModel.statusMessage : null;
            suggestions = (flags & 0x121L) != 0L && viewModel != null ? viewModel.suggestions : null;
            // Bit 0x40 (property 226) drives the content layout's visibility.
            final long panelFlags = flags & 0x141L;
            if (panelFlags != 0L) {
                boolean panelVisible;
                if (viewModel != null) {
                    panelVisible = viewModel.panelVisible;
                }
                else {
                    panelVisible = false;
                }
                if (panelFlags != 0L) {
                    flags |= panelVisible ? 4096L : 2048L;
                }
                // Without a view model, the panel is gone.
                if (!panelVisible) {
                    visibility = View.GONE;
                }
                else {
                    visibility = View.VISIBLE;
                }
            }
            else {
                // This default is unused, since the content layout is updated only when the panel
                // bits are dirty.
                visibility = View.VISIBLE;
            }
        }
        else {
            micIcon = null;
            messageText = null;
            sendIcon = null;
            statusMessage = null;
            suggestions = null;
            recording = false;
            notEmpty = false;
            cancelEnabled = false;
            visibility = 0;
            empty = false;
        }
        // Bit 0x100000 is set whenever panelExpanded is true. When only bit 0x10 is dirty, the
        // text block above was skipped and empty was left false, so the text is read again here to
        // compute the cancel button from the current text.
        if ((flags & 0x100000L) != 0L) {
            if (viewModel != null) {
                messageText = viewModel.messageText;
            }
            if (messageText != null) {
                empty = messageText.isEmpty();
            }
            if ((flags & 0x107L) != 0L) {
                if (empty) {
                    flags |= 0x4000L;
                }
                else {
                    flags |= 0x2000L;
                }
            }
        }
        boolean voiceEnabled;
        boolean voiceDisabled;
        // Bit 0x20000 is set only when the text is empty, so voiceEnabled is read only then.
        if ((flags & 0x20000L) != 0L) {
            if (viewModel != null) {
                voiceEnabled = viewModel.voiceEnabled;
            }
            else {
                voiceEnabled = false;
            }
            voiceDisabled = !voiceEnabled;
        }
        else {
            voiceEnabled = false;
            voiceDisabled = false;
        }
        final long textMask = flags & 0x107L;
        // The send button shows for any non-empty text, and for empty text only when voice is
        // disabled; for example, text "" with voiceEnabled false shows send and hides the mic.
        final boolean sendVisible = textMask != 0L ? notEmpty ? true : voiceDisabled : false;
        final long cancelMask = flags & 0x113L;
        // Cancel shows only while panelExpanded is true and the text is empty.
        final boolean cancelVisible = cancelMask != 0L && cancelEnabled ? empty : false;
        final boolean micAllowed = (flags & 0x4000L) != 0L && viewModel != null ? viewModel.voiceEnabled : voiceEnabled;
        // The mic shows only for empty text with voiceEnabled true, so exactly one of mic and send
        // is visible whenever the text bits are dirty.
        final boolean micVisible = textMask != 0L ? empty ? micAllowed : false : false;
        if ((flags & 0x141L) != 0L) {
            this.contentLayout.setVisibility(visibility);
        }
        if ((flags & 0x103L) != 0L) {
            TextViewUtils.setTextIfChanged(this.messageInput, messageText);
            this.sendButton.setImageDrawable(sendIcon);
        }
        // Listeners and the text watcher are attached only on a full rebind, never on a property
        // change.
        if ((flags & 0x100L) != 0L) {
            TextViewUtils.bindTextWatcher(this.messageInput, null, this.textWatcher::updateText);
            // micButton gets listener id 2 and sendButton gets id 1, so a tap on sendButton runs
            // the send branch of onClick.
            this.micButton.setOnClickListener(this.sendClickListener);
            this.sendButton.setOnClickListener(this.micClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if (textMask != 0L) {
            ViewBindings.setVisibleOrGone(this.micButton, micVisible);
            ViewBindings.setVisibleOrGone(this.sendButton, sendVisible);
        }
        if ((flags & 0x109L) != 0L) {
            this.micButton.setImageDrawable(micIcon);
            // The mic hint is visible only while recording.
            ViewBindings.setVisibleOrGone(this.micHint, recording);
        }
        if (cancelMask != 0L) {
            ViewBindings.setVisibleOrGone(this.cancelButton, cancelVisible);
        }
        if ((flags & 0x121L) != 0L) {
            this.suggestionList.setData(suggestions);
        }
        if ((flags & 0x181L) != 0L) {
            TextViewUtils.setTextIfChanged(this.statusText, statusMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // True while any change is still waiting for executeBindings.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final int n2, final Object o) {
        // n is the registration slot; only slot 0, where setViewModel registers the view model, is
        // handled.
        if (n != 0) {
            return false;
        }
        final FragmentHost fragmentHost = (FragmentHost)o;
        // Property id 0 marks the whole model as changed (bit 0x1), which every view mask
        // includes. Each other known id sets one bit, and unknown ids return false without marking
        // anything.
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (n2 == 261) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        if (n2 == 283) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        if (n2 == 216) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        if (n2 == 143) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        if (n2 == 115) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        if (n2 == 226) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        if (n2 == 270) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        // 290 is the id for the view model variable; any other id is ignored and reported as not
        // set.
        if (290 == n) {
            this.setViewModel((FragmentHost)o);
            return true;
        }
        return false;
    }

    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: the full-rebind bit already covers every mask, so
            // other pending bits are not needed.
            this.dirtyFlags = 256L;
        }
        this.requestRebind();
    }

    public final void setViewModel(final FragmentHost viewModel) {
        // Slot 0 is the registration that onFieldChange handles; bit 0x1 then refreshes every
        // bound view from the new model.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(290);
        this.requestRebind();
    }

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_top_rect, 9);
        viewIdMap.put(R.id.ll_base, 10);
        viewIdMap.put(R.id.cl_input_panel, 11);
        viewIdMap.put(R.id.fl_btns, 12);
        viewIdMap.put(R.id.iv_input_background, 13);
        viewIdMap.put(R.id.view_back, 14);
        viewIdMap.put(R.id.ivRecordIndicator, 15);
        viewIdMap.put(R.id.tvRecordCancelHint, 16);
        viewIdMap.put(R.id.ivMicPressedHighlight, 17);
        viewIdMap.put(R.id.ivMicPressed, 18);
    }
}
