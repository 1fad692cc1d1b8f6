/*
 * Binds a VideoCallViewModel to the video call chat panel: the message list, the message input,
 * and the send, gift, camera-switch and show/hide-chat controls. setVM registers the view model as
 * an observable, and each property change it reports arrives in onFieldChange, which sets one bit
 * in mDirtyFlags and lets a rebind be scheduled. executeBindings takes and clears those bits under
 * the lock, reads only the properties whose bits are set, derives visibilities, drawables and
 * strings, and writes them to the views. In the other direction, text typed into etInputMessage is
 * copied back through an inverse listener, and clicks reach view model actions through
 * _internalCallbackOnClick; both do nothing while no view model is set.
 */
package com.tellavan.dating.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.tellavan.dating.R;

/**
 * Implements the click Listener so that the five OnClickListener instances built in the
 * constructor route every click back into _internalCallbackOnClick, each carrying its own source
 * id.
 */
public class VideoCallChatBindingImpl extends VideoCallChatBinding implements com.tellavan.dating.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // space_bottom is the only view registered by id, landing in slot 8 of the 9 slots
        // mapBindings fills; it has no bound expressions, which is why the constructor never
        // resets its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.space_bottom, 8);
    }
    /**
     * One listener per clickable view; the numbers in the names differ from their source ids,
     * which the constructor sets as 173 to 1, 174 to 2, 175 to 3, 176 to 4 and 177 to 5.
     */
    private final android.view.View.OnClickListener mCallback176;
    private final android.view.View.OnClickListener mCallback177;
    private final android.view.View.OnClickListener mCallback173;
    private final android.view.View.OnClickListener mCallback174;
    private final android.view.View.OnClickListener mCallback175;
    // listeners
    private androidx.databinding.InverseBindingListener etInputMessageandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            // viewModel
            com.tellavan.dating.viewmodels_new.VideoCallViewModel viewModel = mVM;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMessage)
            java.lang.String androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEtInputMessage = null;



            // androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMessage)
            androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEtInputMessage = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etInputMessage);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel != null
            if (viewModelJavaLangObjectNull) {




                viewModel.setMessageInputText(androidDatabindingAdaptersTextViewBindingAdapterGetTextStringEtInputMessage);
            }
        }
    };

    public VideoCallChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 9 views of the inflated layout into an array whose slots the
        // private constructor casts to the named view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VideoCallChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the view model, registered as local
        // field 0 in setVM. Slot order matters, e.g. slot 5 must be the message EditText and slot
        // 1 the chat RecyclerView, or the casts fail.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (com.tellavan.dating.ui.view.customrecyclers.VideoChatRecyclerView) bindings[1]
            , (android.widget.Space) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the eight views that carry bindings once mapBindings has placed them
        // in the array; setRootTag then lets the root view be mapped back to this binding.
        this.clVideoChat.setTag(null);
        this.etInputMessage.setTag(null);
        this.ivGiftShop.setTag(null);
        this.ivSendMsg.setTag(null);
        this.ivShowHideChat.setTag(null);
        this.ivSwitchCamera.setTag(null);
        this.rvVideoChat.setTag(null);
        this.tvShowHideChat.setTag(null);
        setRootTag(root);
        // listeners
        mCallback176 = new com.tellavan.dating.generated.callback.OnClickListener(this, 4);
        mCallback177 = new com.tellavan.dating.generated.callback.OnClickListener(this, 5);
        mCallback173 = new com.tellavan.dating.generated.callback.OnClickListener(this, 1);
        mCallback174 = new com.tellavan.dating.generated.callback.OnClickListener(this, 2);
        mCallback175 = new com.tellavan.dating.generated.callback.OnClickListener(this, 3);
        // Schedules the first full pass so every view gets an initial state even if setVM is never
        // called; with no view model every read falls back to false or null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than or-ing is enough because 0x1000 is contained in every mask
        // executeBindings tests (0x1011, 0x1481, 0x100f, 0x1c01 and the rest), so this one bit
        // recomputes and rewrites all bound views, including the click listeners that only 0x1000
        // selects.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, even a single property bit from onChangeVM, means executeBindings still has
        // work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the view model, is handled here; for any other id nothing is stored
        // and false tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setVM((com.tellavan.dating.viewmodels_new.VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVM(@Nullable com.tellavan.dating.viewmodels_new.VideoCallViewModel VM) {
        // Observes the new view model as local field 0, replacing the one observed before, so its
        // property notifications reach onFieldChange.
        updateRegistration(0, VM);
        this.mVM = VM;
        synchronized(this) {
            // Bit 0x1 is part of every view-model mask, so a new view model makes the next pass
            // re-read all of its properties.
            mDirtyFlags |= 0x1L;
        }
        // Reports the change of variable 2 to observers of this binding before scheduling
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; any other id is ignored and returns false, so
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVM((com.tellavan.dating.viewmodels_new.VideoCallViewModel) object, fieldId);
        }
        return false;
    }
    // every observed property of the view model marks its own dirty bit
    private boolean onChangeVM(com.tellavan.dating.viewmodels_new.VideoCallViewModel VM, int fieldId) {
        // fieldId 0 sets the same bit as a new view model, refreshing every view-model-driven
        // view; the other ids map to one bit each, and the masks in executeBindings show their
        // readers, e.g. 132 (0x80) keyboardShown, 108 (0x400) inputCorrect, 166 (0x800)
        // messageSending, 276 (0x10) the message list, 277 (0x20) videoChatShown, 25 (0x40)
        // callFromRoulette, 31 (0x100) chatEnabled, 165 (0x200) messageInputText, while 192, 24
        // and 239 (0x2, 0x4, 0x8) feed the partner group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 192) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 239) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 276) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 166) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An unrecognised property id changes no bit and returns false, so that notification
        // triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the pending bits and clears them under the lock before any view is touched; a
        // property change arriving during the pass sets fresh bits and gets its own pass instead
        // of being wiped by this one. From here dirtyFlags is a local copy, and bits above 0x1000
        // are added only to record which branch a condition took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // These defaults are what the views receive while no view model is set; values whose
            // group is not dirty stay unread and are not written.
            java.lang.String vMMessageInputText = null;
            boolean vMKeyboardShown = false;
            boolean vMKeyboardHidden = false;
            boolean ivSendMsgVisible = false;
            boolean ivSwitchCameraVisible = false;
            java.lang.String etInputMessageHint = null;
            androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged vMOnTextChanged = null;
            com.tellavan.dating.viewmodels_new.VideoCallViewModel vM = mVM;
            android.graphics.drawable.Drawable etInputMessageBackground = null;
            boolean vMCallFromRoulette = false;
            boolean vMNotCallFromRoulette = false;
            android.graphics.drawable.Drawable ivGiftShopDrawable = null;
            java.util.List vMVideoChatMessages = null;
            android.graphics.drawable.Drawable ivShowHideChatDrawable = null;
            android.graphics.drawable.Drawable ivSendMsgDrawable = null;
            boolean ivSendMsgActive = false;
            boolean vMInputCorrect = false;
            boolean vMNotInputCorrect = false;
            java.lang.String tvShowHideChatText = null;
            boolean vMChatEnabled = false;
            boolean vMPartnerJoined = false;
            boolean vMBusyState = false;
            boolean vMNotBusyState = false;
            boolean partnerJoinedNotBusy = false;
            boolean vMMessageSending = false;
            boolean vMNotMessageSending = false;
            boolean vMStubCall = false;
            boolean vMNotStubCall = false;
            boolean clVideoChatVisible = false;
            boolean vMVideoChatShown = false;

        // 0x1fff covers the twelve input bits plus 0x1000; inside, each group is read only when
        // its own mask matches.
        if ((dirtyFlags & 0x1fffL) != 0) {


                if ((dirtyFlags & 0x1011L) != 0) {
                        if (vM != null) {
                            // read VM.videoChatMessages
                            vMVideoChatMessages = vM.getVideoChatMessages();
                        }
                }


                if ((dirtyFlags & 0x1001L) != 0) {
                        if (vM != null) {
                            // read VM.onTextChanged
                            vMOnTextChanged = vM.onTextChanged;
                        }
                }


                // Keyboard state and inputCorrect share 0x1481 because the send and camera-switch
                // visibilities combine both, so the keyboard is re-read when either changes.
                if ((dirtyFlags & 0x1481L) != 0) {
                        if (vM != null) {
                            // read VM.keyboardShown
                            vMKeyboardShown = vM.isKeyboardShown();
                        }
                    // The branch bits feed later blocks: 0x200000 (keyboard not shown) later
                    // triggers the second read of inputCorrect.
                    if((dirtyFlags & 0x1481L) != 0) {
                        if(vMKeyboardShown) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(vMKeyboardShown) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }


                        // read !VM.keyboardShown
                        vMKeyboardHidden = !vMKeyboardShown;
                    // 0x4000 marks keyboard hidden, the only case in which !inputCorrect is
                    // needed, for the camera-switch visibility.
                    if((dirtyFlags & 0x1481L) != 0) {
                        if(vMKeyboardHidden) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // The field background depends only on the keyboard, so it is rebuilt for
                    // 0x1081 and skipped when only inputCorrect (0x400) changed; keyboard shown
                    // picks the active stroke, hidden the inactive one.
                    if ((dirtyFlags & 0x1081L) != 0) {
                        // read VM.keyboardShown ? @drawable/round_rect_video_chat_stroke_active : @drawable/round_rect_video_chat_stroke_inactive
                        etInputMessageBackground = AppCompatResources.getDrawable(etInputMessage.getContext(), (vMKeyboardShown) ? (R.drawable.round_rect_video_chat_stroke_active) : (R.drawable.round_rect_video_chat_stroke_inactive));
                    }
                }


                // One read of videoChatShown yields the show/hide icon, its label and, further
                // down, the message list visibility: shown gives ic_hide_chat with hide_chat,
                // hidden gives ic_show_chat with show_chat.
                if ((dirtyFlags & 0x1021L) != 0) {
                        if (vM != null) {
                            // read VM.videoChatShown
                            vMVideoChatShown = vM.isVideoChatShown();
                        }
                    if((dirtyFlags & 0x1021L) != 0) {
                        if(vMVideoChatShown) {
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x200000000L;
                        }
                    }


                        // read VM.videoChatShown ? @drawable/ic_hide_chat : @drawable/ic_show_chat
                        ivShowHideChatDrawable = (vMVideoChatShown) ? (AppCompatResources.getDrawable(ivShowHideChat.getContext(), R.drawable.ic_hide_chat)) : (AppCompatResources.getDrawable(ivShowHideChat.getContext(), R.drawable.ic_show_chat));
                        // read VM.videoChatShown ? @string/hide_chat : @string/show_chat
                        tvShowHideChatText = tvShowHideChat.getResources().getString((vMVideoChatShown) ? (R.string.hide_chat) : (R.string.show_chat));
                }


                // The gift icon uses ic_call_gift unless the call came from the roulette, e.g.
                // callFromRoulette true gives ic_call_gift_unavailable.
                if ((dirtyFlags & 0x1041L) != 0) {
                        if (vM != null) {
                            // read VM.callFromRoulette
                            vMCallFromRoulette = vM.isCallFromRoulette();
                        }


                        // read !VM.callFromRoulette
                        vMNotCallFromRoulette = !vMCallFromRoulette;
                    if((dirtyFlags & 0x1041L) != 0) {
                        if(vMNotCallFromRoulette) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read !VM.callFromRoulette ? @drawable/ic_call_gift : @drawable/ic_call_gift_unavailable
                        ivGiftShopDrawable = ((vMNotCallFromRoulette) ? (AppCompatResources.getDrawable(ivGiftShop.getContext(), R.drawable.ic_call_gift)) : (AppCompatResources.getDrawable(ivGiftShop.getContext(), R.drawable.ic_call_gift_unavailable)));
                }


                // Any of the partner-group bits (0x2, 0x4, 0x8) re-reads partnerJoined; 0x4000000
                // is set only when the partner joined, and only that lets busyState be read below.
                if ((dirtyFlags & 0x100fL) != 0) {
                        if (vM != null) {
                            // read VM.partnerJoined
                            vMPartnerJoined = vM.isPartnerJoined();
                        }
                    if((dirtyFlags & 0x100fL) != 0) {
                        if(vMPartnerJoined) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }
                }


                // chatEnabled decides the hint and whether the field can take focus, so with chat
                // disabled the field cannot be typed into; enabled uses photoId, disabled
                // video_chat_disabled_hint.
                if ((dirtyFlags & 0x1101L) != 0) {
                        if (vM != null) {
                            // read VM.chatEnabled
                            vMChatEnabled = vM.isChatEnabled();
                        }
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(vMChatEnabled) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read VM.chatEnabled ? @string/photoId : @string/video_chat_disabled_hint
                        etInputMessageHint = ((vMChatEnabled) ? (etInputMessage.getResources().getString(R.string.photoId)) : (etInputMessage.getResources().getString(R.string.video_chat_disabled_hint)));
                }


                if ((dirtyFlags & 0x1201L) != 0) {
                        if (vM != null) {
                            // read VM.messageInputText
                            vMMessageInputText = vM.getMessageInputText();
                        }
                }


                // inputCorrect and messageSending share 0x1c01 because the send icon needs both;
                // 0x100000 is set only for correct input, gating the messageSending read.
                if ((dirtyFlags & 0x1c01L) != 0) {
                        if (vM != null) {
                            // read VM.inputCorrect
                            vMInputCorrect = vM.isInputCorrect();
                        }
                    if((dirtyFlags & 0x1c01L) != 0) {
                        if(vMInputCorrect) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
        }
        // batch finished

        if ((dirtyFlags & 0x4000000L) != 0) {
                // Reached only when partnerJoined was true in this pass; otherwise busyState stays
                // unread and false.
                if (vM != null) {
                    // read VM.busyState
                    vMBusyState = vM.isBusyState();
                }


                // read !VM.busyState
                vMNotBusyState = !vMBusyState;
        }
        // Re-reads inputCorrect when the keyboard is hidden, because the camera-switch visibility
        // needs it even when the 0x1c01 group was not dirty, e.g. after only the keyboard bit 0x80
        // changed; with the keyboard shown the send button is visible regardless.
        if ((dirtyFlags & 0x204000L) != 0) {
                if (vM != null) {
                    // read VM.inputCorrect
                    vMInputCorrect = vM.isInputCorrect();
                }
            if((dirtyFlags & 0x1c01L) != 0) {
                if(vMInputCorrect) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            if ((dirtyFlags & 0x4000L) != 0) {
                // read !VM.inputCorrect
                vMNotInputCorrect = !vMInputCorrect;
            }
        }

        // Worked cases: keyboard shown gives send visible and camera switch hidden; keyboard
        // hidden with correct input gives send visible and camera switch hidden; hidden with
        // incorrect input gives send hidden and camera switch visible.
        if ((dirtyFlags & 0x1481L) != 0) {

                // read VM.keyboardShown ? true : VM.inputCorrect
                ivSendMsgVisible = (vMKeyboardShown) ? (true) : (vMInputCorrect);
                // read !VM.keyboardShown ? !VM.inputCorrect : false
                ivSwitchCameraVisible = (vMKeyboardHidden) ? (vMNotInputCorrect) : (false);
        }
        // clVideoChat is shown only when the partner joined, is not busy and the call is not a
        // stub call, each condition read only if the one before held; e.g. partnerJoined false
        // leaves busyState and stubCall unread and the panel hidden.
        if ((dirtyFlags & 0x100fL) != 0) {

                // read VM.partnerJoined ? !VM.busyState : false
                partnerJoinedNotBusy = (vMPartnerJoined) ? (vMNotBusyState) : (false);
            if((dirtyFlags & 0x100fL) != 0) {
                if(partnerJoinedNotBusy) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
        }

        // Only reached when inputCorrect is true (bit 0x100000).
        if ((dirtyFlags & 0x100000L) != 0) {
                if (vM != null) {
                    // read VM.messageSending
                    vMMessageSending = vM.isMessageSending();
                }


                // read !VM.messageSending
                vMNotMessageSending = !vMMessageSending;
        }
        // Only reached when partnerJoined is true and busyState false (bit 0x40000000).
        if ((dirtyFlags & 0x40000000L) != 0) {
                if (vM != null) {
                    // read VM.stubCall
                    vMStubCall = vM.isStubCall();
                }


                // read !VM.stubCall
                vMNotStubCall = !vMStubCall;
        }

        // The send icon is active only for correct input while no message is being sent; correct
        // input with messageSending true still shows ic_video_chat_send_disabled.
        if ((dirtyFlags & 0x1c01L) != 0) {

                // read VM.inputCorrect ? !VM.messageSending : false
                ivSendMsgActive = (vMInputCorrect) ? (vMNotMessageSending) : (false);
            if((dirtyFlags & 0x1c01L) != 0) {
                if(ivSendMsgActive) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read ivSendMsgActive ? @drawable/ic_video_chat_send_active : @drawable/ic_video_chat_send_disabled
                ivSendMsgDrawable = ((ivSendMsgActive) ? (AppCompatResources.getDrawable(ivSendMsg.getContext(), R.drawable.ic_video_chat_send_active)) : (AppCompatResources.getDrawable(ivSendMsg.getContext(), R.drawable.ic_video_chat_send_disabled)));
        }
        if ((dirtyFlags & 0x100fL) != 0) {

                // read partnerJoinedNotBusy ? !VM.stubCall : false
                clVideoChatVisible = (partnerJoinedNotBusy) ? (vMNotStubCall) : (false);
        }

        // From here computed values are written to views, each behind the mask that computed it,
        // so a view whose inputs did not change is left untouched.
        if ((dirtyFlags & 0x1041L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivGiftShop, ivGiftShopDrawable);
        }
        // Only on a full rebind; the show/hide icon and its label get separate listeners that lead
        // to the same view model action.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.ivGiftShop.setOnClickListener(mCallback175);
            this.ivSendMsg.setOnClickListener(mCallback177);
            this.ivShowHideChat.setOnClickListener(mCallback173);
            this.ivSwitchCamera.setOnClickListener(mCallback176);
            this.tvShowHideChat.setOnClickListener(mCallback174);
        }
        // ivGiftShop visibility follows the keyboard, not the roulette flag: it receives
        // vMKeyboardHidden under the background's mask 0x1081.
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.etInputMessage, etInputMessageBackground);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivGiftShop, vMKeyboardHidden);
        }
        if ((dirtyFlags & 0x100fL) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.clVideoChat, clVideoChatVisible);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            this.etInputMessage.setFocusable(vMChatEnabled);
            this.etInputMessage.setFocusableInTouchMode(vMChatEnabled);
            this.etInputMessage.setHint(etInputMessageHint);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // The library setText leaves the text alone when it already equals the value, so text
            // the inverse listener just stored in the view model does not cycle back into the
            // field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etInputMessage, vMMessageInputText);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Installs one watcher combining the view model's onTextChanged callback with the
            // inverse listener; it is re-run when the view model is replaced (0x1) so the new
            // callback is used.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInputMessage, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, vMOnTextChanged, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInputMessageandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1c01L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivSendMsg, ivSendMsgDrawable);
        }
        if ((dirtyFlags & 0x1481L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivSendMsg, ivSendMsgVisible);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.ivSwitchCamera, ivSwitchCameraVisible);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setImageViewResource(this.ivShowHideChat, ivShowHideChatDrawable);
            com.tellavan.dating.binding.GeneralBindingsAdapters.setVisibility(this.rvVideoChat, vMVideoChatShown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShowHideChat, tvShowHideChatText);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            com.tellavan.dating.binding.GeneralBindingsAdapters.setAdapterData(this.rvVideoChat, vMVideoChatMessages);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 and 2 both toggle chat
        // visibility, 3 opens the gift shop, 4 switches camera, 5 sends the message. An unknown id
        // does nothing, as does any click while no view model is set.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.VideoCallViewModel viewModel = mVM;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onCameraSwitch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.VideoCallViewModel viewModel = mVM;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSendMessage();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.VideoCallViewModel viewModel = mVM;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowHideChat();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.VideoCallViewModel viewModel = mVM;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onShowHideChat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.tellavan.dating.viewmodels_new.VideoCallViewModel viewModel = mVM;



                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGiftShop();
                }
                break;
            }
        }
    }
    // dirty flag: bit 0x1L is the view model, 0x2L-0x800L its observed properties, 0x1000L a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
