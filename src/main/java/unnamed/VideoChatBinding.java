/*
 * Binds a video-chat controls layout to a VideoRouletteSession: it caches eight views, turns
 * session property changes into dirty bits, and on each executeBindings pass recomputes icons,
 * hints, visibility and the message list only for the views whose bits are set. The session is
 * attached through setViewModel or setVariable, which registers it under local field 0, whose
 * changes onFieldChange forwards to onChangeViewModel. Button taps come back through onClick with
 * one number per button. Several taps change the session and notify a property id, which marks
 * bits and drives the next rebind. mDirtyFlags is the shared state, read and cleared under the
 * instance lock.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.fragment.GiftsShopBottomSheetFragment;
import com.tellavan.dating.ui.view.customrecyclers.VideoChatRecyclerView;

import io.agora.rtc.RtcEngine;

import java.util.ArrayList;

public final class VideoChatBinding extends BaseDataBinding implements BindingClickHandler {
    /**
     * Maps view ids that have no field of their own to their slot in the bindings array filled by
     * mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText messageInput;
    @NonNull
    public final ImageView giftButton;
    @NonNull
    public final ImageView sendButton;
    @NonNull
    public final ImageView showChatButton;
    @NonNull
    public final ImageView switchCameraButton;
    @NonNull
    public final VideoChatRecyclerView chatRecycler;
    @NonNull
    public final TextView chatToggleLabel;
    public final ViewHolderRef textWatcher;
    public final PositionClickListener giftsClickListener;
    public final PositionClickListener switchCameraListener;
    public final PositionClickListener chatToggleListener;
    public final PositionClickListener chatLabelListener;
    public final PositionClickListener sendClickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Every read in onClick and executeBindings checks for null, so with no session the buttons do
     * nothing and computed values fall back to false or null.
     */
    @Nullable
    public VideoRouletteSession viewModel;
    // Bit set of the bindings that still have to be refreshed
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 8 holds space_bottom; it counts toward the nine slots but is kept in no field.
        sViewsWithIds.put(R.id.space_bottom, 8);
    }

    public VideoChatBinding(@NonNull View root) {
        this(root, mapBindings(root, 9, null, sViewsWithIds));
    }

    private VideoChatBinding(View root, Object[] bindings) {
        super(1, root, null);
        // Each cast relies on its slot holding that view: 0 the root layout, then 1 chat list, 2
        // chat button, 3 chat label, 4 gift button, 5 input, 6 camera button, 7 send button.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.messageInput = (EditText) bindings[5];
        this.giftButton = (ImageView) bindings[4];
        this.sendButton = (ImageView) bindings[7];
        this.showChatButton = (ImageView) bindings[2];
        this.switchCameraButton = (ImageView) bindings[6];
        this.chatRecycler = (VideoChatRecyclerView) bindings[1];
        this.chatToggleLabel = (TextView) bindings[3];
        this.textWatcher = new ViewHolderRef(22, this);
        // Set to all ones here, but invalidateAll at the end replaces it with just the
        // full-refresh bit 4096.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        this.messageInput.setTag(null);
        this.giftButton.setTag(null);
        this.sendButton.setTag(null);
        this.showChatButton.setTag(null);
        this.switchCameraButton.setTag(null);
        this.chatRecycler.setTag(null);
        this.chatToggleLabel.setTag(null);
        setRootTag(root);

        // The second argument of each listener equals the case in onClick that handles its view: 1
        // chat button, 2 chat label, 3 gifts, 4 camera switch, 5 send.
        this.giftsClickListener = new PositionClickListener(this, 3);
        this.switchCameraListener = new PositionClickListener(this, 4);
        this.chatToggleListener = new PositionClickListener(this, 1);
        this.chatLabelListener = new PositionClickListener(this, 2);
        this.sendClickListener = new PositionClickListener(this, 5);
        // Runs last, so the first executeBindings sees bit 4096, which is in every mask and is the
        // only bit that sets the click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(View view, int sourceId) {
        switch (sourceId) {
            // Cases 1 and 2 do the same thing, so the chat button and its label toggle the chat
            // identically; when setupVideoCallDialog returns false a message is shown instead and
            // the flag is left unchanged.
            case 1: {
                VideoRouletteSession viewModel = this.viewModel;
                if (viewModel != null) {
                    if (!viewModel.setupVideoCallDialog()) {
                        AppMessageLogger.show(R.string.video_chat_disabled);
                        return;
                    }
                    viewModel.isAddedToQueue = !viewModel.isAddedToQueue;
                    // Property 300 sets dirty bit 32, so the next pass swaps the chat icon and
                    // label text and shows or hides the chat list.
                    viewModel.notifyPropertyChanged(300);
                }
                break;
            }
            case 2: {
                VideoRouletteSession viewModel = this.viewModel;
                if (viewModel != null) {
                    if (!viewModel.setupVideoCallDialog()) {
                        AppMessageLogger.show(R.string.video_chat_disabled);
                        return;
                    }
                    viewModel.isAddedToQueue = !viewModel.isAddedToQueue;
                    viewModel.notifyPropertyChanged(300);
                }
                break;
            }

            case 3: {
                VideoRouletteSession viewModel = this.viewModel;
                // Gifts open only outside a direct call, which matches the unavailable gift icon
                // chosen in executeBindings.
                if (viewModel != null && !viewModel.isDirectCall) {
                    FaceToFaceSearchCallback activityRef = viewModel.presenter;
                    if (activityRef != null) {
                    	// The presenter is treated as the VideoCallActivity; its delegate session
                    	// must have both a partner and a call id before anything opens.
                    	VideoCallActivity activityRefActivity = (VideoCallActivity)activityRef;
                        ObservableViewModel callState = activityRefActivity.delegate;
                        if (callState != null) {
	                        VideoRouletteSession callStateRouletteSession = (VideoRouletteSession) callState;
	                        if (callStateRouletteSession.partner != null && callStateRouletteSession.callId != null) {
	                            try {
	                                // Scanning the current fragments keeps a second tap from
	                                // stacking another gift sheet on top of one that is already
	                                // open.
	                                for (Fragment fragment : activityRefActivity.getSupportFragmentManager().getFragments()) {
	                                    if (fragment instanceof GiftsShopBottomSheetFragment) {
	                                        // The gifts shop is already open
	                                        return;
	                                    }
	                                }
	                                StringId currentUser = AppCache.instance.getCurrentUser();
	                                // The two ids swap with the call type. In a direct-call-type
	                                // session the partner is "to" and the current user "from",
	                                // otherwise the reverse. For example, current user A and
	                                // partner B give to=B, from=A in the first case and to=A,
	                                // from=B in the second.
	                                String otherUserId = activityRefActivity.delegate.isDirectCallType() ? activityRefActivity.delegate.partner.getUserID() : currentUser.getId();
	                                String myUserId = activityRefActivity.delegate.isDirectCallType() ? currentUser.getId() : activityRefActivity.delegate.partner.getUserID();

	                                Bundle analyticsBundle = new Bundle();
	                                analyticsBundle.putString("from", "videocall_active_scr");
	                                // The open event is logged before the sheet is built, so it is
	                                // recorded even if building or showing the sheet throws.
	                                Analytics.logEvent(BaseApplication.instance.getApplicationContext(),
	                                            AppEvent.GIFTS_SHOP_OPEN, analyticsBundle);

	                                VideoRouletteSession videoRouletteSessionCallState = activityRefActivity.delegate;
	                                String partnerUserId = videoRouletteSessionCallState.partner.getUserID();
	                                String channelId = videoRouletteSessionCallState.callId;
			                        GiftsShopBottomSheetFragment gifts = new GiftsShopBottomSheetFragment();
			
			                        Bundle args = new Bundle();
			                        args.putString("user_id_to", partnerUserId);
			                        args.putString("channel_id", channelId);
			                        args.putString("call_user_id_to", otherUserId);
			                        args.putString("call_user_id_from", myUserId);
			                        gifts.setArguments(args);
			                        gifts.show(activityRefActivity.getSupportFragmentManager(), "gifts_shop_bottom_sheet_tag");
								    // The activity receives the sheet's gift callbacks; show only
								    // commits a fragment transaction, so the listener is in place
								    // before that transaction runs.
								    gifts.giftsListener = activityRefActivity;
	                            } catch (Exception e) {
	                                // The gifts shop just stays closed on failure
	                            }
	                        }
                        }
                    }
                }
                break;
            }
            case 4: {
                VideoRouletteSession viewModel = this.viewModel;
                // The session is checked but not otherwise used; switching needs an engine that
                // exists and whose joined flag is set, otherwise the tap is ignored.
                if (viewModel == null) {
                    break;
                }
                AgoraEngineManager agoraManager = AgoraEngineManager.getInstance();
                RtcEngine rtcEngineRef = agoraManager.rtcEngine;
                if (rtcEngineRef == null) {
                    return;
                }
                if (!agoraManager.joined) {
                    return;
                }
                rtcEngineRef.switchCamera();
                break;
            }
            case 5: {
                VideoRouletteSession viewModel = this.viewModel;
                // Sending requires isRetrying true and isShowingDialog false, plus a partner with
                // a user id; otherwise the tap is dropped without a message.
                if (viewModel != null && viewModel.isRetrying) {
                    if (viewModel.isShowingDialog) {
                        return;
                    }
                    String text = viewModel.pendingText;
                    Contact partner = viewModel.partner;
                    boolean needRestoring = partner != null && partner.getUserID() != null && !viewModel.isShowingDialog;
                    if (needRestoring) {
                        // Setting isShowingDialog before the request blocks repeat taps, and
                        // property 176 sets dirty bit 2048, so the send icon turns to the disabled
                        // drawable on the next pass.
                        viewModel.isShowingDialog = true;
                        viewModel.notifyPropertyChanged(176);
                        String id = viewModel.partner.getUserID();
                        // Sends pendingText to the partner's user id, with the session handed to
                        // the response handler.
                        ApiClient.apiClientInstance.sendMessage(id, text, new ResponseHandler2(21, viewModel));
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long inputState;

        // Copying and clearing under the lock means a change reported while this pass runs sets a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            inputState = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        VideoRouletteSession viewModel = this.viewModel;
        Drawable sendIcon = null;
        String pendingText;
        boolean pollingFinished;
        String enabledHint;
        Drawable giftIcon;
        String isAddedToQueueLabel;
        boolean isAddedToQueue;
        Drawable chatIcon;
        Drawable progressBackground;
        boolean isLocalDisplayed;
        boolean giftVisible;
        ValidationObserver retryTask;
        boolean isEnabled;
        boolean isRetrying;
        ArrayList pendingModels;

        // 0x1fff is the union of all thirteen source bits; with none set, every value keeps its
        // null or false default.
        if ((0x1fffL & inputState) != 0L) {
            // The list is re-read on property 299 (bit 16).
            if ((inputState & 0x1011L) != 0L && viewModel != null) {
                pendingModels = viewModel.pendingModels;
            } else {
                pendingModels = null;
            }
            // The observer is read only on a session swap or a full refresh, since no property id
            // maps to it.
            if ((inputState & 0x1001L) != 0L && viewModel != null) {
                retryTask = viewModel.validationObserver;
            } else {
                retryTask = null;
            }

            // Bits 1024 (property 118) and 128 (property 142) join here because the send and
            // camera button visibility combine isLocalDisplayed with isRetrying.
            long localDisplayedFlags = inputState & 0x1481L;
            if (localDisplayedFlags != 0L) {
                isLocalDisplayed = viewModel != null && viewModel.isLocalDisplayed;
                if (localDisplayedFlags != 0L) {
                    // 0x200000 here, and 0x4000 below, both mark the not-displayed path that the
                    // serviceFinished step later tests.
                    inputState |= isLocalDisplayed ? 4194304L : 2097152L;
                }
                if ((inputState & 0x1081L) != 0L) {
                    inputState |= isLocalDisplayed ? 4294967296L : 2147483648L;
                }

                // The gift button shows only while the local view is not displayed; for example,
                // isLocalDisplayed true hides the gift button and gives the input the active
                // stroke background.
                giftVisible = !isLocalDisplayed;
                if ((inputState & 0x1481L) != 0L) {
                    if (!isLocalDisplayed) {
                        inputState |= 0x4000L;
                    } else {
                        inputState |= 0x2000L;
                    }
                }
                if ((inputState & 0x1081L) != 0L) {
                    if (isLocalDisplayed) {
                        progressBackground = DrawableLoader.getDrawable(this.messageInput.getContext(), R.drawable.round_rect_video_chat_stroke_active);
                    } else {
                        progressBackground = DrawableLoader.getDrawable(this.messageInput.getContext(), R.drawable.round_rect_video_chat_stroke_inactive);
                    }
                } else {
                    progressBackground = null;
                }
            } else {
                progressBackground = null;
                giftVisible = false;
                isLocalDisplayed = false;
            }

            long chatFlags = inputState & 0x1021L;
            if (chatFlags != 0L) {
                isAddedToQueue = viewModel != null && viewModel.isAddedToQueue;
                if (chatFlags != 0L) {
                    inputState |= isAddedToQueue ? 17448304640L : 8724152320L;
                }
                // isAddedToQueue true means the chat is shown: hide-chat icon and label, with the
                // chat list made visible in the write step.
                if (isAddedToQueue) {
                    chatIcon = DrawableLoader.getDrawable(this.showChatButton.getContext(), R.drawable.ic_hide_chat);
                } else {
                    chatIcon = DrawableLoader.getDrawable(this.showChatButton.getContext(), R.drawable.ic_show_chat);
                }
                isAddedToQueueLabel = this.chatToggleLabel.getResources().getString(isAddedToQueue ? R.string.hide_chat : R.string.show_chat);
            } else {
                chatIcon = null;
                isAddedToQueueLabel = null;
                isAddedToQueue = false;
            }

            long directCallFlags = inputState & 0x1041L;
            if (directCallFlags != 0L) {
                // Property 25 (bit 64) drives only the gift icon; the gift button's visibility
                // depends on isLocalDisplayed instead.
                boolean isDirectCall = viewModel != null && viewModel.isDirectCall;
                if (directCallFlags != 0L) {
                    if (!isDirectCall) {
                        inputState |= 67108864L;
                    } else {
                        inputState |= 33554432L;
                    }
                }

                if (!isDirectCall) {
                    giftIcon = DrawableLoader.getDrawable(this.giftButton.getContext(), R.drawable.ic_videocall_gift);
                } else {
                    giftIcon = DrawableLoader.getDrawable(this.giftButton.getContext(), R.drawable.ic_videocall_gift_unavailable);
                }
            } else {
                giftIcon = null;
            }

            long pollingFlags = inputState & 0x100fL;
            if (pollingFlags != 0L) {
                // Property 202: the partner has joined (answered). A null view model counts as not.
                pollingFinished = viewModel != null && viewModel.wasAnswered.get();
                if (pollingFlags != 0L) {
                    if (pollingFinished) {
                        inputState |= 0x1000000L;
                    } else {
                        inputState |= 0x800000L;
                    }
                }
            } else {
                pollingFinished = false;
            }

            long enabledFlags = inputState & 0x1101L;
            if (enabledFlags != 0L) {
                // setupVideoCallDialog is the same gate onClick uses for the chat toggle; here its
                // result picks the hint and whether the input can take focus.
                isEnabled = viewModel != null && viewModel.setupVideoCallDialog();
                if (enabledFlags != 0L) {
                    inputState |= isEnabled ? 262144L : 131072L;
                }

                if (isEnabled) {
                    enabledHint = this.messageInput.getResources().getString(R.string.photoId);
                } else {
                    enabledHint = this.messageInput.getResources().getString(R.string.video_chat_disabled_hint);
                }
            } else {
                enabledHint = null;
                isEnabled = false;
            }

            // Property 175 (bit 512) refreshes the input text from pendingText.
            if ((inputState & 0x1201L) != 0L && viewModel != null) {
                pendingText = viewModel.pendingText;
            } else {
                pendingText = null;
            }

            long retryingFlags = inputState & 0x1c01L;
            if (retryingFlags != 0L) {
                // isRetrying is read for bits 1024 and 2048 as well, since the send icon depends
                // on it together with isShowingDialog; 0x100000 marks the true branch.
                isRetrying = viewModel != null && viewModel.isRetrying;
                if (retryingFlags != 0L) {
                    if (isRetrying) {
                        inputState |= 0x100000L;
                    } else {
                        inputState |= 0x80000L;
                    }
                }
            } else {
                isRetrying = false;
            }
        } else {
            pendingText = null;
            retryTask = null;
            pendingModels = null;
            progressBackground = null;
            chatIcon = null;
            isAddedToQueueLabel = null;
            giftIcon = null;
            enabledHint = null;
            isEnabled = false;
            isRetrying = false;
            giftVisible = false;
            isLocalDisplayed = false;
            isAddedToQueue = false;
            pollingFinished = false;
        }

        boolean remoteVideoOn;
        if ((inputState & 0x1000000L) != 0L) {
            // Only reached once answered (bit 0x1000000), so the root can show only in an answered
            // call that is not busy (property 24).
            remoteVideoOn = !(viewModel != null && viewModel.controlsHidden);
        } else {
            remoteVideoOn = false;
        }

        boolean serviceFinished;
        // Reached when the not-displayed bits 0x200000 or 0x4000 are set. isRetrying is re-read
        // from the session because the earlier read is skipped when only bit 128 changed; without
        // it the camera button could show while retrying.
        if ((inputState & 0x204000L) != 0L) {
            if (viewModel != null) {
                isRetrying = viewModel.isRetrying;
            }
            if ((inputState & 0x1c01L) != 0L) {
                if (isRetrying) {
                    inputState |= 0x100000L;
                } else {
                    inputState |= 0x80000L;
                }
            }
            serviceFinished = (inputState & 0x4000L) != 0L && !isRetrying;
        } else {
            serviceFinished = false;
        }

        boolean sendButtonVisible;
        boolean showSwitchCamera;
        if ((inputState & 0x1481L) != 0L) {
            // Worked case: isLocalDisplayed false and isRetrying true give send visible, camera
            // hidden, gift visible; both false show gift and camera but hide send;
            // isLocalDisplayed true shows send and hides gift and camera.
            sendButtonVisible = isLocalDisplayed || isRetrying;
            showSwitchCamera = giftVisible && serviceFinished;
        } else {
            showSwitchCamera = false;
            sendButtonVisible = false;
        }

        long pollingFlags = inputState & 0x100fL;
        if (pollingFlags != 0L) {
            // Clears the value set at 386 when the call is not answered, since it was only meant to
            // hold in that case.
            if (!pollingFinished) {
                remoteVideoOn = false;
            }
            // Bit 0x40000000 marks an answered call with controls not hidden, which gates the
            // pollingStopped read below.
            if (pollingFlags != 0L) {
                if (remoteVideoOn) {
                    inputState |= 0x40000000L;
                } else {
                    inputState |= 0x20000000L;
                }
            }
        } else {
            remoteVideoOn = false;
        }

        boolean sendButtonReady;
        // Bit 0x100000 is set only when isRetrying is true, so isShowingDialog is read just for
        // that case.
        if ((inputState & 0x100000L) != 0L) {
            sendButtonReady = !(viewModel != null && viewModel.isShowingDialog);
        } else {
            sendButtonReady = false;
        }

        boolean showChatLabel;
        if ((inputState & 0x40000000L) != 0L) {
            showChatLabel = !(viewModel != null && viewModel.pollingStopped);
        } else {
            showChatLabel = false;
        }

        long retryingFlags = inputState & 0x1c01L;
        if (retryingFlags != 0L) {
            // Send is active only when retrying and no dialog is showing; for example, isRetrying
            // true with isShowingDialog true gives the disabled icon, and so does isRetrying
            // false.
            if (!isRetrying) {
                sendButtonReady = false;
            }
            if (retryingFlags != 0L) {
                inputState |= sendButtonReady ? 65536L : 32768L;
            }
            if (sendButtonReady) {
                sendIcon = DrawableLoader.getDrawable(this.sendButton.getContext(), R.drawable.ic_video_chat_send_active);
            } else {
                sendIcon = DrawableLoader.getDrawable(this.sendButton.getContext(), R.drawable.ic_video_chat_send_disabled);
            }
        }

        long rootFlags = inputState & 0x100fL;
        // Evaluates as (rootFlags != 0 && remoteVideoOn) ? showChatLabel : false, so the root
        // shows only in an answered call that is neither busy nor a stub call (property 256).
        boolean rootVisible = rootFlags != 0L && remoteVideoOn ? showChatLabel : false;
        if (rootFlags != 0L) {
            // Example: answered, controlsHidden false and pollingStopped true still give
            // rootVisible false.
            ViewBindings.setVisibleOrGone(this.rootLayout, rootVisible);
        }
        if ((inputState & 0x1081L) != 0L) {
            this.messageInput.setBackground(progressBackground);
            ViewBindings.setVisibleOrGone(this.giftButton, giftVisible);
        }

        if ((inputState & 0x1101L) != 0L) {
            this.messageInput.setHint(enabledHint);
            // Focus is switched off in both modes, so when the feature is off the input takes no
            // typing and shows the disabled hint.
            this.messageInput.setFocusable(isEnabled);
            this.messageInput.setFocusableInTouchMode(isEnabled);
        }

        if ((inputState & 0x1201L) != 0L) {
            TextViewUtils.setTextIfChanged(this.messageInput, pendingText);
        }

        if ((inputState & 0x1001L) != 0L) {
            // The typed text goes to the session's validation observer, which sets isRetrying.
            final ValidationObserver textObserver = retryTask;
            // With no observer, a null callback leaves no text listener; the library adapter
            // replaces any watcher it set on an earlier pass instead of adding another.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null,
                    textObserver == null ? null : (text, start, before, count) -> textObserver.onTextChanged(text),
                    null, this.textWatcher);
        }

        // Listeners are set only on a full refresh (bit 4096), which invalidateAll sets; a session
        // swap alone does not set them again, and onClick reads this.viewModel at tap time.
        if ((inputState & 0x1000L) != 0L) {
            this.giftButton.setOnClickListener(this.giftsClickListener);
            this.sendButton.setOnClickListener(this.sendClickListener);
            this.showChatButton.setOnClickListener(this.chatToggleListener);
            this.switchCameraButton.setOnClickListener(this.switchCameraListener);
            this.chatToggleLabel.setOnClickListener(this.chatLabelListener);
        }

        if ((inputState & 0x1041L) != 0L) {
            this.giftButton.setImageDrawable(giftIcon);
        }

        if ((inputState & 0x1481L) != 0L) {
            ViewBindings.setVisibleOrGone(this.sendButton, sendButtonVisible);
            ViewBindings.setVisibleOrGone(this.switchCameraButton, showSwitchCamera);
        }

        if ((inputState & 0x1c01L) != 0L) {
            this.sendButton.setImageDrawable(sendIcon);
        }

        if ((inputState & 0x1021L) != 0L) {
            this.showChatButton.setImageDrawable(chatIcon);
            // The chat list's visibility follows isAddedToQueue, so the toggles in onClick cases 1
            // and 2 show or hide it.
            ViewBindings.setVisibleOrGone(this.chatRecycler, isAddedToQueue);
            TextViewUtils.setTextIfChanged(this.chatToggleLabel, isAddedToQueueLabel);
        }

        if ((inputState & 0x1011L) != 0L) {
            // The list is handed over as read, so it is null when the session is null.
            this.chatRecycler.setData(pendingModels);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModel((VideoRouletteSession) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (2 == variableId) {
            setViewModel((VideoRouletteSession) value);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each known property id sets its own bit and returns true; unknown ids return false and mark
     * nothing. Example: a change to property 176 sets bit 2048, which among the write masks only
     * the send icon mask 0x1c01 tests.
     */
    private boolean onChangeViewModel(VideoRouletteSession viewModel, int field) {
        switch (field) {
            // Id 0 sets bit 1, the same bit a session swap sets, so every session-dependent
            // binding is recomputed.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            case 202:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            case 24:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            case 256:
                synchronized (this) {
                    this.mDirtyFlags |= 8L;
                }
                return true;
            case 299:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            case 300:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            case 25:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            case 142:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            case 31:
                synchronized (this) {
                    this.mDirtyFlags |= 256L;
                }
                return true;
            case 175:
                synchronized (this) {
                    this.mDirtyFlags |= 512L;
                }
                return true;
            case 118:
                synchronized (this) {
                    this.mDirtyFlags |= 1024L;
                }
                return true;
            case 176:
                synchronized (this) {
                    this.mDirtyFlags |= 2048L;
                }
                return true;
            default:
                return false;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops the other bits, which is enough because 0x1000 is
            // in every mask.
            this.mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable VideoRouletteSession viewModel) {
        // Registers the session under local field 0 so its property changes reach onFieldChange;
        // this is done before the field is assigned.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 recomputes every value from the new session, but unlike invalidateAll it does
            // not set the click listeners again.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
