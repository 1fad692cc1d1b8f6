/*
 * Holds the bindable state of a video call screen and drives the call's life. Calls are started,
 * pushed and billed by minute through request tasks on one shared queue. A single-thread scheduler
 * polls every 10 seconds, and a credit check posts timer tasks to the main thread. A minute
 * countdown runs with a progress bar, and every end of a call goes through finishCall, which
 * enqueues a finish or cancel work item and then shows the preview or leaves. Setters call
 * notifyPropertyChanged with numeric ids so bound views reread them. When a presenter is set it is
 * cast to VideoCallActivity. Incoming chat models are collected in a copied list and sent for
 * translation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.model.TranslationStatus;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.services.VideoCallFinishWorker;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.videocall.VideoCallUtil;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import com.tellavan.dating.binding.GeneralBindingsAdapters.HandlerProvider;

public class VideoRouletteSession extends ObservableViewModel implements HandlerProvider, CallController, ChatMessagesProvider, CallRejectHandler, CallPanelModel {
    public boolean searchActive;
    public boolean searchPaused;
    public boolean pollingStopped;
    public long callStartTime;
    public Timer callTimer;
    public long creditCheckStart;
    public AppCountDownTimer minuteTimer;
    public boolean isSearchCancelled;
    public long lastEventTime;
    public boolean isPartnerLeft;
    public boolean isSwitching;
    public boolean isAutoNext;
    public boolean isPaused;
    public Contact partner;
    public String callId;
    public ScheduledExecutorService scheduler;
    public CallTimerTask pollTask;
    public long pollStartTime;
    public int callDurationSeconds;
    public boolean isRinging;
    /** True while a gift sent from the call is on its way to the server. */
    public boolean giftSending;
    /**
     * A message dialog of the call is open, or a typed chat message is being sent, so a second
     * tap sends nothing (bindable 176).
     */
    public boolean isShowingDialog;
    public AppCountDownTimer searchTimer;
    public AppCountDownTimer disconnectTimer;
    public boolean isWaiting;
    public AppCountDownTimer timeoutTimer;
    public AppCountDownTimer peerCall;
    public boolean isSearching;
    public boolean isMatched;
    /**
     * Set by setStartRequested; for calls whose callType isn't 1, finishCall enqueues a finish
     * with duration when it is set and a cancel when not.
     */
    public final AtomicBoolean startRequested = new AtomicBoolean(false);
    /**
     * -1 until assigned: isIncomingCall checks 0 and isDirectCallType checks 1, so the default
     * matches neither.
     */
    public int callType = -1;
    public boolean isDirectCall = false;
    /**
     * Read by getDisclaimerText, which shows it in whole seconds: the default 20000 ms gives 20.
     */
    public long searchTimeoutMillis = 20000L;
    public boolean setResultOnFinish = false;
    /**
     * Chooses between a finish and a cancel work item for direct calls and callType 1, and makes
     * onCancelClick open the shop finish dialog.
     */
    public final AtomicBoolean wasAnswered = new AtomicBoolean(false);
    public boolean isFinished = false;
    public boolean isMinuteTimerRunning = false;
    /**
     * Exposed as text by getCountdownSeconds, so the default shows "30".
     */
    public int countdownSeconds = 30;
    public boolean isReleased = false;
    public boolean isClosing = false;
    /**
     * Holds the session's API requests; finishCall and stopCall cancel everything still queued.
     */
    public final ApiRequestQueue requestQueue = new ApiRequestQueue();
    public boolean isCallEnded = false;
    public boolean isConnecting = false;
    public boolean isVideoEnabled = false;
    public boolean isAudioMuted = false;
    public boolean isHangingUp = false;
    public boolean isRecording = false;
    public boolean isPremiumUser = false;
    public boolean isAddedToQueue = false;
    public boolean isRetrying = false;
    public boolean isLocalDisplayed = false;
    public boolean isCallConnected = false;
    /**
     * Replaced rather than changed in place by addModel, so a reader holding the old list keeps an
     * unchanged copy.
     */
    public ArrayList pendingModels = new ArrayList<>();
    public String pendingText = "";
    public final ValidationObserver validationObserver = new ValidationObserver(this, 3);
    /**
     * Bound to the main looper and returned by getHandler.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean expiredCall;
    public boolean searchTimedOut;
    public boolean aboutUserVisible;
    public boolean userLocked;
    public boolean callDeclined;
    public boolean videoEnabled;
    public boolean controlsHidden;
    public boolean blurShown;
    public boolean chatOpen;
    public boolean panelExpanded;
    public boolean shopAvailable;
    /** Set once a sent gift has been shown on the call screen (bindable 106). */
    public boolean shopIconVisible;
    public ConsumerSingleObserver rouletteDisposable;
    public ConsumerSingleObserver confirmOrderDisposable;
    /** The call-time order request of a direct call (MultiTypeRunnable kind 3). */
    public ConsumerSingleObserver disposable;

    public final boolean isIncomingCall() {
        return this.callType == 0;
    }

    public final void setCallingState(boolean value) {
        this.isConnecting = value;
        this.notifyPropertyChanged(153);
    }

    /**
     * Follows isMinuteTimerRunning, which the start, stop and cancel methods change together with
     * property 146.
     */
    public final boolean isTimerVisible() {
        return this.isMinuteTimerRunning;
    }

    public final void setReleased(boolean value) {
        this.isReleased = value;
        this.notifyPropertyChanged(85);
    }

    /**
     * One change of partner refreshes five bindable ids, so every view bound to any of them
     * rereads the partner.
     */
    public final void setPartner(Contact value) {
        this.partner = value;
        this.notifyPropertyChanged(198);
        this.notifyPropertyChanged(196);
        this.notifyPropertyChanged(206);
        this.notifyPropertyChanged(207);
        this.notifyPropertyChanged(31);
    }

    public final void setStartRequested(boolean value) {
        this.startRequested.set(value);
        this.notifyPropertyChanged(34);
    }

    public final String getCountdownSeconds() {
        return String.valueOf(this.countdownSeconds);
    }

    /**
     * Returns an empty string without a context or when the template can't be formatted, so the
     * view never gets null.
     */
    public final String getDisclaimerText() {
        Context context = this.context;
        if (context == null) {
            return "";
        }

        try {
            // The cast applies before the division; 20000 gives 20, filled into the template's
            // format slot.
            int seconds = (int)this.searchTimeoutMillis / 1000;
            String template = context.getString(R.string.roulette_disclaimer);
            return String.format(template, seconds);
        } catch (Exception e) {
            e.toString();
            int l = AppConstants.TAG;
            return "";
        }
    }

    public final boolean isDirectCallType() {
        return this.callType == 1;
    }

    /**
     * The chat button gets no listener when the dialog is enabled and a ClickHandler of kind 26
     * otherwise; direct calls and a missing partner always count as disabled.
     */
    public final boolean setupVideoCallDialog() {
        boolean dialogEnabled = false;
        if (!this.isDirectCall) {
            CommonUser user = this.partner;
            if (user != null) {
                dialogEnabled = user.isVideoCallDialogEnabled();
            }
        }

        if (this.presenter != null) {
            VideoCallActivity activity = (VideoCallActivity) this.presenter;
            if (activity.binding != null) {
                VideoCallBinding binding = activity.binding;
                binding.chatPanel.showChatButton.setOnClickListener(dialogEnabled ? null : new ClickHandler(26, activity));
            }
        }

        return dialogEnabled;
    }

    public final boolean isSearchActive() {
        return this.isSearching && !this.isMatched;
    }

    /**
     * Turned false by onUnblurPartnerContent setting searchPaused, which hides the sensitive
     * panel.
     */
    public final boolean isMatchActive() {
        return this.searchActive && !this.searchPaused;
    }

    /**
     * Only sets the flag when there is no presenter or the activity is already finishing.
     */
    public final void hangUp() {
        this.isHangingUp = true;

        if (this.presenter != null) {
            VideoCallActivity activity = (VideoCallActivity) this.presenter;
            if (activity.isFinishing()) {
            } else {
                VideoRouletteSession session = activity.delegate;
                // The verification event is posted only when the activity's delegate saw the
                // partner leave.
                if (session != null && session.isPartnerLeft) {
                    VideoCallActivity.postVerificationEvent(false);
                }

                activity.stopRingtoneAndNotifications();
                activity.finish();
            }
        }
    }

    /**
     * showPreview picks between the preview background and leaving the screen, except on direct
     * calls, which always leave.
     */
    public final void finishCall(boolean showPreview) {
        // A released session returns here, so a repeat call enqueues no second finish or cancel
        // work.
        if (this.isReleased) {
            return;
        }

        // Direct calls stop polling, report to the worker with preview false, end the screen and
        // are released whatever state the call is in.
        if (this.isDirectCall) {
            if (this.scheduler != null) {
                this.scheduler.shutdownNow();
                this.scheduler = null;
                this.pollTask = null;
            }

            if (this.callId != null && this.partner != null) {
                this.requestQueue.cancelAll();
                // Answered: the duration since pollStartTime is stored first and sent with the
                // finish; otherwise the call is cancelled.
                if (this.wasAnswered.get()) {
                    this.updateCallDuration();
                    VideoCallFinishWorker.enqueueFinish(this.partner.getUserID(), this.callId, this.callDurationSeconds, false);
                } else {
                    VideoCallFinishWorker.enqueueCancel(this.partner.getUserID(), this.callId, false);
                }
            }

            if (this.presenter != null) {
                // With setResultOnFinish the activity reports RESULT_OK to its caller.
                if (this.setResultOnFinish) {
                    ((VideoCallActivity) this.presenter).setResult(Activity.RESULT_OK);
                }

                ((VideoCallActivity) this.presenter).stopRingtoneAndNotifications();
                ((VideoCallActivity) this.presenter).endCallAndExit();
            }

            this.setReleased(true);
            return;
        }

        if (this.scheduler != null) {
            this.scheduler.shutdownNow();
            this.scheduler = null;
            this.pollTask = null;
        }

        // Clears the search, disconnect and minute timers, then the call Timer, so none fires
        // after the call ends.
        this.cancelTimers();
        if (this.callTimer != null) {
            this.callTimer.cancel();
            this.callTimer = null;
        }

        // isFinished also keeps checkCredits out of its in-call warning branch.
        this.isFinished = true;
        this.notifyPropertyChanged(227);

        if (this.presenter != null) {
            ((VideoCallActivity) this.presenter).stopRingtoneAndNotifications();
        }

        // Without a call id or partner, or once polling has stopped, nothing goes to the worker
        // and isReleased stays false, so finishCall can run these steps again.
        if (this.callId == null || this.partner == null || this.pollingStopped) {
            if (this.presenter != null) {
                if (showPreview) {
                    ((VideoCallActivity) this.presenter).showPreviewBackground();
                } else {
                    ((VideoCallActivity) this.presenter).endCallAndExit();
                }
            }

            return;
        }

        // callType 1 reports by whether the call was answered; other types by whether a start was
        // requested.
        if (this.isDirectCallType()) {
            if (this.wasAnswered.get()) {
                this.updateCallDuration();
                this.setReleased(true);
                this.requestQueue.cancelAll();
                VideoCallFinishWorker.enqueueFinish(this.partner.getUserID(), this.callId, this.callDurationSeconds, showPreview);
            } else {
                this.setReleased(true);
                this.requestQueue.cancelAll();
                VideoCallFinishWorker.enqueueCancel(this.partner.getUserID(), this.callId, showPreview);
            }

            // Zeroing these makes a later updateCallDuration keep the stored duration and sends
            // checkCredits to its pre-call branch.
            this.pollStartTime = 0L;
            this.creditCheckStart = 0L;
            if (this.presenter != null) {
                if (showPreview) {
                    ((VideoCallActivity) this.presenter).showPreviewBackground();
                } else {
                    ((VideoCallActivity) this.presenter).endCallAndExit();
                }
            }
        } else {
            // Example: a start requested with pollStartTime 100,000 and now 130,900 enqueues a
            // finish of 30 s.
            if (this.startRequested.get()) {
                this.updateCallDuration();
                this.setReleased(true);
                this.requestQueue.cancelAll();
                VideoCallFinishWorker.enqueueFinish(this.partner.getUserID(), this.callId, this.callDurationSeconds, showPreview);
            } else {
                this.setReleased(true);
                this.requestQueue.cancelAll();
                VideoCallFinishWorker.enqueueCancel(this.partner.getUserID(), this.callId, showPreview);
            }

            this.pollStartTime = 0L;
            this.creditCheckStart = 0L;
            if (this.presenter != null) {
                // Auto-next keeps the preview up even when showPreview is false, instead of
                // leaving.
                if (showPreview || this.isAutoNext) {
                    ((VideoCallActivity) this.presenter).showPreviewBackground();
                } else {
                    ((VideoCallActivity) this.presenter).endCallAndExit();
                }
            }
        }
    }

    /** The connecting toolbar's back arrow: the same as the cancel button. */
    @Override
    public final void onRejectPressed() {
        onCancelClick();
    }

    /** The connecting panel's cancel button: the same as the toolbar's back arrow. */
    @Override
    public final void onRejectCall() {
        onCancelClick();
    }

    /**
     * The sensitive panel's button. The partner is told over the stream channel first; then
     * searchPaused (the blur lifted by this user) is set, which hides the panel through
     * isMatchActive (property 199).
     */
    @Override
    public final void onUnblurPartnerContent() {
        AgoraEngineManager.getInstance().sendMessage(VideoCallUtil.BlurEvent.getResponseSensitiveEvent().getJsonString());
        this.searchPaused = true;
        this.notifyPropertyChanged(199);
    }

    /**
     * After an answer, or on a direct call, with a presenter only the shop finish dialog opens and
     * the call goes on; otherwise the call ends without preview.
     */
    public final void onCancelClick() {
        if (this.wasAnswered.get() || this.isDirectCall) {
            if (this.presenter != null) {
                ((VideoCallActivity) this.presenter).showShopFinishDialog();
                return;
            }
        }

        this.finishCall(false);

        // For other calls with a partner, a user request for the partner's id follows the finish,
        // handled by ResponseHandler2 kind 20.
        if (!this.isDirectCall && this.partner != null) {
            String userId = this.partner.getUserID();
            ResponseHandler2 cont = new ResponseHandler2(20, userId);
            ApiClient.sendUserRequest(userId, cont);
        }
    }

    /**
     * Needs the current user, a partner and a call id; if any is missing, CallTimerTask kind 6 is
     * posted to the main thread instead of a request.
     */
    public final void requestMinute() {
        StringId user = AppCache.instance.getCurrentUser();
        String callId = this.callId;

        if (user != null && this.partner != null && callId != null) {
            String partnerId = this.partner.getUserID();
            String userId = user.getId();

            VideoMinuteRequest request = new VideoMinuteRequest(this, ExtendedRequestTask.createParams("video_call_minute", callId), this.partner, this.context, callId, partnerId, userId);
            this.requestQueue.add(request);
        } else {
            (new Handler(Looper.getMainLooper())).post(new CallTimerTask(this, 6));
        }
    }

    public final void checkCredits() {
        // Direct calls are never credit-checked here.
        if (this.isDirectCall) {
            return;
        }

        User user = AppCache.instance.getCurrentUser();
        // No current user posts kind 6; a user for whom isMan is false is not checked at all.
        if (user == null) {
            (new Handler(Looper.getMainLooper())).post(new CallTimerTask(this, 6));
        } else if (!user.isMan()) {
        } else if (this.creditCheckStart > 0L && !this.isFinished) {
            user.getCredits();

            // During the call, elapsed is wall-clock time since callStartTime plus 200 ms. With
            // too few credits, 60 s or more posts CallTimerTask kind 7; from 30 s, if no minute
            // timer exists, a CreditWarningTask gets the elapsed time. Example: 29,850 ms passed
            // gives 30,050, so a warning.
            long elapsed = System.currentTimeMillis() - this.callStartTime + 200L;
            if (user.getCredits() < CreditsConfig.getRequiredCredits()) {
                if (elapsed >= 60000L) {
                    (new Handler(Looper.getMainLooper())).post(new CallTimerTask(this, 7));
                } else if (elapsed >= 30000L && this.minuteTimer == null) {
                    (new Handler(Looper.getMainLooper())).post(new CreditWarningTask(this, elapsed));
                }
            }
        } else {
            user.getCredits();

            // Before the call (creditCheckStart 0) or once it is finished, too few credits posts
            // CallTimerTask kind 1.
            if (user.getCredits() < CreditsConfig.getRequiredCredits()) {
                (new Handler(Looper.getMainLooper())).post(new CallTimerTask(this, 1));
            }
        }
    }

    /**
     * Each call resets pollStartTime, which becomes the start of the billed duration. The task is
     * reused while not null; an earlier scheduler is shut down and replaced by a new one.
     */
    public final void startPolling() {
        // Once pollingStopped is set, calls do nothing and pollStartTime is kept.
        if (!this.pollingStopped) {
            this.pollStartTime = SystemClock.elapsedRealtime();
            if (this.scheduler != null) {
                // shutdown, unlike shutdownNow in finishCall, lets a poll already running finish
                // but stops its repeats.
                this.scheduler.shutdown();
            }

            this.scheduler = Executors.newSingleThreadScheduledExecutor();

            // The task is kept across restarts, so the same object is scheduled on each new
            // executor.
            if (this.pollTask == null) {
                this.pollTask = new CallTimerTask(this, 0);
            }

            // Runs the poll task right away, then every 10 seconds.
            this.scheduler.scheduleAtFixedRate(this.pollTask, 0L, 10000L, TimeUnit.MILLISECONDS);
        }
    }

    public final void startMinuteTimer(final long millisInFuture) {
        // Any running timer is stopped first, so at most one minute timer exists.
        this.stopMinuteTimer();
        this.isMinuteTimerRunning = true;
        this.notifyPropertyChanged(146);

        this.minuteTimer = new AppCountDownTimer(this, millisInFuture);
        this.minuteTimer.start();
        if (this.presenter != null) {
            VideoCallActivity activity = (VideoCallActivity) this.presenter;
            if (activity.binding != null) {
                ProgressBar bar = activity.binding.timerProgress;
                // The bar animation lasts a fixed 30 s from its max down to 0, whatever
                // millisInFuture is; auto-cancel stops an earlier animator on the same bar
                // property.
                activity.progressAnimator = ObjectAnimator.ofInt(bar, "progress", bar.getMax(), 0);
                activity.progressAnimator.setDuration(30000L);
                activity.progressAnimator.setAutoCancel(true);
                activity.progressAnimator.setInterpolator(new LinearInterpolator());
                activity.progressAnimator.start();
            }
        }

    }

    /**
     * Works when no timer or animator exists, clearing the visible flag either way.
     */
    public final void stopMinuteTimer() {
        this.isMinuteTimerRunning = false;
        this.notifyPropertyChanged(146);

        if (this.minuteTimer != null) {
            this.minuteTimer.cancel();
            this.minuteTimer = null;
        }

        if (this.presenter != null) {
            Animator animator = ((VideoCallActivity) this.presenter).progressAnimator;
            if (animator != null) {
                animator.cancel();
            }
        }

    }

    public final void startCall() {
        // With no partner the screen exits at once; otherwise ContactApiTask kind 1 is queued.
        if (this.partner == null) {
            if (this.presenter != null) {
                ((VideoCallActivity) this.presenter).endCallAndExit();
            }

        } else {
            ContactApiTask task = new ContactApiTask(this, ExtendedRequestTask.createParams(this.partner.getUserID()), this.partner, this.context, 1);
            this.requestQueue.add(task);
        }
    }

    /**
     * Sends the call push (/api/send-video-call) to the session's partner; no partner, no push.
     * The send-video-call that gave the session its channel was that push already: another one
     * would open a new call (and join it again), so a session with a channel sends none.
     */
    public final void sendCallPush() {
        if (this.callId == null && this.partner != null && this.partner.getUserID() != null) {
            this.requestQueue.add(new ContactApiTask(this, ExtendedRequestTask.createParams(this.partner.getUserID()), this.partner, this.context, 2));
        }
    }

    /**
     * timeoutTimer, peerCall and callTimer are not touched here.
     */
    public final void cancelTimers() {
        if (this.searchTimer != null) {
            this.searchTimer.cancel();
            this.searchTimer = null;
        }

        if (this.disconnectTimer != null) {
            this.disconnectTimer.cancel();
            this.disconnectTimer = null;
        }

        // The minute timer also clears the visible flag, notifying property 146 like
        // stopMinuteTimer, but leaves the progress animator running.
        if (this.minuteTimer != null) {
            this.isMinuteTimerRunning = false;
            this.notifyPropertyChanged(146);
            this.minuteTimer.cancel();
            this.minuteTimer = null;
        }

    }

    /**
     * Leaves the previous duration when pollStartTime is 0, as after a reset. Example:
     * pollStartTime 100,000 and now 163,500 gives 63 s, since integer division truncates. Both
     * come from the clock since boot, which a change of the time (that ends the call) doesn't move.
     */
    public final void updateCallDuration() {
        if (this.pollStartTime > 0L) {
            this.callDurationSeconds = (int)((SystemClock.elapsedRealtime() - this.pollStartTime) / 1000L);
        }
    }

    /**
     * Synchronized so concurrent adds don't lose a model between copying and storing the list; a
     * model already present, by equals, is ignored without notification.
     */
    public final synchronized void addModel(VideoChatModel model) {
        ArrayList current = new ArrayList<>(this.pendingModels);
        if (current.contains(model)) {
            return;
        }

        current.add(model);
        this.pendingModels = current;

        this.notifyPropertyChanged(299);
        // New models are translated with isPrimary false; a tap uses true.
        this.translateModel(model, false);
        // isAddedToQueue is set, and property 300 notified, only on the first add.
        if (!this.isAddedToQueue) {
            this.isAddedToQueue = true;
            this.notifyPropertyChanged(300);
        }

    }

    /**
     * A tapped chat message is translated (an outgoing one stays as it is).
     */
    @Override
    public final void onClickMessage(VideoChatModel model) {
        translateModel(model, true);
    }

    public final void translateModel(VideoChatModel model, boolean isPrimary) {
        // Null input is ignored and outgoing messages (isOutcome) stay untranslated.
        if (model == null) {
        } else if (model.isOutcome()) {
            model.toString();
        } else {
            model.toString();
            // The model is marked PROCESSING before the request; the PhotoPresenter callback gets
            // the model, a TaskRunner of kind 16 and isPrimary.
            model.setTranslationStatus(TranslationStatus.PROCESSING);
            TaskRunner fallback = new TaskRunner(this, 16, model);
            TranslationService service = TranslationService.instance;
            // The shared TranslationService is created on first use.
            if (service == null) {
                service = new TranslationService();
                TranslationService.instance = service;
            }

            String text = model.getText();
            service.translate(text, new PhotoPresenter(model, fallback, isPrimary));
        }
    }

    @Override
    public final Handler getHandler() {
        return this.mainHandler;
    }

    @Override
    public final void stopCall() {
        // finishCall returns without emptying the queue when already released or when no call id,
        // partner or active polling exists; the second cancelAll covers those cases.
        this.finishCall(false);
        this.requestQueue.cancelAll();
    }
}
