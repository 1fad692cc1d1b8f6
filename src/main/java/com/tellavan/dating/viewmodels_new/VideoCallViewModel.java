/*
 * Backs the data-bound video call screen: it loads the partner contact, starts an outgoing call or
 * prepares an incoming one, and sends UI actions to the navigator. Server calls go through one
 * ExtendedRequestQueue. Countdown timers handle auto-cancel, the stub call, the monitor warning,
 * button hiding, the roulette limit and the last paid interval. Two background loops run during a
 * call: a scheduled executor that reports the duration every 10 s, and a java.util.Timer that buys
 * minutes every 30 s. Both stop when onRejectCall or onBusyCall closes the call through
 * VideoCallFinishWorker. The isFinishSent flag makes that closing step run at most once. Bindable
 * getters are kept in sync by notifyPropertyChanged calls in each setter, and some setters also
 * notify derived properties.
 */
package com.tellavan.dating.viewmodels_new;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.Bindable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.gson.JsonElement;
import com.tellavan.dating.BR;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.api.ExtendedRequestQueue;
import com.tellavan.dating.api.ExtendedRequestTask;
import com.tellavan.dating.api.VideoCallInterruptingRequestTask;
import com.tellavan.dating.api.WebApi;
import com.tellavan.dating.api.WebApiVL;
import com.tellavan.dating.api.WebCallback;
import com.tellavan.dating.api.response.BaseResponse;
import com.tellavan.dating.binding.GeneralBindingsAdapters;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.event.FavoritesUpdatedEvent;
import com.tellavan.dating.event.LocalMessageEvent;
import com.tellavan.dating.event.MarkContactReadEvent;
import com.tellavan.dating.model.ChannelData;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.model.server.SuccessOrderResp;
import com.tellavan.dating.model.server.UpdateVideoCallBody;
import com.tellavan.dating.model.server.UserData;
import com.tellavan.dating.services.VideoCallFinishWorker;
import com.tellavan.dating.ui.new_base.IVideoCallNavigator;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.MessageHelper;
import com.tellavan.dating.videocall.RingtonePlayerWrapper;
import com.tellavan.dating.videocall.RingtoneSoundPoolPlayer;
import com.tellavan.dating.videocall.StubSoundPlayer;
import com.tellavan.dating.videocall.VideoCallUtil;
import com.tellavan.dating.videocall.VideoCaller;
import com.tellavan.dating.viewmodels_new.base.BaseViewModel;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * The navigator field supplies the UI callbacks, and each use is guarded by a null check.
 * getHandler satisfies GeneralBindingsAdapters.HandlerProvider with a main-looper Handler.
 */
public class VideoCallViewModel extends BaseViewModel<IVideoCallNavigator> implements GeneralBindingsAdapters.HandlerProvider, unnamed.CallRejectHandler, unnamed.CallPanelModel {
    
    /**
     * Log tag for the in-call text chat: updateState, onSendMessage and sendMessage write under
     * it.
     */
    public static final String VIDEO_CHAT_TAG = "videoChatTag";

    /**
     * Auto-cancel window for a call the partner has not joined. startAutoCancelTimer uses the 30 s
     * roulette value instead when isCallFromRoulette() is true.
     */
    public final static int AUTOCANCEL_CHECK_TIME_MS = 120_000;
    public final static int AUTOCANCEL_ROULETTE_CHECK_TIME_MS = 30_000;
    /**
     * Length of a roulette call, counted down by startAutoFinishRouletteCallTimer. The same 20 s
     * is also the retry window in isConditionForRepeatValid of sendDialogAsRead, purchaseMinute
     * and updateUser.
     */
    public final static int ROULETTE_TOTAL_TIME_MS = 20_000;
    public final static int BUTTONS_HIDE_TIMEOUT_MS = 5_000;
    /**
     * How long startWarningTimer keeps the monitor shown before hiding it.
     */
    public final static int MONITOR_WARNING_TIMEOUT_MS = 10_000;
    /**
     * Total length of startStubTimer. With the 1 s tick below, the timer fires onTick about ten
     * times before onFinish.
     */
    public final static int STUB_CALL_TIME_MS = 10_000;
    public final static int STUB_CALL_INTERVAL_CHECK_MS = 1000;
    /**
     * Fixed period of updateCallData on the executor. The first run has no delay, so reports go
     * out at 0 s, 10 s, 20 s and so on.
     */
    public final static int UPDATE_CALL_TIMEOUT_MS = 10_000;
    public static final int REQUEST_TASK_TIMEOUT_MS = 20_000;
    public static final int PURCHASE_TASK_TIMEOUT_MS = 30_000;
    public static final int INCOMING_CHECK_PARTNER_PRESENCE_ANIMATION = 3000;
    /**
     * Delay checkPartnerPresence waits before checking isPartnerJoined a second time.
     */
    public static final int INCOMING_CHECK_PARTNER_PRESENCE_DELAY = 1000;
    public static final int MAX_VIDEO_CHAT_MESSAGES = 5;

    /**
     * Minimum gap since lastPurchaseTimestamp before the next minute is bought or, with a low
     * balance, the call is ended. Ticks at 0 s, 30 s and 60 s give measured gaps of 30,200 and
     * 60,200 ms once the 200 ms margin is added.
     */
    private static final int DELTA_TO_PURCHASE_MS = 60000;
    /**
     * Gap after the last purchase at which a low balance starts the last-interval countdown and
     * opens the shop. With DELTA_TO_PURCHASE_MS this leaves a 30 s warning window before the call
     * ends.
     */
    private static final int DELTA_TO_START_TIMER = 30000;
    private static final String SID = "sid";

    /**
     * Bound to the message input. Every edit re-runs the validation that enables sending.
     */
    public TextViewBindingAdapter.OnTextChanged onTextChanged = (s, start, before, count) -> {
        updateState(s.toString());
    };

    private void updateState(String s) {
        LogUtil.v(VIDEO_CHAT_TAG, "updateState() -> " + s);
        // Text is sendable only if something other than whitespace remains. "  hi " passes, while
        // "   " and null do not.
        setInputCorrect(s != null && s.trim().length() > 0);
    }

    private String acquireResourceId;
    private static final String RESOURCE_ID = "resourceId";

    /**
     * Tri-state direction flag: -1 until set, 1 outgoing, 0 incoming. At -1 both isCallOutcoming()
     * and isCallIncoming() return false.
     */
    private int isCallOutcoming = -1;
    private boolean isFromMatch;

    /**
     * Despite its name, this returns the formatted disclaimer text rather than milliseconds. It
     * returns an empty string when there is no context or the format fails.
     */
    @Bindable
    public String getRouletteLeftTimeMs() {
        if (context == null) {
            return "";
        }
        try {
            // The cast applies to the long before the division, so 19,600 ms becomes 19 full
            // seconds in the disclaimer.
            int fullSec = (int) rouletteLeftTimeMs / 1000;
            return String.format(context.getString(R.string.roulette_disclaimer), fullSec);

        } catch (Exception e) {
            LogUtil.d("rouletteTag", "Calculating roulette left time error: " + e);
            return "";
        }
    }

    public void setRouletteLeftTimeMs(long rouletteLeftTimeMs) {
        this.rouletteLeftTimeMs = rouletteLeftTimeMs;
        notifyPropertyChanged(BR.rouletteLeftTimeMs);
    }

    /**
     * Starts at the full 20 s so the disclaimer reads 20 before the roulette timer sends its first
     * tick.
     */
    private long rouletteLeftTimeMs = ROULETTE_TOTAL_TIME_MS;

    /**
     * Chat is never enabled for roulette calls, and otherwise needs a loaded partner whose
     * isVideoCallDialogEnabled() is true. Each evaluation also pushes the result to
     * navigator.onChatEnabled, including evaluations made by data binding.
     */
    @Bindable
    public boolean isChatEnabled() {
        boolean result = false;

        if (!isCallFromRoulette()) {
            if (partnerContact != null && partnerContact.isVideoCallDialogEnabled()) {
                result = true;
            }
        }

        if (navigator != null) {
            navigator.onChatEnabled(result);
        }

        LogUtil.d("rouletteTag", "isChatEnabled() -> " + result);

        return result;
    }

    @Bindable
    public boolean isCallFromRoulette() {
        return isCallFromRoulette;
    }

    /**
     * Also notifies chatEnabled, because isChatEnabled depends on the roulette flag.
     */
    public void setCallFromRoulette(boolean callFromRoulette) {
        isCallFromRoulette = callFromRoulette;
        notifyPropertyChanged(BR.callFromRoulette);
        notifyPropertyChanged(BR.chatEnabled);
    }

    private boolean isCallFromRoulette = false;
    /**
     * Set only when the roulette countdown runs out. onRejectCall then calls navigator.setOkResult
     * before closing.
     */
    private boolean isRouletteFinishedByTimer = false;

    @Bindable public boolean isMessageSending() {
        return isMessageSending;
    }

    /**
     * This flag blocks a second send until the current request calls back. Both callbacks in
     * sendMessage clear it.
     */
    public void setMessageSending(boolean messageSending) {
        isMessageSending = messageSending;
        notifyPropertyChanged(BR.messageSending);
    }

    private boolean isMessageSending = false;

    @Bindable
    public boolean isKeyboardShown() {
        return isKeyboardShown;
    }

    public void setKeyboardShown(boolean keyboardShown) {
        isKeyboardShown = keyboardShown;
        notifyPropertyChanged(BR.keyboardShown);
    }

    private boolean isKeyboardShown = false;

    @Bindable
    public boolean isInputCorrect() {
        return isInputCorrect;
    }

    public void setInputCorrect(boolean inputCorrect) {
        isInputCorrect = inputCorrect;
        notifyPropertyChanged(BR.inputCorrect);
    }

    private boolean isInputCorrect = false;

    @Bindable
    public String getMessageInputText() {
        return messageInputText;
    }

    public void setMessageInputText(String messageInputText) {
        this.messageInputText = messageInputText;
        notifyPropertyChanged(BR.messageInputText);
    }

    private String messageInputText = "";

    @Bindable
    public List<VideoChatModel> getVideoChatMessages() {
        return videoChatMessages;
    }

    /**
     * Replaces the list reference instead of changing it. addVideoChatModelToAdapter hands in a
     * fresh copy each time, so bindings see a new instance.
     */
    public void setVideoChatMessages(List<VideoChatModel> videoChatMessages) {
        this.videoChatMessages = videoChatMessages;
        notifyPropertyChanged(BR.videoChatMessages);
    }

    private List<VideoChatModel> videoChatMessages = new ArrayList<>();

    @Bindable
    public boolean isVideoChatShown() {
        return isVideoChatShown;
    }

    public void setVideoChatShown(boolean videoChatShown) {
        isVideoChatShown = videoChatShown;
        notifyPropertyChanged(BR.videoChatShown);
    }

    private boolean isVideoChatShown = false;

    @Bindable
    public boolean isGiftAppeared() {
        return isGiftAppeared;
    }

    public void setGiftAppeared(boolean giftAppeared) {
        isGiftAppeared = giftAppeared;
        notifyPropertyChanged(BR.giftAppeared);
    }

    private boolean isGiftAppeared = false;

    @Bindable
    public boolean isShopHidden() {
        return isShopHidden;
    }

    public void setShopHidden(boolean shopHidden) {
        isShopHidden = shopHidden;
        notifyPropertyChanged(BR.shopHidden);
    }

    private boolean isShopHidden = false;

    @Bindable
    public boolean isBusyState() {
        return isBusyState;
    }

    public void setBusyState(boolean busyState) {
        isBusyState = busyState;
        notifyPropertyChanged(BR.busyState);
    }

    private boolean isBusyState = false;

    @Bindable
    public boolean isStubCallInProgress() {
        return isStubCallInProgress;
    }

    public void setStubCallInProgress(boolean stubCallInProgress) {
        isStubCallInProgress = stubCallInProgress;
        notifyPropertyChanged(BR.stubCallInProgress);
    }

    private boolean isStubCallInProgress = false;

    @Bindable
    public boolean isStubCallAnimationInProgress() {
        return isStubCallAnimationInProgress;
    }

    public void setStubCallAnimationInProgress(boolean stubCallAnimationInProgress) {
        isStubCallAnimationInProgress = stubCallAnimationInProgress;
        notifyPropertyChanged(BR.stubCallAnimationInProgress);
    }

    private boolean isStubCallAnimationInProgress = false;

    @Bindable
    public boolean isExpiredIncomingCall() {
        return isExpiredIncomingCall;
    }

    public void setExpiredIncomingCall(boolean expiredIncomingCall) {
        isExpiredIncomingCall = expiredIncomingCall;
        notifyPropertyChanged(BR.expiredIncomingCall);
    }

    private boolean isExpiredIncomingCall = false;

    /**
     * When set, updateDuration measures the call up to lastPurchaseTimestamp instead of the
     * current clock.
     */
    public void setPhoneTimeChangeDetected(boolean phoneTimeChanged) {
        this.isPhoneTimeChangeDetected = phoneTimeChanged;
    }

    private boolean isPhoneTimeChangeDetected = false;

    @Bindable
    public boolean isLoadingStubEnabled() {
        return isLoadingStubEnabled;
    }

    public void setLoadingStubEnabled(boolean loadingStubEnabled) {
        isLoadingStubEnabled = loadingStubEnabled;
        notifyPropertyChanged(BR.loadingStubEnabled);
    }

    private boolean isLoadingStubEnabled;

    /**
     * Every request made through requestQueue in this view model goes into this queue. The
     * finishing paths call clearQueue before enqueuing the finish or cancel worker, so queued
     * tasks do not run after the call is closed.
     */
    private final ExtendedRequestQueue requestQueue = new ExtendedRequestQueue();

    public ExtendedRequestQueue getRequestQueue() {
        return requestQueue;
    }

    @Bindable
    public boolean isShopOpenedOnIncomingCall() {
        return isShopOpenedOnIncomingCall;
    }

    public void setShopOpenedOnIncomingCall(boolean shopOpenedOnIncomingCall) {
        isShopOpenedOnIncomingCall = shopOpenedOnIncomingCall;
        notifyPropertyChanged(BR.shopOpenedOnIncomingCall);
    }

    private boolean isShopOpenedOnIncomingCall;

    public boolean isNeedToSendVerificationEvent() {
        return isNeedToSendVerificationEvent;
    }

    public void setNeedToSendVerificationEvent(boolean needToSendVerificationEvent) {
        LogUtil.e("crystalsGiftTag", "setNeedToSendVerificationEvent -> " + needToSendVerificationEvent);
        isNeedToSendVerificationEvent = needToSendVerificationEvent;
    }

    private boolean isNeedToSendVerificationEvent;

    public long getOutcomingCallCreatedMs() {
        return outcomingCallCreatedMs;
    }

    /**
     * Filled with the server's getCreatedMs() for normal outgoing calls, or with the local clock
     * for roulette calls.
     */
    public void setOutcomingCallCreatedMs(long outcomingCallCreatedMs) {
        this.outcomingCallCreatedMs = outcomingCallCreatedMs;
    }

    private long outcomingCallCreatedMs;

    @Bindable
    public Integer getOwnAgoraId() {
        return ownAgoraId;
    }

    public void setOwnAgoraId(Integer ownAgoraId) {
        this.ownAgoraId = ownAgoraId;
        notifyPropertyChanged(BR.ownAgoraId);
    }

    private Integer ownAgoraId;

    @Bindable
    public Integer getPartnerAgoraId() {
        return partnerAgoraId;
    }

    public void setPartnerAgoraId(Integer partnerAgoraId) {
        this.partnerAgoraId = partnerAgoraId;
        notifyPropertyChanged(BR.partnerAgoraId);
    }

    private Integer partnerAgoraId;

    /**
     * One-shot guard for closing the call. Once true, updateCallData, onBusyCall and onRejectCall
     * return early. Nothing in this class sets it back to false.
     */
    @Bindable
    public boolean isFinishSent() {
        return isFinishSent;
    }

    public void setFinishSent(boolean finishSent) {
        this.isFinishSent = finishSent;
        notifyPropertyChanged(BR.finishSent);
    }

    private boolean isFinishSent = false;

    @Bindable
    public boolean isTimerOverlayShown() {
        return isTimerOverlayShown;
    }

    /**
     * While the timer overlay is shown, the low-balance paths skip
     * navigator.openCrystalsShopOnFinish.
     */
    public void setTimerOverlayShown(boolean timerOverlayShown) {
        isTimerOverlayShown = timerOverlayShown;
        notifyPropertyChanged(BR.timerOverlayShown);
    }

    private boolean isTimerOverlayShown = false;

    @Bindable
    public boolean isRejected() {
        return isRejected;
    }

    /**
     * Set on every non-roulette finish. Once true, processPurchasingMinutes and checkBalance stop
     * buying minutes.
     */
    public void setRejected(boolean rejected) {
        isRejected = rejected;
        notifyPropertyChanged(BR.rejected);
    }

    private boolean isRejected = false;

    /**
     * String form of the countdown for text bindings. setLastIntervalSecsLeft notifies both this
     * property and the int form.
     */
    @Bindable
    public String getLastIntervalSecsLeftStr() {
        return String.valueOf(lastIntervalSecsLeft);
    }

    @Bindable
    public int getLastIntervalSecsLeft() {
        return lastIntervalSecsLeft;
    }

    public void setLastIntervalSecsLeft(int lastIntervalSecsLeft) {
        this.lastIntervalSecsLeft = lastIntervalSecsLeft;
        notifyPropertyChanged(BR.lastIntervalSecsLeftStr);
        notifyPropertyChanged(BR.lastIntervalSecsLeft);
    }

    /**
     * Defaults to 30, matching DELTA_TO_START_TIMER in seconds, which is the countdown length when
     * startLastIntervalTimer() is called with no argument.
     */
    private int lastIntervalSecsLeft = 30;

    @Bindable
    public boolean isLastIntervalStarted() {
        return isLastIntervalStarted;
    }

    public void setLastIntervalStarted(boolean lastIntervalStarted) {
        isLastIntervalStarted = lastIntervalStarted;
        notifyPropertyChanged(BR.lastIntervalStarted);
    }

    private boolean isLastIntervalStarted = false;

    private boolean isStubCall;

    @Bindable
    public boolean isStubCall() {
        return isStubCall;
    }

    public void setStubCall(boolean stubCall) {
        this.isStubCall = stubCall;
        notifyPropertyChanged(BR.stubCall);
    }

    /**
     * Ten-second stub call countdown. stopTimer cancels it along with the auto-cancel and
     * last-interval timers.
     */
    private CountDownTimer stubTimer;

    private CountDownTimer lastIntervalTimer;

    /**
     * Blurred only if the partner's content is flagged sensitive and the local user has not turned
     * the blur off. For example, sensitive true and disabledByMe false gives true. Both setters
     * notify this derived property.
     */
    @Bindable
    public boolean isPartnerContentBlurred() {
        return isPartnerContentSensitive && !isPartnerBlurDisabledByMe;
    }

    @Bindable
    public boolean isPartnerContentSensitive() {
        return isPartnerContentSensitive;
    }

    public void setPartnerContentSensitive(boolean partnerContentSensitive) {
        isPartnerContentSensitive = partnerContentSensitive;
        notifyPropertyChanged(BR.partnerContentSensitive);
        notifyPropertyChanged(BR.partnerContentBlurred);
    }

    private boolean isPartnerContentSensitive;

    @Bindable
    public boolean isPartnerBlurDisabledByMe() {
        return isPartnerBlurDisabledByMe;
    }

    public void setPartnerBlurDisabledByMe(boolean partnerBlurDisabledByMe) {
        isPartnerBlurDisabledByMe = partnerBlurDisabledByMe;
        notifyPropertyChanged(BR.partnerBlurDisabledByMe);
        notifyPropertyChanged(BR.partnerContentBlurred);
    }

    private boolean isPartnerBlurDisabledByMe;

    /**
     * Mirror of the partner rule for the local stream: setOwnBlurDisabledByPartner clears the blur
     * even when own content is sensitive.
     */
    @Bindable
    public boolean isOwnContentBlurred() {
        return isOwnContentSensitive && !isOwnBlurDisabledByPartner;
    }

    @Bindable
    public boolean isOwnContentSensitive() {
        return isOwnContentSensitive;
    }

    public void setOwnContentSensitive(boolean ownContentSensitive) {
        isOwnContentSensitive = ownContentSensitive;
        notifyPropertyChanged(BR.ownContentSensitive);
        notifyPropertyChanged(BR.ownContentBlurred);
    }

    private boolean isOwnContentSensitive;

    @Bindable
    public boolean isOwnBlurDisabledByPartner() {
        return isOwnBlurDisabledByPartner;
    }

    public void setOwnBlurDisabledByPartner(boolean ownBlurDisabledByPartner) {
        isOwnBlurDisabledByPartner = ownBlurDisabledByPartner;
        notifyPropertyChanged(BR.ownBlurDisabledByPartner);
        notifyPropertyChanged(BR.ownContentBlurred);
    }

    private boolean isOwnBlurDisabledByPartner;

    @Bindable
    public boolean isMonitorShown() {
        return isMonitorShown;
    }

    /**
     * startWarningTimer sets this to true. Either the warning timer or the buttons timer sets it
     * back to false when it finishes.
     */
    public void setMonitorShown(boolean monitorShown) {
        isMonitorShown = monitorShown;
        notifyPropertyChanged(BR.monitorShown);
    }

    private boolean isMonitorShown;

    @Bindable
    public boolean isContactLoaded() {
        return isContactLoaded;
    }

    public void setContactLoaded(boolean contactLoaded) {
        isContactLoaded = contactLoaded;
        notifyPropertyChanged(BR.contactLoaded);
    }

    private boolean isContactLoaded;

    @Bindable
    public Contact getPartnerContact() {
        return partnerContact;
    }

    public void setPartnerContact(Contact partnerContact) {
        this.partnerContact = partnerContact;
        notifyPropertyChanged(BR.partnerContact);
        notifyPropertyChanged(BR.partnerAvatar);
        notifyPropertyChanged(BR.partnerNameAge);
        notifyPropertyChanged(BR.partnerSquareAvatar);
        notifyPropertyChanged(BR.chatEnabled);
    }

    private Contact partnerContact;

    @Bindable
    public boolean isConnectStarted() {
        return isConnectStarted.get();
    }

    public void setConnectStarted(boolean connectStarted) {
        this.isConnectStarted.set(connectStarted);
        notifyPropertyChanged(BR.connectStarted);
    }

    /**
     * Set to true just before navigator.initializeAndJoinChannel on both outgoing paths. For an
     * incoming call, onRejectCall uses it to choose between a finish with duration and a plain
     * cancel.
     */
    private final AtomicBoolean isConnectStarted = new AtomicBoolean(false);

    @Bindable
    public boolean isAnswerPressed() {
        return isAnswerPressed;
    }

    public void setAnswerPressed(boolean answerPressed) {
        isAnswerPressed = answerPressed;
        notifyPropertyChanged(BR.answerPressed);
    }

    private boolean isAnswerPressed = false;

    @Bindable
    public boolean isPartnerJoined() {
        return isPartnerJoined.get();
    }

    public void setPartnerJoined(boolean partnerJoined) {
        isPartnerJoined.set(partnerJoined);
        notifyPropertyChanged(BR.partnerJoined);
    }

    /**
     * Read by the auto-cancel timer, checkPartnerPresence, onRejectPressed, onBusyCall and
     * onRejectCall to decide whether the partner was ever connected.
     */
    private final AtomicBoolean isPartnerJoined = new AtomicBoolean(false);

    @Bindable
    public boolean isCallOutcoming() {
        return isCallOutcoming == 1;
    }

    @Bindable
    public boolean isCallIncoming() {
        return isCallOutcoming == 0;
    }

    public int getCallOutcomingValue() {
        return isCallOutcoming;
    }

    public void setCallOutcoming(int callOutcoming) {
        this.isCallOutcoming = callOutcoming;
        notifyPropertyChanged(BR.callOutcoming);
        notifyPropertyChanged(BR.callIncoming);
    }

    /*
        Timers
     */
    private CountDownTimer timer;
    /**
     * The auto-cancel timer is kept in the field just above. warningTimer and buttonsTimer both
     * end by hiding the monitor, and rouletteTimer ends a roulette call.
     */
    private CountDownTimer warningTimer;
    private CountDownTimer buttonsTimer;
    private CountDownTimer rouletteTimer;

    /*
        Call update stuff
     */
    private Runnable callUpdateTask;
    /**
     * Created lazily by startCallUpdateTask. stopCallUpdateTask shuts it down and sets it to null
     * so the next start builds a fresh executor.
     */
    private ScheduledExecutorService executorService;
    private String channelID;
    private Timer durationUpdateTimer;
    private String recordSid;

    /**
     * Whole seconds since startCallTimestamp, recomputed by updateDuration before each report and
     * before each finish worker is enqueued.
     */
    private int callDuration;
    /**
     * Set when the update task starts and zeroed on every finish path, so a late updateCallData
     * run returns early.
     */
    private long startCallTimestamp;
    private long startDurationTimestamp;

    /*
        Purchase task
     */
    private Timer purchaseTaskTimer;
    /**
     * Set when the purchase Timer starts. Zero means billing is not running, so
     * processPurchasingMinutes returns early and checkBalance goes to its already-rejected branch.
     */
    private long startPurchaseTaskTimestamp;
    /**
     * Time of the last bought minute, starting at 0 until the first purchase. It only moves
     * forward when purchaseMinute is called, so with a low balance the measured gap keeps growing.
     */
    private long lastPurchaseTimestamp;

    /*
        Call state
     */
    public boolean isAnimationInProgress;

    public boolean isFromMatch() {
        return isFromMatch;
    }

    public void setFromMatch(boolean fromMatch) {
        this.isFromMatch = fromMatch;
    }

    public void onBack() {
        if (navigator != null) {
            navigator.onBack();
        }
    }

    /**
     * Uses the 1024-size photo for the full-screen background and returns an empty string until a
     * partner is set.
     */
    @Bindable
    public String getPartnerAvatar() {
        if (partnerContact == null) {
            return "";
        }

        String value = partnerContact.getAvatar(PhotoSize.PHOTO_SIZE_1024);
        LogUtil.d("videoCallTag", "getPartnerAvatar() -> " + value);
        return value;
    }

    public String getChannelID() {
        return channelID;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    /**
     * Outgoing call setup chains two queued requests: create-contact, then get-contact. After
     * that, the call is placed through sendVideoCall. A failure at either step ends the call with
     * onRejectCall, and a missing partner closes the screen at once.
     */
    public void startVideoOutcomingCallFlow() {
        if (partnerContact == null) {
            if (navigator != null) {
                navigator.onReject();
            }
            return;
        }

        requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<Contact>(true, "/api/create-contact", ExtendedRequestTask.mapFromQuery(partnerContact.getUserID()), 1000L, partnerContact, context) {
            @Override
            public Single<BaseResponse<Contact>> getSingleRx() {
                return WebApi.getInstance().createContactRx(partnerContact.getUserID());
            }

            @Override
            public void runAfterRequestDone(Contact data) {
                requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<Contact>(true, "/api/get-contact", mapFromQuery(partnerContact.getUserID()), 1000L, partnerContact, context) {
                    @Override
                    public Single<BaseResponse<Contact>> getSingleRx() {
                        return WebApi.getInstance().getContactRx(partnerContact.getUserID());
                    }

                    @Override
                    public void runAfterRequestDone(Contact data) {
                        if (data == null) {
                            if (navigator != null) {
                                navigator.onBack();
                            }
                            return;
                        }

                        // The get-contact result wraps the partner in getUserTo. The favourite
                        // flag lives on the wrapper, so it is copied over before setPartnerContact
                        // notifies the bindings.
                        Contact partnerContact = data.getUserTo();
                        if (partnerContact == null) {
                            if (navigator != null) {
                                navigator.onBack();
                            }
                            return;
                        }

                        partnerContact.setFavorite(data.isFavorite());

                        setPartnerContact(partnerContact);

                        LogUtil.e("videoCallTag", "outcoming contact loading SUCCESS -> " + partnerContact);

                        // The call request is sent only when VideoCallUtil allows a call to this
                        // partner. Otherwise the navigator shows the not-allowed screen and
                        // contactLoaded stays false.
                        if (VideoCallUtil.isVideoCallAllowed(partnerContact)) {
                            setContactLoaded(true);
                            sendVideoCall();
                        } else {
                            if (navigator != null) {
                                navigator.onCallUnallowed(partnerContact);
                            }
                        }
                    }

                    @Override
                    public void runAfterErrorFinally(Throwable error) {
                        onRejectCall();
                        super.runAfterErrorFinally(error);
                    }
                });
            }

            @Override
            public void runAfterErrorFinally(Throwable error) {
                onRejectCall();
                super.runAfterErrorFinally(error);
            }
        });
    }

    /**
     * Roulette outgoing call: the partner comes straight from the User, not from the contact
     * requests. The channel is requested with sendCrossVideoCallRx on the io scheduler and joined
     * on the main thread. A previous subscription is disposed first because the same disposable
     * field is reused by processOrder and confirmOrder.
     */
    public void loadOutcomingRouletteCallData(User user) {

        if (user == null || user.getId() == null) {
            if (navigator != null) {
                navigator.onReject();
            }
            return;
        }

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("rouletteTag", "loadOutcomingRouletteCallData -> start");

        StubSoundPlayer.playStubSound();

        disposable = WebApiVL.getInstance().sendCrossVideoCallRx(user.getId())
            .subscribeOn(Schedulers.io())
            .map(response -> {

                if (response.isSuccess()) {

                    LogUtil.e("rouletteTag", "startVideoCall -> " + response.getData());

                    try {
                        // Parsing runs inside map. A malformed payload becomes a RuntimeException
                        // that goes to the error handler, which logs it and shows a toast.
                        ChannelData data = DataKeeper.getGson().fromJson(response.getData(), ChannelData.class);
                        setChannelID(data.channel);
                        LogUtil.e("rouletteTag", "startVideoCall -> got channel " + getChannelID());

                    } catch (Exception e) {
                        throw new RuntimeException("responseData not valid for " + ChannelData.class + " -> " + response.getData() + ", error: " + e);
                    }
                }

                // The result is true only when a non-empty channel id exists. An unsuccessful
                // response skips parsing and relies on whatever channelID already holds.
                return getChannelID() != null && !getChannelID().isEmpty();
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(res -> {
                if (res) {

                    LogUtil.e("rouletteTag", "sendCrossVideoCallRx SUCCESS! initializing...");

                    // The partner contact is built from the User passed in, without the server
                    // contact lookup that normal calls use.
                    setPartnerContact(new Contact(user));

                    setContactLoaded(true);

                    if (channelID != null) {

                        setOutcomingCallCreatedMs(System.currentTimeMillis());

                        LogUtil.e("videoCallTag", "loadOutcomingRouletteCallData -> started initializeAndJoinChannel with channel: " + channelID);
                        if (navigator != null) {

                            setConnectStarted(true);

                            navigator.initializeAndJoinChannel();
                        }

                    } else {
                        if (navigator != null) {
                            navigator.onReject();
                        }
                    }

                } else {
                    LogUtil.e("rouletteTag", "loadOutcomingRouletteCallData FAIL!");
                }
            }, error -> {
                LogUtil.e("rouletteTag", "Error during startVideoCall: " + error);
                MessageHelper.toastLong(error.toString());
            });
    }

    /**
     * Sends the call request to the partner. The reply's channel becomes channelID, and its
     * creation time is stored, before the navigator joins the channel. A reply without a channel
     * closes the screen through navigator.onReject. A request error goes through onRejectCall.
     */
    private void sendVideoCall() {
        if (partnerContact == null || partnerContact.getUserID() == null) {
            LogUtil.e("videoCallTag", "startVideoCallFlow stopped -> partnerContact == null || " +
                    "partnerContact.getUserID() == null");
            return;
        }
        requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<Message>(true, "/api/send-video-call", ExtendedRequestTask.mapFromQuery(partnerContact.getUserID()), 1000L, partnerContact, context) {
            @Override
            public Single<BaseResponse<Message>> getSingleRx() {
                return WebApi.getInstance().sendVideoCallRx(partnerContact.getUserID());
            }

            @Override
            public void runAfterRequestDone(Message data) {
                data.init();
                LogUtil.e("videoCallTag", "sendVideoCall success -> " + data);

                if (data.getChannel() != null) {

                    setChannelID(data.getChannel());
                    setOutcomingCallCreatedMs(data.getCreatedMs());

                    LogUtil.e("videoCallTag", "started initializeAndJoinChannel with channel: " + channelID);
                    if (navigator != null) {

                        // Only set when a navigator exists to perform the join, so for an outgoing
                        // call isConnectStarted means the join was requested.
                        setConnectStarted(true);

                        navigator.initializeAndJoinChannel();
                    }
                } else {
                    if (navigator != null) {
                        navigator.onReject();
                    }
                }
            }

            @Override
            public void runAfterErrorFinally(Throwable error) {
                onRejectCall();
                super.runAfterErrorFinally(error);
            }
        });
    }

    /**
     * Incoming call setup follows the same create-contact then get-contact chain as the outgoing
     * flow, keyed by the caller's id. On success it starts the auto-cancel timer instead of
     * placing a call. Any null result or request error ends the call with onRejectCall.
     */
    public void loadIncomingCallData(String userIdFrom) {

        requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<Contact>(true, "/api/create-contact", ExtendedRequestTask.mapFromQuery(userIdFrom), 1000L, null, context) {
            @Override
            public Single<BaseResponse<Contact>> getSingleRx() {
                return WebApi.getInstance().createContactRx(userIdFrom);
            }

            @Override
            public void runAfterRequestDone(Contact data) {
                requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<Contact>(true, "/api/get-contact", mapFromQuery(userIdFrom), 1000L, data, context) {
                    @Override
                    public Single<BaseResponse<Contact>> getSingleRx() {
                        return WebApi.getInstance().getContactRx(userIdFrom);
                    }

                    @Override
                    public void runAfterRequestDone(Contact data) {
                        if (data == null) {
                            LogUtil.e("videoCallTag", ">=> parsedContact == null");
                            onRejectCall();
                            return;
                        }

                        Contact partnerContact = data.getUserTo();
                        if (partnerContact == null) {
                            LogUtil.e("videoCallTag", ">=> partnerContact == null");
                            onRejectCall();
                            return;
                        }

                        partnerContact.setFavorite(data.isFavorite());

                        setPartnerContact(partnerContact);

                        LogUtil.e("favsTag", "incoming contact loading SUCCESS -> " + partnerContact);

                        setContactLoaded(true);

                        startAutoCancelTimer();
                    }

                    @Override
                    public void runAfterErrorFinally(Throwable error) {
                        onRejectCall();
                        super.runAfterErrorFinally(error);
                    }
                });
            }

            @Override
            public void runAfterErrorFinally(Throwable error) {
                onRejectCall();
                super.runAfterErrorFinally(error);
            }
        });
    }

    /**
     * stopTimer first cancels any auto-cancel, stub or last-interval timer so only one countdown
     * runs. Because the tick interval equals the total, only onFinish matters. It rejects after
     * 120 s, or 30 s for roulette, only if the partner still has not joined.
     */
    public void startAutoCancelTimer() {

        stopTimer();

        int checkTime = isCallFromRoulette() ? AUTOCANCEL_ROULETTE_CHECK_TIME_MS : AUTOCANCEL_CHECK_TIME_MS;

        timer = new CountDownTimer(checkTime, checkTime) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                if (!isPartnerJoined()) {
                    LogUtil.d("videoCallTag", ">=> Cancelling after timeout, isCallFromRoulette " + isCallFromRoulette());
                    timer = null;
                    onRejectCall();
                }
            }
        };

        timer.start();
    }

    /**
     * Ten-second stub countdown ticking each second. Once 2000 ms or less remain, the ringtone is
     * stopped, so the last ticks are quiet. onFinish then starts the stub connect animation and
     * plays the stub sound.
     */
    public void startStubTimer() {
        stopTimer();

        stubTimer = new CountDownTimer(STUB_CALL_TIME_MS, STUB_CALL_INTERVAL_CHECK_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (millisUntilFinished <= 2000) {
                    RingtoneSoundPoolPlayer.getInstance().stopMedia();
                }
            }

            @Override
            public void onFinish() {
                LogUtil.d("videoCallTag", "Starting stub call connection animation after timeout");
                stubTimer = null;

                startStubConnectAnimation();

                StubSoundPlayer.playStubSound();
            }
        };

        stubTimer.start();
    }

    private void startStubConnectAnimation() {
        if (navigator != null) {
            navigator.startStubConnectAnimation();
        }
    }

    /**
     * Cancels the auto-cancel, stub and last-interval timers. Unlike stopLastIntervalTimer, it
     * clears lastIntervalStarted only when a countdown exists and does not stop the navigator's
     * progress animation.
     */
    public void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (stubTimer != null) {
            stubTimer.cancel();
            stubTimer = null;
        }

        if (lastIntervalTimer != null) {
            setLastIntervalStarted(false);
            lastIntervalTimer.cancel();
            lastIntervalTimer = null;
        }
    }

    /**
     * Shows the monitor at once and hides it after 10 s. Restarting cancels the previous countdown
     * first, so repeated calls extend the display.
     */
    public void startWarningTimer() {
        stopWarningTimer();

        setMonitorShown(true);

        LogUtil.d("videoCallTag", "startWarningTimer -> setMonitorShown(true)");

        warningTimer = new CountDownTimer(MONITOR_WARNING_TIMEOUT_MS, MONITOR_WARNING_TIMEOUT_MS) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                setMonitorShown(false);
                LogUtil.d("videoCallTag", "startWarningTimer -> setMonitorShown(false)");
            }
        };

        warningTimer.start();
    }

    public void stopWarningTimer() {
        if (warningTimer != null) {
            warningTimer.cancel();
            warningTimer = null;
        }
    }

    /**
     * Only hides the monitor after 5 s. Showing it again is left to the caller, and restarting
     * resets the 5 s.
     */
    public void startButtonsTimer() {
        stopButtonsTimer();

        LogUtil.d("videoCallTag", "-> startButtonsTimer");

        buttonsTimer = new CountDownTimer(BUTTONS_HIDE_TIMEOUT_MS, BUTTONS_HIDE_TIMEOUT_MS) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                LogUtil.d("videoCallTag", "startButtonsTimer -> finish");
                setMonitorShown(false);
            }
        };

        buttonsTimer.start();
    }

    public void stopButtonsTimer() {
        if (buttonsTimer != null) {
            buttonsTimer.cancel();
            buttonsTimer = null;
        }
    }

    /**
     * Stub calls never report duration. startCallTimestamp is reset on each call. The executor and
     * the Runnable are created only when missing, and the first report runs immediately.
     */
    public void startCallUpdateTask() {

        if (isStubCall()) {
            return;
        }

        startCallTimestamp = System.currentTimeMillis();

        if (executorService == null) {
            executorService = Executors.newSingleThreadScheduledExecutor();
        }

        if (callUpdateTask == null) {
            callUpdateTask = this::updateCallData;
        }

        executorService.scheduleAtFixedRate(callUpdateTask, 0, UPDATE_CALL_TIMEOUT_MS, TimeUnit.MILLISECONDS);
    }

    /**
     * Runs on the executor thread. It returns without sending anything after the finish was sent
     * or before a start time and channel exist. isRepeatOnError is false, so a failed report is
     * dropped and the next tick sends a fresh duration.
     */
    private void updateCallData() {

        if (isFinishSent()) {
            LogUtil.e("videoCallTag", "updateCallData -> return due to finish sent");
            return;
        }

        if (startCallTimestamp == 0 || channelID == null) {
            return;
        }

        updateDuration();

        UpdateVideoCallBody.UpdateData data = new UpdateVideoCallBody.UpdateData(callDuration);

        requestQueue.addRequestAndRun(new ExtendedRequestTask<Message>("/api/update-channel-params", ExtendedRequestTask.mapFromQuery(partnerContact.getUserID(), channelID, data.toString())) {
            @Override
            public Single<BaseResponse<Message>> getSingleRx() {
                return WebApi.getInstance().updateChannelParamsRxMsg(partnerContact.getUserID(), channelID, data);
            }

            @Override
            public void runAfterRequestDone(Message data) {
                LogUtil.e("videoCallTag", "updateChannelParams success to update data -> " + data);
            }

            @Override
            public boolean isRepeatOnError() {
                return false;
            }
        });
    }

    /**
     * Marks the partner's dialog read on the server, then posts MarkContactReadEvent only if a
     * subscriber exists. Repeats are allowed only within 20 s of the start. For example, a failure
     * 21,000 ms after start is not repeated.
     */
    public void sendDialogAsRead() {

        if (isCallFromRoulette()) {
            // doing nothing fo roulette call
            LogUtil.e("rouletteTag", "sendDialogAsRead -> return for roulette");
            return;
        }

        if (partnerContact == null) {
            LogUtil.e("videoCallTag", "sendDialogAsRead -> partnerContact == null");
            return;
        }

        long start = System.currentTimeMillis();
        final String partnerUserId = partnerContact.getUserID();

        requestQueue.addRequestAndRun(new ExtendedRequestTask<JsonElement>("/api/update-last-activity-contact", ExtendedRequestTask.mapFromQuery(partnerUserId)) {
            @Override
            public Single<BaseResponse<JsonElement>> getSingleRx() {
                return WebApi.getInstance().updateLastActivityContactRx(partnerUserId);
            }

            @Override
            public void runAfterRequestDone(JsonElement data) {
                LogUtil.d("videoCallTag", "sendDialogAsRead success -> " + data);
                if (EventBus.getDefault().hasSubscriberForEvent(MarkContactReadEvent.class)) {
                    EventBus.getDefault().post(new MarkContactReadEvent(partnerUserId));
                }
            }

            @Override
            protected boolean isConditionForRepeatValid() {
                long deltaMs = System.currentTimeMillis() - start;

                boolean conditionResult = deltaMs < ROULETTE_TOTAL_TIME_MS;

                LogUtil.e("extendedRequestRunTag", "sendDialogAsRead: isConditionForRepeatValid -> deltaMs - " + deltaMs + ", " + "condition - " + conditionResult);

                return conditionResult;
            }
        });
    }

    /**
     * Same effect as sendDialogAsRead, but it uses the callback API without the queue and does not
     * retry. onRejectPressed uses it after ending a call that never connected.
     */
    public void sendDialogAsReadLegacy() {

        if (isCallFromRoulette()) {
            // doing nothing fo roulette call
            LogUtil.e("rouletteTag", "sendDialogAsReadLegacy -> return for roulette");
            return;
        }

        if (partnerContact == null) {
            LogUtil.e("videoCallTag", "sendDialogAsReadLegacy -> partnerContact == null");
            return;
        }

        final String partnerUserId = partnerContact.getUserID();

        WebApi.getInstance().updateLastActivityContact(partnerUserId, new WebCallback<BaseResponse<JsonElement>>() {
            @Override
            public void success(BaseResponse<JsonElement> resp) {
                if (EventBus.getDefault().hasSubscriberForEvent(MarkContactReadEvent.class)) {
                    EventBus.getDefault().post(new MarkContactReadEvent(partnerUserId));
                }
            }
        });
    }

    /**
     * Stub calls are never billed. A roulette call buys a single order and starts its 20 s
     * auto-finish. Other calls bill only when the stored self user is a man, through a Timer that
     * runs processPurchasingMinutes immediately and then every 30 s. A second call while the Timer
     * exists does nothing.
     */
    public void startPurchasingTask() {

        if (isStubCall()) {
            return;
        }

        if (isCallFromRoulette()) {

            // one purchase is enough for roulette call
            LogUtil.e("rouletteTag", "startPurchasingTask -> only purchase once for roulette");
            processOrder();

            startAutoFinishRouletteCallTimer();

            return;
        }

        User user = DataKeeper.getInstance().getUserSelf();

        if (user != null && user.isMan()) {

            if (purchaseTaskTimer == null) {

                purchaseTaskTimer = new Timer();
                startPurchaseTaskTimestamp = System.currentTimeMillis();
                purchaseTaskTimer.scheduleAtFixedRate(new TimerTask() {
                    @Override
                    public void run() {
                        processPurchasingMinutes();
                    }
                }, 0, 30 * 1000);

                LogUtil.e("purchaseCallTag", "startPurchasingTask -> purchaseTaskTimer started");
            }

        } else {
            LogUtil.e("purchaseCallTag", "startPurchasingTask -> return due to user check");
        }
    }

    private void startAutoFinishRouletteCallTimer() {
        // Ticks every 500 ms so the disclaimer's whole-second count stays current. On finish it
        // sets isRouletteFinishedByTimer before rejecting, so onRejectCall reports an OK result.
        rouletteTimer = new CountDownTimer(ROULETTE_TOTAL_TIME_MS, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                setRouletteLeftTimeMs(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                LogUtil.d("rouletteTag", "startAutoFinishRouletteCallTimer -> onFinish called");
                isRouletteFinishedByTimer = true;
                onRejectCall();
            }
        };
        rouletteTimer.start();
    }

    private void stopAutoFinishRouletteCallTimer() {
        if (rouletteTimer != null) {
            rouletteTimer.cancel();
            rouletteTimer = null;
        }
    }

    public void stopPurchasingTask() {
        if (purchaseTaskTimer != null) {
            purchaseTaskTimer.cancel();
            purchaseTaskTimer = null;
        }
    }

    /**
     * Runs on the java.util.Timer thread, so every rejection and UI step is posted to the main
     * looper. The first run buys a minute at once. Later runs compare the gap since the last
     * purchase, plus a 200 ms margin, with the 30 s and 60 s thresholds. A balance below 83
     * credits switches from buying to warning and ending.
     */
    private void processPurchasingMinutes() {

        LogUtil.e("purchaseCallTag", "processPurchasingMinutes called -> " + "startCallTimestamp - " + startPurchaseTaskTimestamp + ", " + "isRejected - " + isRejected);

        if (startPurchaseTaskTimestamp == 0 || channelID == null) {
            return;
        }

        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) {
            LogUtil.d("videoCallTag", ">=> processPurchasingMinutes - user null");
            new Handler(Looper.getMainLooper()).post(this::onRejectCall);
            return;
        }

        if (!user.isMan()) {
            return;
        }

        if (startPurchaseTaskTimestamp > 0 && !isRejected) {

            LogUtil.e("purchaseCallTag", "processPurchasingMinutes called -> started, crystals count - " + user.getCredits());

            long purchaseTimestamp = System.currentTimeMillis();

            // lastPurchaseTimestamp is stored before the request, so the 60 s gap counts from when
            // the purchase was started, not from when it succeeded.
            if (lastPurchaseTimestamp == 0) {
                lastPurchaseTimestamp = purchaseTimestamp;
                purchaseMinute();
                return;
            }

            // The 200 ms margin lets a slightly early tick qualify. A run 59,850 ms after the last
            // purchase measures 60,050 and still reaches DELTA_TO_PURCHASE_MS.
            long robotDeltaMs = purchaseTimestamp - lastPurchaseTimestamp + 200; // add 200 ms for possible delays
            LogUtil.e("purchaseCallTag", "-> deltaMs - " + robotDeltaMs);

            // With fewer than 83 credits no further minute is bought. At 30 s the countdown and
            // shop appear, and at 60 s the call ends by time. For example, with 50 credits the
            // ticks at 30 s and 60 s measure 30,200 and 60,200 ms and take those two branches.
            if (user.getCredits() < 83) {

                if (robotDeltaMs >= DELTA_TO_PURCHASE_MS) {
                    LogUtil.e("purchaseCallTag", "processPurchasingMinutes called -> ");

                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Passing true makes the finish count as rejected by time, which the
                        // worker receives and which makes the navigator blur instead of closing.
                        onRejectCall(true);

                        if (isShopHidden()) {
                            LogUtil.e("purchaseCallTag", "processPurchasingMinutes called -> isShopHidden, rejected and return");
                            return;
                        }

                        if (!isTimerOverlayShown && navigator != null) {
                            navigator.openCrystalsShopOnFinish();
                        }
                    });

                } else if (robotDeltaMs >= DELTA_TO_START_TIMER && lastIntervalTimer == null) {
                    // The lastIntervalTimer null check keeps later 30 s ticks from restarting the
                    // countdown while it already runs.
                    new Handler(Looper.getMainLooper()).post(() -> {

                        if (isShopHidden()) {
                            LogUtil.e("purchaseCallTag", "processPurchasingMinutes called -> isShopHidden, rejected and return");
                            return;
                        }

                        startLastIntervalTimer();

                        if (navigator != null) {
                            navigator.openCrystalsShop(false);
                        }
                    });
                }

            } else {

                // With enough credits a minute is bought only once a full 60 s gap has passed, so
                // a tick at 30,200 ms does nothing.
                if (robotDeltaMs >= DELTA_TO_PURCHASE_MS) {
                    lastPurchaseTimestamp = purchaseTimestamp;
                    purchaseMinute();
                }
            }
        }
    }

    /**
     * On-demand version of the balance check that can run between purchase ticks. It measures the
     * same gap, but it starts the countdown with only the time left before 60 s. Once billing has
     * stopped or the call is rejected, a low balance only opens the finishing shop.
     */
    public void checkBalance() {

        if (isCallFromRoulette()) {
            // doing nothing fo roulette call
            LogUtil.e("rouletteTag", "checkBalance -> return for roulette");
            return;
        }

        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) {
            LogUtil.d("videoCallTag", ">=> checkBalance - user null");
            new Handler(Looper.getMainLooper()).post(this::onRejectCall);
            return;
        }

        if (!user.isMan()) {
            LogUtil.d("videoCallTag", ">=> checkBalance - user is F");
            return;
        }

        if (startPurchaseTaskTimestamp > 0 && !isRejected) {

            LogUtil.e("giftsShopTag", "checkBalance called -> startPurchaseTaskTimestamp " + startPurchaseTaskTimestamp + " , " + "crystals count - " + user.getCredits());

            long robotDeltaMs = System.currentTimeMillis() - lastPurchaseTimestamp + 200; // add 200 ms for possible delays
            LogUtil.e("giftsShopTag", "-> deltaMs - " + robotDeltaMs);

            if (user.getCredits() < 83) {

                if (robotDeltaMs >= DELTA_TO_PURCHASE_MS) {
                    LogUtil.e("giftsShopTag", "crystals shop called -> ");

                    new Handler(Looper.getMainLooper()).post(() -> {
                        onRejectCall(true);

                        if (!isTimerOverlayShown && navigator != null) {
                            navigator.openCrystalsShopOnFinish();
                        }
                    });

                } else if (robotDeltaMs >= DELTA_TO_START_TIMER) {

                    LogUtil.e("giftsShopTag", "crystals shop and " + "timer called -> ");

                    if (lastIntervalTimer == null) {
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The countdown covers only what remains of the 60 s window. A
                            // measured gap of 45,200 ms starts a 14,800 ms countdown whose first
                            // tick shows 14 seconds.
                            startLastIntervalTimer(DELTA_TO_PURCHASE_MS - robotDeltaMs);

                            if (navigator != null) {
                                navigator.openCrystalsShop(false);
                            }
                        });
                    }
                }
            }
        } else {
            LogUtil.e("giftsShopTag", "checkBalance called -> call already rejected, crystals count - " + user.getCredits());
            if (user.getCredits() < 83) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (!isTimerOverlayShown && navigator != null) {
                        navigator.openCrystalsShopOnFinish();
                    }
                });
            }
        }
    }

    /**
     * Starts a 30 s countdown, the span between DELTA_TO_START_TIMER and DELTA_TO_PURCHASE_MS.
     */
    private void startLastIntervalTimer() {
        startLastIntervalTimer(DELTA_TO_START_TIMER);
    }

    /**
     * Stopping first also stops any running progress animation, and the navigator starts it again
     * at the end. Ticks store whole seconds, so 29,999 ms shows 29. onFinish only logs; the call
     * itself ends when a purchase check reaches the 60 s gap.
     */
    private void startLastIntervalTimer(long deltaMs) {
        stopLastIntervalTimer();

        setLastIntervalStarted(true);

        LogUtil.d("purchaseCallTag", "startLastIntervalTimer -> started");

        lastIntervalTimer = new CountDownTimer(deltaMs, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int secondsLeft = (int) (millisUntilFinished / 1000);
                setLastIntervalSecsLeft(secondsLeft);
            }

            @Override
            public void onFinish() {
                LogUtil.d("purchaseCallTag", "startLastIntervalTimer -> onFinish");
            }
        };
        lastIntervalTimer.start();

        if (navigator != null) {
            navigator.startTimerProgressAnimation();
        }
    }

    /**
     * Always clears lastIntervalStarted and stops the progress animation, even when no countdown
     * exists. The shop and buy flows can call it to dismiss the warning.
     */
    public void stopLastIntervalTimer() {

        setLastIntervalStarted(false);

        if (lastIntervalTimer != null) {
            lastIntervalTimer.cancel();
            lastIntervalTimer = null;
            LogUtil.d("purchaseCallTag", "stopLastIntervalTimer -> cancelled");
        }

        if (navigator != null) {
            navigator.stopTimerProgressAnimation();
        }
    }

    /**
     * Buys one call minute through the queue and refreshes the user afterwards, so the next tick
     * reads the new credit balance. A final error ends the call. Repeats stop once 20 s have
     * passed since lastPurchaseTimestamp.
     */
    private void purchaseMinute() {
        LogUtil.e("purchaseCallTag", "purchaseCallMinute started...");

        requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<JsonElement>(false, "/api/purchase-call-minute", new HashMap<String, Object>(), 1000L, partnerContact, context) {
            @Override
            public Single<BaseResponse<JsonElement>> getSingleRx() {
                return WebApi.getInstance().purchaseCallMinuteRx();
            }

            @Override
            public void runAfterRequestDone(JsonElement data) {
                LogUtil.e("purchaseCallTag", "purchaseCallMinute success -> " + data);
                updateUser();
            }

            @Override
            public void runAfterErrorFinally(Throwable error) {
                onRejectCall();
                super.runAfterErrorFinally(error);
            }

            @Override
            protected boolean isConditionForRepeatValid() {
                return System.currentTimeMillis() - lastPurchaseTimestamp < ROULETTE_TOTAL_TIME_MS;
            }
        });
    }

    /**
     * Stores the refreshed self user in DataKeeper, where processPurchasingMinutes and
     * checkBalance read the credits, and posts it on EventBus for other screens. A final error
     * ends the call.
     */
    private void updateUser() {
        requestQueue.addRequestAndRun(new VideoCallInterruptingRequestTask<UserData>(false, "/api/get-user", new HashMap<String, Object>(), 1000L, partnerContact, context) {
            @Override
            public Single<BaseResponse<UserData>> getSingleRx() {
                return WebApi.getInstance().getUserSelfRx();
            }

            @Override
            public void runAfterRequestDone(UserData data1) {
                User user = data1.getUser();

                DataKeeper.getInstance().setUserSelf(user);
                EventBus.getDefault().post(user);
                LogUtil.d("purchaseCallTag", "user updated!");
            }

            @Override
            public void runAfterErrorFinally(Throwable error) {
                onRejectCall();
                super.runAfterErrorFinally(error);
            }

            @Override
            protected boolean isConditionForRepeatValid() {
                return System.currentTimeMillis() - lastPurchaseTimestamp < ROULETTE_TOTAL_TIME_MS;
            }
        });
    }

    /**
     * Whole seconds are truncated. A start of 1,000,000 and an end of 1,125,700 give 125. Nothing
     * is recomputed once startCallTimestamp has been zeroed, so callDuration keeps its last value.
     */
    private void updateDuration() {
        if (startCallTimestamp > 0) {
            long currentTimestamp = isPhoneTimeChangeDetected ? lastPurchaseTimestamp : System.currentTimeMillis();
            callDuration = (int) ((currentTimestamp - startCallTimestamp) / 1000);
            LogUtil.e("videoCallTag", "updateDuration -> new duration - " + callDuration);
        }
    }

    /**
     * shutdownNow stops future runs of updateCallData. Clearing both fields lets
     * startCallTimestamp-driven reporting start cleanly again later.
     */
    private void stopCallUpdateTask() {
        if (executorService != null) {
            executorService.shutdownNow();
            executorService = null;
            callUpdateTask = null;
        }
    }

    /**
     * Once the partner has joined, or in any roulette call, ending needs confirmation in the
     * finish dialog. Before that, the call ends at once and the dialog is marked read.
     */
    @Override
    public void onRejectPressed() {
        if ((isPartnerJoined() || isCallFromRoulette()) && navigator != null) {
            navigator.openFinishDialog();
        } else {
            onRejectCall();
            LogUtil.d("videoCallTag", "sendDialogAsRead -> start for rejected call");
            sendDialogAsReadLegacy();
        }
    }

    public void onRejectCall() {
        onRejectCall(false);
    }

    /**
     * Closes the call as busy, at most once, guarded by isFinishSent and busyState. Analytics get
     * a "from" value for roulette or match calls and none otherwise. The busy tone plays until
     * onBusyClose sets isBusyClosePressed, which the player polls through isFinished. The server
     * side is closed by the same finish-or-cancel worker choice as an outgoing reject, never
     * marked as by time.
     */
    public void onBusyCall() {

        if (isFinishSent() || isBusyState()) {
            LogUtil.e("busyCallTag", "onBusyCall -> return due to finish sent or busy state");
            return;
        }

        LogUtil.e("busyCallTag", "-> onBusyCall");

        Bundle params = null;

        if (isCallFromRoulette()) {
            params = new Bundle();
            params.putString("from", "roulette");
        } else if (isFromMatch()) {
            params = new Bundle();
            params.putString("from", "match_scr");
        }
        
        AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.VIDEOCALL_BUSY, params);

        setBusyState(true);

        stopCallUpdateTask();
        stopTimer();
        stopPurchasingTask();

        setRejected(true);

        if (navigator != null) {
            navigator.stopRingtonePlaying();
            navigator.clearContainers();
        }

        RingtonePlayerWrapper.startBusyPlaying(new RingtonePlayerWrapper.BusyFinishPlayingCallback() {
            @Override
            public void onFinish() {
                onBusyClose();
            }

            @Override
            public boolean isFinished() {
                return isBusyClosePressed;
            }
        });

        if (isPartnerJoined()) {

            LogUtil.e("busyCallTag", "call is outcoming and partner joined -> ");

            // if partner joined - sending finish request worker for outcoming calls

            updateDuration();
            // The finish flag is set before the queue is cleared and the worker enqueued, so a
            // scheduled updateCallData that runs now returns early.
            setFinishSent(true);

            requestQueue.clearQueue();
            VideoCallFinishWorker.enqueueFinish(partnerContact.getUserID(), channelID, callDuration, false);

        } else {

            LogUtil.e("busyCallTag", "call is outcoming and partner not joined -> ");

            // if partner not joined - sending cancel request worker

            setFinishSent(true);

            // Without a joined partner there is no duration to report, so only a cancel is
            // enqueued.
            requestQueue.clearQueue();
            VideoCallFinishWorker.enqueueCancel(partnerContact.getUserID(), channelID, false);
        }

        // Zeroing both start times makes any still-scheduled duration or purchase run return at
        // its first check.
        startCallTimestamp = 0;
        startPurchaseTaskTimestamp = 0;

        VideoCaller.getInstance().clearChannel();

        LogUtil.e("busyCallTag", "onBusyCall -> data cleared");
    }

    /**
     * Sets the flag the busy player reads through isFinished, then lets the navigator close the
     * busy screen.
     */
    public void onBusyClose() {
        isBusyClosePressed = true;
        if (navigator != null) {
            navigator.onBusyFinish();
        }
    }

    private boolean isBusyClosePressed = false;

    /**
     * Single exit path for ending a call. Roulette calls only close the UI and set the finish
     * flag. Other calls stop all tasks and timers, then close the server side through
     * VideoCallFinishWorker: a finish with duration when the partner joined, or when an incoming
     * call was connected, and a cancel otherwise. isRejectedByTime goes to the worker and picks
     * blur over close in the UI.
     */
    public void onRejectCall(boolean isRejectedByTime) {

        LogUtil.e("videoCallTag", "onRejectCall -> isRejectedByTime - " + isRejectedByTime);

        if (isFinishSent()) {
            LogUtil.e("videoCallTag", "onRejectCall -> return due to finish sent");
            return;
        }

        // Roulette calls enqueue no finish or cancel worker. Their billing was the single order
        // from processOrder, so only the UI closes here.
        if (isCallFromRoulette()) {
            LogUtil.e("videoCallTag", "onRejectCall -> call from roulette, just finishing");
            if (navigator != null) {
                if (isRouletteFinishedByTimer) {
                    navigator.setOkResult();
                }
                navigator.stopRingtonePlaying();
                navigator.onReject();
            }

            setFinishSent(true);

            return;
        }

        stopCallUpdateTask();
        stopTimer();
        stopPurchasingTask();

        setRejected(true);

        if (navigator != null) {
            navigator.stopRingtonePlaying();
        }

        // Without a channel, a partner or a real call there is nothing to close on the server, so
        // only the UI reacts. A by-time end blurs the screen and any other end closes it.
        if (channelID == null || partnerContact == null || isStubCall()) {

            LogUtil.e("videoCallTag", "channel is null on reject -> just finishing");

            if (navigator != null) {
                if (isRejectedByTime) {
                    navigator.blurOnReject();
                } else {
                    navigator.onReject();
                }
            }

        } else {

            if (isCallOutcoming()) {

                if (isPartnerJoined()) {

                    LogUtil.e("videoCallTag", "call is outcoming and partner joined -> ");

                    // if partner joined - sending finish request worker for outcoming calls

                    updateDuration();
                    // Duration is recomputed first so the worker gets the seconds up to this
                    // moment.
                    setFinishSent(true);

                    requestQueue.clearQueue();
                    VideoCallFinishWorker.enqueueFinish(partnerContact.getUserID(), channelID, callDuration, isRejectedByTime);

                } else {

                    LogUtil.e("videoCallTag", "call is outcoming and partner not joined -> ");

                    // if partner not joined - sending cancel request worker

                    setFinishSent(true);

                    requestQueue.clearQueue();
                    VideoCallFinishWorker.enqueueCancel(partnerContact.getUserID(), channelID, isRejectedByTime);
                }

                startCallTimestamp = 0;
                startPurchaseTaskTimestamp = 0;

                if (navigator != null) {
                    LogUtil.e("videoCallTag", "outcoming finishing -> isRejectedByTime " + isRejectedByTime);
                    if (isRejectedByTime) {
                        navigator.blurOnReject();
                    } else {
                        navigator.onReject();
                    }
                }

            } else if (isConnectStarted()) {

                updateDuration();
                setFinishSent(true);

                requestQueue.clearQueue();
                VideoCallFinishWorker.enqueueFinish(partnerContact.getUserID(), channelID, callDuration, isRejectedByTime);

                startCallTimestamp = 0;
                startPurchaseTaskTimestamp = 0;

                if (navigator != null) {
                    // For incoming calls the screen also blurs instead of closing when the shop
                    // was opened during the incoming call.
                    if (isRejectedByTime || isShopOpenedOnIncomingCall()) {
                        navigator.blurOnReject();
                    } else {
                        navigator.onReject();
                    }
                }

            } else {

                // Incoming call rejected before the connection started: only a cancel is sent,
                // with no duration.
                setFinishSent(true);

                requestQueue.clearQueue();
                VideoCallFinishWorker.enqueueCancel(partnerContact.getUserID(), channelID, isRejectedByTime);

                startCallTimestamp = 0;
                startPurchaseTaskTimestamp = 0;

                if (navigator != null) {
                    if (isRejectedByTime || isShopOpenedOnIncomingCall()) {
                        navigator.blurOnReject();
                    } else {
                        navigator.onReject();
                    }
                }
            }
        }
    }

    public void onAnswerCall() {
        if (navigator != null) {
            // The auto-cancel countdown is stopped before answering so its timeout cannot reject
            // an answered call. Nothing happens without a navigator.
            stopTimer();
            navigator.onAnswer();
        }
    }

    public void onReport() {
        if (navigator != null && partnerContact != null) {
            navigator.onReport(partnerContact);
        }

        // Restarts the 5 s hide timer so the controls stay up a little longer after a report.
        startButtonsTimer();
    }

    public void onFinish() {
        LogUtil.d("videoCallTag", ">=> onFinish");
        onRejectCall();
    }

    public void onUnblurPartnerContent() {
        // Tells the partner over the stream channel that their sensitive content was accepted,
        // then removes the local blur on their video.
        VideoCaller.getInstance().sendStreamMessage(VideoCallUtil.BlurEvent.getResponseSensitiveEvent().getJsonString());
        setPartnerBlurDisabledByMe(true);
    }

    public void openCrystalsShop() {
        if (navigator != null) {
            navigator.openCrystalsShop(true);
        }
    }

    /**
     * Formats the stored seconds as minutes and seconds with the app's pattern. For example, 125
     * becomes 2 and 5.
     */
    @Bindable
    public String getVideoCallTime() {
        Context context = BaseApplication.getInstance();
        int minutes = durationSecs / 60;
        int seconds = durationSecs % 60;
        return String.format(Locale.getDefault(), context.getString(R.string.video_call_time_pattern), minutes, seconds);
    }

    private int durationSecs;

    @Override
    protected void onCleared() {
        LogUtil.d("videoCallTag", ">=> onCleared");
        // Ends the call when the view model is destroyed. If the call was already finished,
        // onRejectCall returns early, and the queue is still cleared.
        onRejectCall();
        requestQueue.clearQueue();
    }

    /**
     * Toggles the partner's favourite state. The current value is sent, and the local flag is
     * flipped only after success. The snackbar and the analytics event both use the old value, so
     * a contact that was a favourite logs FAVORITES_DELETE.
     */
    public void onFavorite() {
        if (partnerContact == null) {
            return;
        }

        final boolean isFavorite = partnerContact.isFavorite();

        requestQueue.addRequestAndRun(new ExtendedRequestTask<JsonElement>("/api/favorite-contact", ExtendedRequestTask.mapFromQuery(partnerContact.getUserID(), String.valueOf(isFavorite))) {
            @Override
            public Single<BaseResponse<JsonElement>> getSingleRx() {
                return WebApi.getInstance().changeFavoriteContactRx(partnerContact.getUserID(), isFavorite);
            }

            @Override
            public void runAfterRequestDone(JsonElement data) {
                LogUtil.e("videoCallTag", "changeFavoriteContactRx success to update data -> " + data);

                partnerContact.setFavorite(!isFavorite);
                notifyPropertyChanged(BR.partnerContact);
                EventBus.getDefault().post(new FavoritesUpdatedEvent(partnerContact));

                if (navigator != null) {
                    navigator.showFavsSnackbar(isFavorite);
                }

                Bundle params = new Bundle();
                params.putString("from", "screen_video_call");
                AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), (isFavorite ? Event.FAVORITES_DELETE : Event.FAVORITES_ADD), params);
            }
        });
    }

    public int getCallDuration() {
        return callDuration;
    }

    /**
     * Checks twice: right away, then after a 1 s delay, in case the partner joined in between. If
     * the partner is still absent, it plays the stub sound and starts the no-partner animation.
     * Without a navigator it rejects instead.
     */
    public void checkPartnerPresence() {

        if (isPartnerJoined()) {
            LogUtil.d("busyCallTag", "checkPartnerPresence -> partner already joined, return");
            return;
        }

        new Handler(Looper.getMainLooper()).postDelayed(() -> {

            if (isPartnerJoined()) {
                LogUtil.d("busyCallTag", "checkPartnerPresence -> partner already joined after delay, return");
                return;
            }

            LogUtil.d("busyCallTag", "checkPartnerPresence -> partner not joined, starting animation");

            StubSoundPlayer.playStubSound();

            if (navigator != null) {
                navigator.startNoPartnerStubConnectAnimation();
            } else {
                LogUtil.d("busyCallTag", "checkPartnerPresence -> navigator is null, reject");
                onRejectCall();
            }

        }, INCOMING_CHECK_PARTNER_PRESENCE_DELAY);
    }

    public void onGiftShop() {
        // Gifts are not offered during roulette calls.
        if (isCallFromRoulette()) {
            // return for roulette call
            LogUtil.e("rouletteTag", "onGiftShop -> return due to roulette");
            return;
        }
        if (navigator != null) {
            navigator.openGiftsShop();
        }
    }

    public void onCrystalShop() {
        if (navigator != null) {
            navigator.openCrystalsShop(true);
        }
    }

    /**
     * The panel toggles only when chat is enabled; otherwise a toast explains it is disabled.
     * isChatEnabled also informs the navigator.
     */
    public void onShowHideChat() {
        if (!isChatEnabled()) {
            MessageHelper.toastLong(R.string.video_chat_disabled);
            return;
        }
        setVideoChatShown(!isVideoChatShown());
    }

    /**
     * Requires valid input and no send in flight. The input is cleared later, in sendMessage's
     * success path, not here.
     */
    public void onSendMessage() {

        if (!isInputCorrect) {
            LogUtil.e(VIDEO_CHAT_TAG, "onSendMessage -> return due to incorrect input");
            return;
        }

        if (isMessageSending) {
            LogUtil.e(VIDEO_CHAT_TAG, "onSendMessage -> return due to sending");
            return;
        }

        LogUtil.d(VIDEO_CHAT_TAG, "onSendMessage -> toast sent with message " + messageInputText);

        sendMessage(messageInputText);

        LogUtil.d(VIDEO_CHAT_TAG, "onSendMessage -> cleared");
    }

    /**
     * Sends a chat message to the partner, holding messageSending true until a callback arrives.
     * On success it clears the input, posts LocalMessageEvent, and adds an outgoing model to the
     * overlay. On a server refusal, code 12 shows the video_chat_vip_needed string and any other
     * code shows the server's text.
     */
    private void sendMessage(String message) {

        if (partnerContact == null || partnerContact.getUserID() == null) {
            LogUtil.e(VIDEO_CHAT_TAG, "sendMessage -> return due to null partnerContact or id");
            return;
        }

        if (isMessageSending) {
            LogUtil.e(VIDEO_CHAT_TAG, "sendMessage -> return due to sending");
            return;
        }

        setMessageSending(true);

        WebApi.getInstance().sendMessage(partnerContact.getUserID(), message, new WebCallback<BaseResponse<Message>>() {
            @Override
            public void success(BaseResponse<Message> resp) {

                setMessageSending(false);

                if (resp.isSuccess()) {

                    setMessageInputText("");

                    Message msg = resp.getData();
                    msg.init();
                    EventBus.getDefault().post(new LocalMessageEvent(msg, partnerContact, true));

                    VideoChatModel model = VideoChatModel.createOutcomeChatModel(msg);
                    addVideoChatModelToAdapter(model);

                } else {
                    if (resp.getCode() == 12) {
                        MessageHelper.toastLong(R.string.video_chat_vip_needed);
                    } else {
                        MessageHelper.toastLong(resp.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseResponse<Message>> call, Throwable t) {

                setMessageSending(false);

                LogUtil.e(VIDEO_CHAT_TAG, "Send message error: " + t);
                MessageHelper.toastLong(t.getMessage());
            }
        });
    }

    private void addTestMessage(String message) {
        VideoChatModel model = VideoChatModel.createTestChatModel(message);
        addVideoChatModelToAdapter(model);
    }

    /**
     * Works on a copy so the bound list is replaced, not changed in place. A message already in
     * the list, by equals, is ignored without reopening the panel. Any new message also opens the
     * chat panel if it is hidden.
     */
    public void addVideoChatModelToAdapter(VideoChatModel message) {

        List<VideoChatModel> currentList = new ArrayList<>(videoChatMessages);

        if (currentList.contains(message)) {
            return;
        }

        currentList.add(message);

        setVideoChatMessages(currentList);

        if (!isVideoChatShown()) {
            setVideoChatShown(true);
        }
    }

    public void onCameraSwitch() {
        VideoCaller.getInstance().switchCamera();
    }

    /**
     * Only shows the disabled toast; it does not stop the input from getting focus.
     */
    public void onInputMessageClick() {
        if (!isChatEnabled()) {
            MessageHelper.toastLong(R.string.video_chat_disabled);
        }
    }

    /**
     * Roulette billing happens in two steps: an order is created on the io scheduler, then
     * confirmOrder confirms it. The partner id, self id and channel must all be non-empty, or the
     * step is skipped after logging. An empty order id or an error shows a toast and ends the
     * call.
     */
    private void processOrder() {

        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        User self = DataKeeper.getInstance().getUserSelf();
        String callUserIdTo = getPartnerContact().getUserID();
        String callUserIdFrom = self.getId();

        if (callUserIdTo == null || callUserIdTo.isEmpty() || callUserIdFrom == null || callUserIdFrom.isEmpty()) {
            LogUtil.d("rouletteTag", "createOrder -> user fields problems: " + callUserIdTo + ", " + callUserIdFrom);
            return;
        }

        if (channelID == null || channelID.isEmpty()) {
            LogUtil.d("rouletteTag", "createOrder -> channelID is null or empty: " + channelID);
            return;
        }

        LogUtil.d("rouletteTag", "-> createOrder called for callUserIdTo: " + callUserIdTo + ", channelID: " + channelID);

        // A single-element array lets the map lambda replace the default text with the server
        // message, which the subscriber on the main thread then shows.
        final String[] errorText = {"call_time order fail"};

        disposable = WebApi.getInstance().createRouletteCallOrderRx(channelID, callUserIdTo, callUserIdFrom).subscribeOn(Schedulers.io()).map(resp -> {

            LogUtil.d("rouletteTag", "-> createOrder response: " + resp);

            if (resp.isSuccess()) {
                try {
                    SuccessOrderResp data = resp.getData();
                    LogUtil.d("rouletteTag", "-> SuccessOrderResp data: " + data);
                    if (data != null) {
                        return data.getOrderId();
                    }

                } catch (Exception e) {
                    LogUtil.e("rouletteTag", "-> Exception createGiftOrderRx: " + e);
                }
            }

            errorText[0] = resp.getMsg();

            return "";
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {

            if (!res.isEmpty()) {
                LogUtil.e("rouletteTag", "createOrder SUCCESS! -> " + res);
                confirmOrder(res);

            } else {
                LogUtil.e("rouletteTag", "createOrder FAIL!");
                showRoulettePurchaseErrorAndFinish(errorText[0]);
            }

        }, error -> {
            LogUtil.e("rouletteTag", "Error during createOrder: " + error);
            showRoulettePurchaseErrorAndFinish(error.toString());
        });
    }

    /**
     * Confirms the created order, replacing the create subscription in the shared disposable.
     * Success only logs. A refused or failed confirmation shows the error and ends the call.
     */
    private void confirmOrder(String orderId) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }

        LogUtil.d("rouletteTag", "-> confirmOrder called for orderId: " + orderId);

        final String[] errorText = {"call_time confirm order fail"};

        disposable = WebApi.getInstance().confirmRouletteCallOrderRx(orderId).subscribeOn(Schedulers.io()).map(resp -> {

            LogUtil.d("rouletteTag", "-> confirmGiftOrderRx response: " + resp);

            if (resp.isSuccess()) {
                return true;
            } else {
                return false;
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {

            if (res) {
                LogUtil.e("rouletteTag", "confirmRouletteCallOrderRx SUCCESS! -> " + orderId);

            } else {
                LogUtil.e("rouletteTag", "confirmGiftOrder FAIL!");
                showRoulettePurchaseErrorAndFinish(errorText[0]);
            }

        }, error -> {
            LogUtil.e("rouletteTag", "Error during confirmRouletteCallOrderRx: " + error);
            showRoulettePurchaseErrorAndFinish(error.toString());
        });
    }

    /**
     * For roulette calls onRejectCall only closes the UI, so no finish worker is sent.
     */
    private void showRoulettePurchaseErrorAndFinish(String text) {
        MessageHelper.toastLong(text);
        onRejectCall();
    }

    /**
     * Age 0 gives the name alone. Otherwise names longer than 17 characters are cut to 15 plus
     * "...", so a 20-character name shows as 18 characters, while a 17-character name stays whole.
     */
    @Bindable
    public String getPartnerNameAge() {

        if (getPartnerContact() == null) {
            return "";
        }

        int age = getPartnerContact().getAge();
        String name = getPartnerContact().getName();

        if (age == 0) {
            return name;
        } else {
            String displayName = (name.length() > 17) ? name.substring(0, 15) + "..." : name;

            return String.format(Locale.getDefault(), BaseApplication.getAppContext().getString(R.string.name_age), displayName, age);
        }
    }

    @Bindable
    public String getPartnerSquareAvatar() {
        if (partnerContact == null) {
            return "";
        }

        String value = partnerContact.getAvatar(PhotoSize.PHOTO_SIZE_300SQ);
        LogUtil.d("videoCallTag", "getPartnerSquareAvatar() -> " + value);
        return value;
    }

    /**
     * Main-looper Handler exposed to the binding adapters through getHandler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Handler getHandler() {
        return mainHandler;
    }

    /**
     * Always false, so any view bound to it never shows the timer.
     */
    @Bindable
    public boolean isTimerVisible() {
        return false;
    }
}
