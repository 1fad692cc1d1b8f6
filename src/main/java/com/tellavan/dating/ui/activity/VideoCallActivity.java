/*
 * Runs the video call screen, built from one of three intent shapes: an outgoing roulette call
 * (extraRouletteCall), an outgoing contact call that may be a stub (extraContactForCall), or an
 * incoming or expired call (extraUserIdForCall). All call state lives in the VideoRouletteSession
 * delegate, whose fields are set directly and announced through notifyPropertyChanged; the session
 * points back here through its presenter field. Answering runs resumeAfterPermissions, then
 * requestStartCall, then joinCallChannel, which starts a search timer and joins the RTC channel
 * named by callId. EventBus subscribers end or update the call, and every exit path goes through
 * finishCall, endCallAndExit or finish. The static factories build the intents whose extras
 * onCreate reads.
 */
package com.tellavan.dating.ui.activity;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.exceptions.Exceptions;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.activity.result.ActivityResultLauncher;

import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.Message;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.model.gifts.Gift;
import com.tellavan.dating.services.RTCEngineCheckStateHandler;
import com.tellavan.dating.services.VideoCallFinishWorker;
import com.tellavan.dating.ui.activity.billing.CrystalsShopActivity;

import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.BlurTransformer;
import io.reactivex.internal.disposables.DisposableHelper;
import unnamed.ExceptionAndTextHelpers;
import unnamed.PreviewSurfaceView;
import unnamed.Result;
import unnamed.GiftsListener;
import unnamed.ActionClickListener;
import unnamed.ActivityBackCallback;
import unnamed.VideoCallResultListener;
import unnamed.AgoraEngineManager;
import unnamed.Analytics;
import unnamed.AppEvent;
import unnamed.AnimationEndListener;
import unnamed.ApiClient;
import unnamed.AppConstants;
import unnamed.AppCountDownTimer;
import unnamed.BaseActivity;
import unnamed.FaceToFaceSearchCallback;
import unnamed.BitmapConsumer;
import unnamed.BlurCallable;
import com.tellavan.dating.event.FinishCallOnIncomingEvent;
import unnamed.CallRinger;
import unnamed.CallStoppedEvent;
import unnamed.CameraStartTask;
import unnamed.ChatItemClickHandler;
import unnamed.ChatMessagesProvider;
import unnamed.CreditsConfig;
import unnamed.AppCache;
import unnamed.DismissClickListener;
import unnamed.ErrorConsumer;
import com.tellavan.dating.event.FinishCallEvent;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.event.GiftsShopNoCrystalsEvent;
import unnamed.IncomingCallInfo;
import unnamed.KeyboardHeightListener;
import unnamed.KeyboardHeightProvider;
import com.tellavan.dating.ui.adapter.ChatViewItemType;
import unnamed.MessageUpdateEvent;
import unnamed.NewMessageEvent;
import unnamed.PushNotifier;
import unnamed.PushType;
import com.tellavan.dating.event.TimerOverlayEvent;
import unnamed.PermissionsGrantedEvent;
import unnamed.PlaybackListener;
import unnamed.Prefs;
import unnamed.RateAppHelper;
import unnamed.RingtonePlayer;
import unnamed.RouletteErrorConsumer;
import unnamed.RouletteFinallyAction;
import unnamed.RouletteResultConsumer;
import unnamed.RouletteTracker;
import unnamed.RunnableTask;
import com.tellavan.dating.event.ShopFinishCallEvent;
import unnamed.SizeUpdateListener;
import unnamed.SoundResources;
import unnamed.VerificationEvent;
import unnamed.TaskCallbackAdapter;
import unnamed.AppUtils4;
import com.tellavan.dating.event.TimeChangedEvent;
import unnamed.TopMessageEvent;
import unnamed.UniversalDispatcher;
import unnamed.UserLoadObserver;
import unnamed.UserRequests;
import unnamed.VideoCallBinding;
import com.tellavan.dating.event.VideoCallClosedEvent;
import unnamed.VideoCallHost;
import unnamed.VideoCallRunnable;
import com.tellavan.dating.ui.adapter.VideoChatAdapter;
import unnamed.VideoRouletteSession;
import unnamed.ViewHolderRef;
import unnamed.FaceToFaceSearchCallback;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import unnamed.ImageLoadOptions;
import unnamed.NumberParser;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import unnamed.ObserverWrapper;
import unnamed.ApiRequestQueue;

/**
 * The delegate is a VideoRouletteSession, and its presenter field is set to this activity in
 * createDelegate, so session code can cast presenter back to VideoCallActivity, as the busy path
 * in getUpdateMessage does.
 */
public class VideoCallActivity extends BaseActivity<VideoCallBinding,
        VideoRouletteSession> implements VideoCallHost, FaceToFaceSearchCallback, KeyboardHeightListener, GiftsListener {

    public static final int INITIAL_STATE = 0;

    /**
     * Created in onCreate only when a binding exists and the activity isn't finishing. onResume
     * attaches this activity as its listener, onPause clears it, and onDestroy dismisses it and
     * drops the reference.
     */
    public KeyboardHeightProvider waitDialog;
    /**
     * All five launchers are registered in onCreate before any setup path can launch them.
     * onDestroy sets them to null, and every method that launches one checks for null first and
     * quietly does nothing.
     */
    public ActivityResultLauncher permissionLauncher;
    public ActivityResultLauncher overlayPermissionLauncher;
    public ActivityResultLauncher noCrystalsLauncher;
    public ActivityResultLauncher giftLauncher;
    public ActivityResultLauncher timerLauncher;

    /**
     * Built in onCreate over the delegate; scrollToLastMessage reads its item count to find the
     * last position.
     */
    public VideoChatAdapter messageAdapter;

    /**
     * Holds the gift from the most recent GiftsShopNoCrystalsEvent, stored just before the shop is
     * opened through giftLauncher.
     */
    public Gift pendingGift;

    public TextureView previewView;

    /**
     * Chooses the branch in showPreviewBackground: a non-null view has a frame captured from it, a
     * null one falls back to the partner's avatar.
     */
    public TextureView remoteView;

    public ObjectAnimator progressAnimator;
    public Result cameraHelper;
    public ConsumerSingleObserver secondDisposable;
    public ConsumerSingleObserver pendingDisposable;

    /**
     * Bound to the main looper, so every post and postDelayed here runs on the UI thread,
     * including the delayed VideoCallRunnable tasks at 500 ms, 1500 ms and 60000 ms.
     */
    public final Handler uiHandler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.activity_video_call;
    }

    @Override
    public final FrameLayout getProgressView() {
        // Returns null until the binding exists.
        return binding == null ? null : binding.progressFrame;
    }

    @Override
    public final int getPresenterId() {
        return 2;
    }

    @Override
    public final boolean isCrystalsGiftScreen() {
        return true;
    }

    @Override
    public final VideoRouletteSession createDelegate() {
        // ViewModelProvider returns the same session for as long as this activity's ViewModel
        // store lives, so the session survives configuration changes. The callId and partner null
        // checks in onCreate depend on this to skip setup when a retained session already holds a
        // call. context and presenter are reassigned on each creation so they point at the current
        // activity.
        VideoRouletteSession viewModel = new ViewModelProvider(this)
                .get(VideoRouletteSession.class);
        viewModel.context = this;
        viewModel.presenter = this;
        return viewModel;
    }

    @Override
    public final void handleEvent(TopMessageEvent event) {
        // Events that arrive after teardown has started, or before the binding and delegate exist,
        // are dropped.
        if (binding == null || isFinishing() || delegate == null) {
            return;
        }

        Objects.toString(event);

        // Only NewMessageEvent is handled; any other TopMessageEvent subtype passes through
        // without effect.
        if (event instanceof NewMessageEvent) {
            NewMessageEvent mEvent = (NewMessageEvent) event;
            Message message = mEvent.message;
            Objects.toString(message);

            if (message == null) return;

            // The sender id is compared with the current partner's user id, so messages from
            // anyone else never reach the call's chat panel.
            if (!Objects.equals(message.getUserIdFrom(),
                    delegate.partner != null ? delegate.partner.getUserID() : null)) {
                return;
            }

            // Call-record messages and the user's own outgoing messages are not shown. Only an
            // incoming message from the partner becomes a VideoChatModel, labelled with the
            // partner's name and appended through delegate.addModel.
            if (message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_IN
                    || message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_OUT) {
                message.toString();
            } else {
                if (message.isOutComeMessage()) {
                    message.toString();
                } else {
                    VideoChatModel videoChatModel =
                            VideoChatModel.createChatModel(message, delegate.partner.getName());
                    delegate.addModel(videoChatModel);
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The window turns the screen on, shows over the lock screen so an incoming call can be
        // seen without unlocking, and keeps the screen on for the whole call.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);

        // Turns off the enter animation; finish does the same for the exit.
        overridePendingTransition(0, 0);

        // Only API 26 leaves the orientation unspecified; every other version is locked to
        // portrait.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // Without a cached current user the activity finishes at once. This return skips launcher
        // registration, EventBus registration and the chat adapter, so those fields stay null.
        User currentUser = AppCache.instance.getCurrentUser();
        if (currentUser == null) {
            finish();
            return;
        }

        // Each launcher is paired with a callback object created with this activity, and the
        // integer argument selects that object's behaviour. permissionLauncher receives the result
        // of the multiple-permission request made in resumeAfterPermissions.
        permissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(),
                new VideoCallResultListener(this, 0)
        );

        overlayPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ViewHolderRef(21, this)::handleResult
        );

        noCrystalsLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new UniversalDispatcher(16, this)
        );

        giftLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new TaskCallbackAdapter(19, this)
        );

        timerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new VideoCallResultListener(this, 1)
        );

        // Breaking out of this block skips the remaining call setup but keeps the common initialization below.
        setup:
        {
            // Roulette setup runs only on a fresh session (no callId yet) whose intent carries
            // extraRouletteCall; a session retained across recreation skips it.
            if (delegate != null
                    && delegate.callId == null
                    && getIntent() != null
                    && getIntent().hasExtra("extraRouletteCall")) {

                // Marks the call as outgoing. isDirectCall identifies roulette, which gives
                // joinCallChannel a 30 s search timer instead of 120 s and stops it from sending
                // the call push.
                delegate.callType = 1;
                delegate.notifyPropertyChanged(27);
                delegate.notifyPropertyChanged(26);

                delegate.isDirectCall = true;
                delegate.notifyPropertyChanged(25);
                delegate.notifyPropertyChanged(31);

                // A missing user finishes the activity, but break only leaves the setup block, so
                // the common initialisation below still runs.
                final User user = getIntent().getParcelableExtra("extraUserToForCall");
                if (user == null) {
                    finish();
                    break setup;
                }

                VideoRouletteSession session = delegate;
                // A user without an id cannot be called, so the call ends immediately through the
                // presenter.
                if (user.getId() == null) {
                    FaceToFaceSearchCallback callback = session.presenter;
                    if (callback != null) {
                        ((VideoCallActivity) callback).endCallAndExit();
                    }
                } else {
                    // Any earlier roulette request is disposed first, so at most one sendVideoCall
                    // subscription is tracked by the session.
                    ConsumerSingleObserver previous = session.rouletteDisposable;
                    if (previous != null) {
                        DisposableHelper.dispose(previous);
                        session.rouletteDisposable = null;
                    }
                    RouletteTracker.reset();
                    // A one-element array used as a mutable box; the same instance goes to both
                    // RouletteFinallyAction and RouletteResultConsumer.
                    String[] result = new String[1];
                    ApiClient apiClient = ApiClient.apiClientInstance;
                    String userId = user.getId();
                    // The request body names the callee, sets force to 1 and the type to roulette;
                    // the cookie from ApiClient authenticates it.
                    HashMap<String, Object> params = new HashMap<>(3);
                    params.put("user_id_to", userId);
                    params.put("force", 1);
                    params.put("type", "roulette");
                    // The network call is subscribed on the io scheduler, and ObserverWrapper
                    // receives the main-thread scheduler together with the consumer observer.
                    Single request = apiClient.api.sendVideoCall(ApiClient.getCookie(), "android_taboo2", params)
                            .subscribeOn(Schedulers.io());
                    RouletteFinallyAction finallyAction = new RouletteFinallyAction(session, result, 1);
                    Scheduler mainScheduler = AndroidSchedulers.mainThread();
                    RouletteResultConsumer onSuccess = new RouletteResultConsumer(13, session, user, result);
                    RouletteErrorConsumer onError = new RouletteErrorConsumer(session, 1);
                    ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
                    // The nested handlers follow RxJava's subscribe contract: a
                    // NullPointerException is rethrown unchanged, a fatal error is rethrown by
                    // throwIfFatal, and any other throwable is wrapped with the message
                    // "subscribeActual failed".
                    try {
                        ObserverWrapper observeOn = new ObserverWrapper(observer, mainScheduler);
                        try {
                            request.doFinally(finallyAction).subscribe(observeOn);
                        } catch (NullPointerException e) {
                            throw e;
                        } catch (Throwable e) {
                            Exceptions.throwIfFatal(e);
                            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                            wrapped.initCause(e);
                            throw wrapped;
                        }
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
                    }
                    // The observer is stored only after a successful subscribe, so the next
                    // roulette request, or the session, can dispose it.
                    session.rouletteDisposable = observer;
                }

                // Starts only while the call has not yet been started (startRequested false).
                animateBackgroundSlideIn();
                // Logs VIDEOCALL_OUTGOING with from=roulette, once for each roulette setup.
                Bundle params = new Bundle();
                params.putString("from", "roulette");
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(),
                        AppEvent.VIDEOCALL_OUTGOING, params);
            }

            // Contact-call setup runs only when the session has no partner yet and the intent
            // carries extraContactForCall; the contact becomes the partner.
            if (delegate != null
                    && delegate.partner == null
                    && getIntent() != null
                    && getIntent().hasExtra("extraContactForCall")) {

                final Contact contact = getIntent().getParcelableExtra("extraContactForCall");
                Objects.toString(contact);

                delegate.setPartner(contact);
                delegate.callType = 1;
                delegate.notifyPropertyChanged(27);
                delegate.notifyPropertyChanged(26);

                // extraSendVerificationEvent, added by createVerificationCallIntent, is stored in
                // isPartnerLeft. endCallAndExit reads that flag to decide whether to post a
                // VerificationEvent.
                if (getIntent().hasExtra("extraSendVerificationEvent")) {
                    final boolean sendEvent = getIntent()
                            .getBooleanExtra("extraSendVerificationEvent", false);
                    delegate.isPartnerLeft = sendEvent;
                }

                // extraFromMatch is stored in isSearchCancelled, which the busy path in
                // getUpdateMessage reports as the match_scr analytics source.
                if (getIntent().hasExtra("extraFromMatch")) {
                    final boolean fromMatch = getIntent()
                            .getBooleanExtra("extraFromMatch", false);
                    delegate.isSearchCancelled = fromMatch;
                }

                final boolean isStubCall;

                // extraStubCall is set by createCallIntent when the caller can't pay for a call; a
                // missing extra means a real call.
                if (getIntent().hasExtra("extraStubCall")) {
                    isStubCall = getIntent().getBooleanExtra("extraStubCall", false);
                } else {
                    isStubCall = false;
                }

                // For a stub call, pollingStopped makes joinCallChannel return early and onNewUser
                // skip the credit check.
                delegate.pollingStopped = isStubCall;

                delegate.notifyPropertyChanged(256);

                // A real outgoing call posts its UI task and starts the call through the session
                // straight away.
                if (!isStubCall) {
                    uiHandler.post(new VideoCallRunnable(this, 1));

                    delegate.startCall();

                } else {

                    // A stub call never joins a channel. It shows the about-user panel, enters the
                    // calling state, runs a disconnect countdown and may show a local camera
                    // preview.
                    uiHandler.post(new VideoCallRunnable(this, 2));

                    delegate.aboutUserVisible = true;
                    delegate.notifyPropertyChanged(39);

                    delegate.setCallingState(true);

                    if (binding != null && delegate != null) {
                        VideoRouletteSession session = delegate;
                        if (session.pollingStopped) {

                            // Existing timers are cancelled before disconnectTimer is created, so
                            // only one countdown drives the session.
                            session.cancelTimers();
                            session.disconnectTimer = new AppCountDownTimer(session, 3);
                            session.disconnectTimer.start();

                            // The preview modal is 100 × 160 dp in pixels; for example, DENSITY
                            // 3.0 gives 300 × 480 px, the size every camera's active array must
                            // reach.
                            final float density = AppUtils4.DENSITY;
                            final int modalWidth = (int) (100.0F * density);
                            final int modalHeight = (int) (density * 160.0F);

                            final CameraManager cameraManager =
                                    (CameraManager) getSystemService(Context.CAMERA_SERVICE);
                            // True only when there is at least one camera and every sensor is large enough.
                            boolean previewSupported = false;

                            // Any exception here, including a camera access failure or a null
                            // active-array rectangle, disables the preview. For example, a 4000 ×
                            // 3000 sensor passes the 300 × 480 check and a 240 × 320 one ends the
                            // loop.
                            try {
                                for (String cameraId : cameraManager.getCameraIdList()) {
                                    final Rect cropRect =
                                            cameraManager.getCameraCharacteristics(cameraId)
                                                    .get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
                                    if (modalWidth > cropRect.width()
                                            || modalHeight > cropRect.height()) {
                                        previewSupported = false;
                                        break;
                                    }
                                    previewSupported = true;
                                }
                            } catch (Exception e) {
                                e.toString();
                                previewSupported = false;
                            }

                            if (previewSupported) {

                                // The preview view fills its parent; its final size and placement
                                // are left to CameraStartTask.
                                final PreviewSurfaceView cameraPreview = new PreviewSurfaceView(this);
                                cameraPreview.setLayoutParams(
                                        new FrameLayout.LayoutParams(
                                                FrameLayout.LayoutParams.MATCH_PARENT,
                                                FrameLayout.LayoutParams.MATCH_PARENT
                                        )
                                );

                                // CameraStartTask is added as a listener on the returned future
                                // and runs on the main executor once the future completes. It
                                // receives the future, the modal size in pixels and the preview
                                // view.
                                ListenableFuture cameraFuture = Result.e(this);
                                cameraFuture.addListener(new CameraStartTask(this,
                                        cameraFuture, modalWidth, modalHeight, cameraPreview, 1), ContextCompat.getMainExecutor(this));
                            }
                        }
                    }

                    CallRinger.start(2);
                }
            }

            // Incoming-call setup runs only on a fresh session whose intent carries
            // extraUserIdForCall, as built by createChannelCallIntent or createExpiredCallIntent.
            if (delegate != null
                    && delegate.callId == null
                    && getIntent() != null
                    && getIntent().hasExtra("extraUserIdForCall")) {

                String channel = getIntent().getStringExtra("extraChannelForCall");

                // With a channel, that channel becomes the callId the call will join. Without one,
                // only an expired call continues; any other intent finishes the activity.
                if (channel != null) {
                    delegate.callId = channel;
                    Analytics.trackEvent(this, AppEvent.VIDEOCALL_INCOMING);
                } else {
                    if (!getIntent().getBooleanExtra("extraExpiredCall", false)) {
                        finish();
                        break setup;
                    }
                    // expiredCall makes requestStartCall finish the call instead of joining a
                    // channel.
                    delegate.expiredCall = true;
                    delegate.notifyPropertyChanged(77);
                }

                // callType 0 marks an incoming call and 1 an outgoing one. onPause and onResume
                // use 0 to silence and restart the ringer.
                delegate.callType = 0;
                delegate.notifyPropertyChanged(27);
                delegate.notifyPropertyChanged(26);

                // A missing caller id finishes the activity. Otherwise the caller's profile is
                // loaded through the session's requestQueue, which the busy path cancels with
                // cancelAll.
                String userId = getIntent().getStringExtra("extraUserIdForCall");

                if (userId == null) {
                    finish();
                } else {
                    delegate.requestQueue.add(new UserLoadObserver(delegate,
                            UserRequests.loadUser(userId), delegate.presenter, userId));

                    if (channel != null) {
                        // The caller id and channel are kept in BaseApplication.nullableHolder
                        // until onDestroy clears it; expired calls store nothing.
                        final IncomingCallInfo userChannelEvent =
                                new IncomingCallInfo(userId, channel);
                        BaseApplication.instance.nullableHolder = userChannelEvent;
                        Objects.toString(userChannelEvent);
                    }

                    // onResume starts the same ringer again for an unanswered incoming call.
                    CallRinger.start(1);
                }
            }
        }

        // Every creation, including one that already called finish, runs from here on. The engine
        // manager's activity field is pointed at this instance, replacing any earlier one.
        AgoraEngineManager.getInstance().activity = this;
        Objects.toString(this);

        // VideoCallRunnable task 6 runs 1.5 s after creation on the main thread.
        uiHandler.postDelayed(new VideoCallRunnable(this, 6), 1500L);

        // Returns early for incoming calls and for stub calls (aboutUserVisible), so in practice
        // only real outgoing calls animate here.
        animatePreviewSlideIn();

        // Registration lets the @Subscribe methods below receive events on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);

        // Back presses go to ActivityBackCallback, registered with this activity as lifecycle
        // owner so it is removed when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackCallback(this, 29));

        // The delegate is cast to ChatMessagesProvider, which it must implement for the adapter to
        // be built. ChatItemClickHandler is attached as the adapter's data observer.
        if (binding != null) {
            messageAdapter = new VideoChatAdapter((ChatMessagesProvider) delegate);
            messageAdapter.registerAdapterDataObserver(new ChatItemClickHandler(this));
            binding.chatPanel.chatRecycler.setAdapter(messageAdapter);

            if (!isFinishing() && binding != null) {
                // The RunnableTask is posted to the root view, so it runs from the main queue
                // after onCreate returns rather than inside it.
                waitDialog = new KeyboardHeightProvider(this);
                binding.getRoot().post(new RunnableTask(28, this));
            }
        }

        // The handler is constructed with the activity's lifecycle and this activity; no reference
        // to it is kept here.
        new RTCEngineCheckStateHandler(
                getLifecycle(),
                this);
    }

    /**
     * Reached from onPermissionsGranted. isPaused is set first so onResume won't restart the
     * ringer. The ringtone and notifications are stopped, then the call starts if permissions are
     * held; otherwise the missing permissions are requested through permissionLauncher.
     */
    public final void resumeAfterPermissions() {
        if (!isFinishing()) {

            if (delegate != null) {
                delegate.isPaused = true;
                delegate.notifyPropertyChanged(12);
            }

            stopRingtoneAndNotifications();

            if (CreditsConfig.hasPermissions(this)) {
                requestStartCall();
            } else if (permissionLauncher != null) {
                permissionLauncher.launch(CreditsConfig.permissions);
            }
        }
    }

    /**
     * Male users whose credits are below the call price are sent to the shop instead. For example,
     * with a price of 10 and a balance of 5 the shop opens, while a balance of 10 lets the call
     * proceed. Other users are never sent to the shop here.
     */
    public final void requestStartCall() {
        User user = AppCache.instance.getCurrentUser();

        if (user == null || delegate == null) {
            finish();
            return;
        }

        if (user.isMan() && user.getCredits() < CreditsConfig.getCallPrice()) {

            if (noCrystalsLauncher == null) {
                return;
            }

            Contact contact = delegate.partner;

            noCrystalsLauncher.launch(
                    new Intent(BaseApplication.instance.getApplicationContext(),
                            CrystalsShopActivity.class)
                            .putExtra("extraFromVideoCall", true)
                            .putExtra("extraFromIncoming", true)
                            .putExtra("extraVideoCallContact", contact)
            );

            // isAutoNext is raised after the shop opens; getFinishEvent lowers it again.
            delegate.isAutoNext = true;
            delegate.notifyPropertyChanged(248);

        } else {

            // An expired call cannot be joined, so it is finished and VideoCallRunnable task 5
            // follows 500 ms later.
            if (delegate.expiredCall) {

                delegate.finishCall(false);

                uiHandler.postDelayed(new VideoCallRunnable(this, 5), 500L);

                return;
            }

            // The order matters: the session enters the calling state and marks the call started
            // before joinCallChannel joins, so a later finish is reported as finished with a
            // duration rather than cancelled.
            onSearchStarted();

            delegate.setCallingState(true);
            // The call is taken (an incoming one answered), as ContactApiTask marks an outgoing one:
            // its end is reported finished with its duration.
            delegate.setStartRequested(true);

            joinCallChannel();
        }
    }

    @Override
    public final void finish() {
        // Every finish posts VideoCallClosedEvent, including the early finishes in onCreate and
        // the one at the end of endCallAndExit.
        super.finish();
        overridePendingTransition(0, 0);

        EventBus.getDefault().post(new VideoCallClosedEvent());
    }

    /**
     * If the session is already finished (the busy path sets this), the activity leaves straight
     * away; otherwise finishCall ends the call normally.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinishEvent(FinishCallEvent finishEvent) {
        if (delegate != null) {
            Objects.toString(finishEvent);

            delegate.isAutoNext = false;
            delegate.notifyPropertyChanged(248);

            if (delegate.isFinished) {
                endCallAndExit();
            } else {
                delegate.finishCall(false);
            }

        }
    }

    /**
     * The incoming call is ended only when the partner is known, the call is incoming,
     * lastEventTime is set, the event comes from the partner, and its call message is newer than
     * lastEventTime. For example, a lastEventTime of 1000 and a message at 1500 ends the call,
     * while a message at 900 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getFinishEventOnIncomingCall(FinishCallOnIncomingEvent finishIncomingCallEvent) {

        if (delegate == null) return;

        if (delegate.partner == null) return;
        if (!delegate.isIncomingCall()) return;

        if (delegate.lastEventTime == 0L)
            return;

        if (!delegate.partner.getUserID().equals(finishIncomingCallEvent.userIdFrom))
            return;

        if (delegate.lastEventTime < finishIncomingCallEvent.callMessageCreatedMs) {
            delegate.finishCall(false);

            endCallAndExit();
        }
    }

    /**
     * The gift is kept in pendingGift and the shop opens with flags marking an active call and a
     * gift purchase; its result returns to giftLauncher's callback.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getGiftNoCrystalsEvent(GiftsShopNoCrystalsEvent giftNoCrystalsEvent) {
        Objects.toString(giftNoCrystalsEvent);

        pendingGift = giftNoCrystalsEvent.gift;

        if (giftLauncher == null) {
            return;
        }

        giftLauncher.launch(
                new Intent(BaseApplication.instance.getApplicationContext(),
                        CrystalsShopActivity.class)
                        .putExtra("extraFromVideoCall", true)
                        .putExtra("extraFromActiveCall", true)
                        .putExtra("extraFromGift", true)
        );
    }

    /**
     * blurShown follows the event's isShown flag directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOverlayData(TimerOverlayEvent overlayEvent) {
        if (delegate != null) {
            delegate.blurShown = overlayEvent.isShown;
            delegate.notifyPropertyChanged(268);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUpdateMessage(MessageUpdateEvent event) {
        if (delegate == null) {
            return;
        }

        // isFinished is set by the busy path below, so updates after teardown are ignored here.
        if (delegate.isFinished) return;
        // Updates that originate locally are ignored; only remote changes to the call record
        // count.
        if (event.isLocal) return;

        Message message = event.message;
        // Only a cancelled or finished call message for this call's channel goes on; anything else
        // returns.
        if (!message.isCallCancelled() && !message.isCallFinished()) return;
        if (!Objects.equals(message.getChannel(), delegate.callId)) return;

        // A remote cancel on an outgoing call is treated as "busy" and torn down here. The
        // callDeclined and controlsHidden guards make this run once; a repeat only returns. A cancel of
        // any other type, or a finished message, falls through to finishCall below.
        if (message.isCallCancelled() && message.getType() == ChatViewItemType.ITEM_VIDEO_CALL_OUT) {
            // The busy teardown shuts down the polling executor, cancels every timer and sets
            // isFinished before stopping audio and clearing the overlay views, so callbacks
            // arriving later see a finished session.
            VideoRouletteSession session = delegate;
            ApiRequestQueue disposables = session.requestQueue;
            if (!session.callDeclined && !session.controlsHidden) {
                Bundle params = session.isDirectCall
                        ? Analytics.bundleOf("from", "roulette")
                        : session.isSearchCancelled ? Analytics.bundleOf("from", "match_scr") : null;
                Analytics.logEvent(BaseApplication.instance.getApplicationContext(),
                        AppEvent.VIDEOCALL_BUSY, params);
                session.controlsHidden = true;
                session.notifyPropertyChanged(24);

                ExecutorService executor = session.scheduler;
                if (executor != null) {
                    executor.shutdownNow();
                    session.scheduler = null;
                    session.pollTask = null;
                }

                session.cancelTimers();
                Timer timer = session.callTimer;
                if (timer != null) {
                    timer.cancel();
                    session.callTimer = null;
                }

                session.isFinished = true;
                session.notifyPropertyChanged(227);

                FaceToFaceSearchCallback callback = session.presenter;
                if (callback != null) {
                    ((VideoCallActivity) callback).stopRingtoneAndNotifications();
                    VideoCallActivity activity = (VideoCallActivity) session.presenter;
                    if (!activity.isFinishing()) {
                        VideoCallBinding activityBinding = activity.binding;
                        if (activityBinding != null) {
                            activityBinding.overlayCard.removeAllViews();
                            activity.binding.progressLayout.removeAllViews();
                        }
                    }
                }

                // The busy sound (SoundResources 3) plays once; playCount is a shared counter
                // handed to PlaybackListener with the completion callback.
                TaskCallbackAdapter onComplete = new TaskCallbackAdapter(20, session);
                int[] playCount = {0};
                RingtonePlayer.getInstance().play(new PlaybackListener(onComplete, 7, playCount),
                        SoundResources.getSound(3), false);

                // A started call is reported as finished with its duration, and one that never
                // started is reported as cancelled; both first release the session and cancel
                // pending requests.
                if (session.startRequested.get()) {
                    session.updateCallDuration();
                    session.setReleased(true);
                    disposables.cancelAll();
                    VideoCallFinishWorker.enqueueFinish(session.partner.getUserID(),
                            session.callId, session.callDurationSeconds, false);
                } else {
                    session.setReleased(true);
                    disposables.cancelAll();
                    VideoCallFinishWorker.enqueueCancel(session.partner.getUserID(),
                            session.callId, false);
                }

                // The poll and credit-check start times are zeroed and the channel is left, which
                // completes the teardown without finishing the activity.
                session.pollStartTime = 0L;
                session.creditCheckStart = 0L;
                AgoraEngineManager.getInstance().leaveChannel();
                return;
            }
            return;
        }

        // A finished message, or a cancel on a call that isn't outgoing, ends the call through
        // finishCall.
        delegate.finishCall(false);
    }

    /**
     * Returns a bitmap at half the view's size, for example 540 × 960 from a 1080 × 1920 view. A
     * view not yet laid out, or one under 2 px on either side, gives a 0 dimension and so null.
     */
    public static Bitmap captureHalfSizeBitmap(TextureView textureView) {

        if (textureView == null) {
            return null;
        }

        int width = textureView.getWidth() / 2;
        int height = textureView.getHeight() / 2;

        if (width <= 0 || height <= 0) {
            return null;
        }

        return textureView.getBitmap(width, height);
    }

    /**
     * Joining requires a binding, a delegate, a real (non-stub) call, a callId and a stored
     * current user with an id; failing any of these returns without side effects.
     */
    public final void joinCallChannel() {

        if (binding == null || delegate == null || delegate.pollingStopped) {
            int logTag = AppConstants.logLevel;
            return;
        }

        if (delegate.callId == null) {
            int logTag = AppConstants.logLevel;
            return;
        }

        // The current user is read from the JSON under current_user in preferences, not from
        // AppCache.
        User currentUser = AppCache.gson.fromJson(User.class,
                Prefs.getPreferences().getString("current_user", null));

        if (currentUser == null || currentUser.getId() == null) {
            int logTag = AppConstants.logLevel;
            return;
        }

        delegate.cancelTimers();

        // A roulette call waits 30 s for the other side and any other call 120 s; the same value
        // is passed as both timer arguments.
        long callTime = delegate.isDirectCall ? 30000 : 120000;

        delegate.searchTimer = new AppCountDownTimer(
                delegate,
                callTime, callTime
        );

        delegate.searchTimer.start();

        // The numeric form of the user id is the RTC uid, and the channel name is the callId.
        AgoraEngineManager engine = AgoraEngineManager.getInstance();
        String channel = delegate.callId;
        int userId = NumberParser.parseInt(0, currentUser.getId());

        // Locking the engine makes the leave, init and join sequence atomic. A channel that is
        // still joined is cleared first, the engine is created if it isn't ready, and joined is
        // set only after joinChannel is called.
        synchronized (engine) {
            boolean joined = engine.joined;
            int logTag = AppConstants.logLevel;
            if (joined) {
                engine.clearCallState(false);
            }
            if (!engine.engineReady) {
                engine.initEngine();
            }
            engine.channelName = channel;
            engine.rtcEngine.joinChannel(null, channel, "", userId);
            engine.joined = true;
        }

        onSearchCancelled();

        // The call push goes only to the other side of an outgoing contact call; incoming and
        // roulette calls don't send it.
        if (!delegate.isIncomingCall() && !delegate.isDirectCall) {
            delegate.sendCallPush();
        }
    }

    public final void endCallAndExit() {

        // The channel is always left before any prompt or event, and the activity always finishes
        // at the end.
        AgoraEngineManager.getInstance().leaveChannel();

        // wasConnected is true only if the call was started, through requestStartCall or the
        // session's outgoing path.
        boolean wasConnected = delegate != null && delegate.startRequested.get();
        boolean sendVerification = delegate != null &&
                delegate.isPartnerLeft;

        // A verification call posts the verification event instead of the rate prompt. Otherwise
        // the rate screen opens for a connected call, at most once while
        // BaseApplication.stateFlagE stays false, and only if RateAppHelper approves.
        if (sendVerification) {
            postVerificationEvent(wasConnected);

        } else if (!BaseApplication.stateFlagE && wasConnected) {

            if (RateAppHelper.shouldShowRate(2, 4, this)) {
                startActivity(RateAppHelper.createRateIntent(4));
                BaseApplication.stateFlagE = true;
            }
        }

        finish();
    }

    /**
     * Only a current user who is neither male nor verified gets the event; withRewards carries the
     * caller's argument, which endCallAndExit passes as wasConnected.
     */
    public static void postVerificationEvent(final boolean isVerified) {

        final AppCache appCache = AppCache.instance;

        final CommonUser current = appCache.getCurrentUser();
        if (current == null) return;

        if (!current.isMan() && !current.isVerified()) {
            EventBus bus = EventBus.getDefault();
            VerificationEvent event = new VerificationEvent();
            event.withRewards = isVerified;
            bus.post(event);
        }
    }

    /**
     * The two intents differ only in extraFromTimerOrBtn, which is true when the shop opens from
     * the timer.
     */
    public final void openCrystalsShopForTimer(boolean fromTimer) {

        if (timerLauncher == null) {
            return;
        }

        Intent i;

        if (fromTimer) {
            i = new Intent(BaseApplication.instance.getApplicationContext(),
                    CrystalsShopActivity.class)
                    .putExtra("extraFromVideoCall", true)
                    .putExtra("extraFromActiveCall", true).putExtra("extraFromTimerOrBtn", true);
        } else {
            i = new Intent(BaseApplication.instance.getApplicationContext(),
                    CrystalsShopActivity.class)
                    .putExtra("extraFromVideoCall", true)
                    .putExtra("extraFromActiveCall", true).putExtra("extraFromTimerOrBtn", false);
        }

        timerLauncher.launch(i);
    }

    /**
     * Same extras as the button case plus extraOnFinish.
     */
    public final void openCrystalsShopOnFinish() {

        if (timerLauncher == null) {
            return;
        }

        Intent i = new Intent(BaseApplication.instance.getApplicationContext(),
                CrystalsShopActivity.class)
                .putExtra("extraFromVideoCall", true)
                .putExtra("extraFromActiveCall", true).putExtra("extraFromTimerOrBtn", false)
                .putExtra("extraOnFinish", true);

        // The shop is launched before ShopFinishCallEvent is posted.
        timerLauncher.launch(i);

        // Posted only after the shop has been launched; a null timerLauncher skips both steps.
        EventBus.getDefault().post(new ShopFinishCallEvent());
    }

    /**
     * Skipped once the activity is destroyed or finishing. Yes is handled by ActionClickListener
     * with the dialog, and No only dismisses it.
     */
    public final void showShopFinishDialog() {
        if (isDestroyed() || isFinishing()) {
            return;
        }

        View dialogView = getLayoutInflater().inflate(
                R.layout.dialog_shop_finish_new, null);

        AlertDialog dialog = new AlertDialog.Builder(this, R.style.CloseDialog)
                .setView(dialogView)
                .create();

        dialogView.findViewById(R.id.tv_yes)
                .setOnClickListener(new ActionClickListener(this, 7, dialog));

        dialogView.findViewById(R.id.tv_no)
                .setOnClickListener(new DismissClickListener(dialog, 10));

        int logTag = AppConstants.logLevel;
        dialog.show();
    }

    /**
     * The call is ended before super.onDestroy: through the session when it exists, otherwise
     * through endCallAndExit, which leaves the channel and finishes.
     */
    @Override
    public final void onDestroy() {

        if (delegate != null) {
            delegate.finishCall(false);
        } else {
            endCallAndExit();
        }

        super.onDestroy();

        // Unregistering here pairs with the registration in onCreate.
        EventBus.getDefault().unregister(this);

        stopRingtoneAndNotifications();

        // Drops the IncomingCallInfo stored for an incoming call.
        BaseApplication.instance.nullableHolder = null;

        if (waitDialog != null) {
            waitDialog.listener = null;
            waitDialog.dismiss();
            waitDialog = null;
        }

        // Launchers are nulled so any late caller hits the null checks instead of launching from a
        // destroyed activity.
        permissionLauncher = null;
        overlayPermissionLauncher = null;
        noCrystalsLauncher = null;
        giftLauncher = null;
        timerLauncher = null;
    }


    @Override
    public final void onPause() {
        super.onPause();
        // Only an unanswered incoming contact call is silenced on pause; onResume restarts its
        // ringer.
        if (delegate != null && delegate.callType == 0
                && !delegate.isDirectCall && !delegate.wasAnswered.get()) {
            stopRingtoneAndNotifications();
        }

        if (waitDialog != null) {
            waitDialog.listener = null;
        }
    }

    /**
     * The media player is stopped only if it is playing, then released in any case. Every PushType
     * notification is cancelled before refresh.
     */
    public final void stopRingtoneAndNotifications() {
        RingtonePlayer r = RingtonePlayer.getInstance();
        MediaPlayer mediaPlayer = r.mediaPlayer;
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            r.mediaPlayer.stop();
        }

        RingtonePlayer.getInstance().release();

        PushNotifier n = PushNotifier.getInstance();
        for (PushType type : PushType.values()) {
            n.cancel(type);
        }
        n.refresh();

    }

    @Override
    public final void onResume() {
        super.onResume();
        // The ringer restarts only for an unanswered incoming contact call that hasn't reached
        // resumeAfterPermissions, which sets isPaused.
        if (delegate != null && delegate.callType == 0
                && !delegate.isDirectCall && !delegate.wasAnswered.get()
                && !delegate.isPaused) {

            CallRinger.start(1);
        }

        if (waitDialog != null) {
            waitDialog.listener = this;
        }
    }

    /**
     * isCallEnded is set before finishCall so the session can tell a clock change from an ordinary
     * finish.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTimeChanged(TimeChangedEvent e) {
        if (delegate != null) {

            delegate.isCallEnded = true;

            delegate.finishCall(false);
        } else {
            endCallAndExit();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTopMessage(final TopMessageEvent event) {
        handleEvent(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermissionsGranted(PermissionsGrantedEvent permissionEvent) {
        resumeAfterPermissions();
    }

    /**
     * Each posted User triggers a credit check unless the session is locked or the call is a stub.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewUser(User user) {
        if (delegate == null) return;
        if (delegate.userLocked) {
            return;
        }

        if (delegate.pollingStopped) {
            return;
        }

        delegate.checkCredits();
    }

    public final void scrollToLastMessage() {
        if (binding == null || messageAdapter == null) return;
        // An empty adapter gives -1, and the method returns without scrolling.
        int pos = messageAdapter.getItemCount() - 1;
        if (pos < 0) {
            return;
        }
        binding.chatPanel.chatRecycler.smoothScrollToPosition(pos);
    }

    /**
     * The integer argument is ignored; the boolean is stored as videoEnabled.
     */
    @Override
    public final void onKeyboardHeightChanged(final int callee,
                                      final boolean enabled) {

        if (delegate == null) return;

        delegate.videoEnabled = enabled;
        delegate.notifyPropertyChanged(142);
    }

    /**
     * Animates from 0 to 160 dp over 2 s, for example 0 to 400 px at DENSITY 2.5. Incoming calls
     * and stub calls with the about-user panel are skipped.
     */
    public final void animatePreviewSlideIn() {
        if (binding == null || delegate == null) {
            return;
        }

        if (delegate.aboutUserVisible) {
            return;
        }

        if (delegate.callType == 0) {
            return;
        }

        ValueAnimator previewSizeAnimation = ValueAnimator.ofInt(0, (int) (AppUtils4.DENSITY * 160.0F));
        previewSizeAnimation.addUpdateListener(new SizeUpdateListener(this, 3));

        previewSizeAnimation.setDuration(2000L);
        previewSizeAnimation.addListener(new AnimationEndListener(this, 2));
        previewSizeAnimation.start();
    }

    /**
     * Same 0 to 160 dp range and duration as animatePreviewSlideIn, with different update and end
     * listeners; it does nothing once the call has been started.
     */
    public final void animateBackgroundSlideIn() {
        if (binding == null || isFinishing() || delegate == null) return;
        if (delegate.startRequested.get()) {
            return;
        }

        ValueAnimator previewSizeAnimation = ValueAnimator.ofInt(0, (int) (AppUtils4.DENSITY * 160.0F));
        previewSizeAnimation.addUpdateListener(new SizeUpdateListener(this, 2));
        previewSizeAnimation.setDuration(2000L);
        previewSizeAnimation.addListener(new AnimationEndListener(this, 1));
        previewSizeAnimation.start();
    }

    /**
     * Despite the parameter names, the first value is the animation's start and the second its
     * end; the caller supplies the end listener and duration in milliseconds.
     */
    public final void animateSize(final int previewWidth,
                                  final int previewHeight,
                                  final int duration,
                                  final AnimatorListenerAdapter listener) {
        ValueAnimator previewSizeAnimation =
                ValueAnimator.ofInt(previewWidth, previewHeight);
        previewSizeAnimation.addUpdateListener(new SizeUpdateListener(this, 1));
        previewSizeAnimation.setDuration(duration);
        previewSizeAnimation.addListener(listener);
        previewSizeAnimation.start();
    }

    /**
     * VideoCallRunnable task 4 runs one minute later unless the session is already finished when
     * scheduling.
     */
    public final void scheduleTimeoutCheck() {
        if (binding == null || isFinishing() || delegate == null) {
            return;
        }
        if (delegate.isFinished) {
            return;
        }

        VideoCallRunnable r = new VideoCallRunnable(this, 4);
        uiHandler.postDelayed(r, 60000L);
    }

    public final void showPreviewBackground() {
        // Without a binding there is nothing to draw on, so the activity finishes.
        if (binding == null) {
            finish();

            return;
        }
        // With a remote view, a half-size frame is processed by BlurCallable. Without one, the
        // contact's 1024 avatar is shown, or an empty path when there is no contact. Both paths
        // then stop the engine.
        if (remoteView != null) {

            delegate.searchActive = true;
            delegate.notifyPropertyChanged(200);

            delegate.notifyPropertyChanged(199);

            // When no half-size frame can be captured, the method returns here, before leaving the
            // channel or posting CallStoppedEvent.
            Bitmap bitmap = captureHalfSizeBitmap(remoteView);
            if (bitmap == null) return;

            // The frame is processed by BlurCallable on the io scheduler, and the resulting bitmap
            // goes to BitmapConsumer through ObserverWrapper with the main-thread scheduler.
            BlurCallable f = new BlurCallable(this, bitmap, 1);
            Single bc = Single.fromCallable(f).subscribeOn(Schedulers.io());

            Scheduler i = AndroidSchedulers.mainThread();
            BitmapConsumer g = new BitmapConsumer(this, 0);
            ErrorConsumer h = new ErrorConsumer(0);
            ConsumerSingleObserver an = new ConsumerSingleObserver(g, h);
            try {
                bc.subscribe(new ObserverWrapper(an, i));
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable t) {
                throw ExceptionAndTextHelpers.wrap(t, "subscribeActual failed", t);
            }

        } else {

            // The new ImageView is added to progressLayout and loaded with a BlurTransformer and
            // the avatar's 1024 size.
            ImageView imageView = new ImageView(this);
            binding.progressLayout.addView(imageView);

            BlurTransformer options = new BlurTransformer();

            ImageLoaderHelper helper = ImageLoaderHelper.getInstance();
            CommonUser contact = delegate.partner;
            helper.loadWithResourcePlaceholder(
                    contact == null ? "" : contact.getAvatar(PhotoSize.PHOTO_SIZE_1024),
                    null, null, imageView, 0, true, new ImageLoadOptions(), options,
                    null, true);
        }

        // Reached from both branches unless the capture returned null.
        AgoraEngineManager.getInstance().leaveChannel();
        EventBus.getDefault().post(new CallStoppedEvent());
    }

    /**
     * The stub flag is set when there is no current user, or when a male user's credits are below
     * the call price. For example, a male user with 3 credits and a price of 10 gets a stub call;
     * a female user never does.
     */
    public static Intent createCallIntent(Contact u) {
        boolean showCrystals;
        User currentUser = AppCache.instance.getCurrentUser();
        showCrystals =
                (currentUser == null || currentUser.isMan()) &&
                        (currentUser == null || currentUser.getCredits()
                                < CreditsConfig.getCallPrice());

        Intent intent = new Intent(BaseApplication.instance.getApplicationContext(),
                VideoCallActivity.class)
                .putExtra("extraContactForCall", u);

        if (showCrystals) {
            intent.putExtra("extraStubCall", true);
        }

        return intent;
    }

    /**
     * Same intent as createCallIntent plus extraSendVerificationEvent, which onCreate stores in
     * isPartnerLeft.
     */
    public static Intent createVerificationCallIntent(Contact u) {
        Intent intent = VideoCallActivity.createCallIntent(u);
        intent.putExtra("extraSendVerificationEvent", true);
        return intent;
    }

    /**
     * Leads onCreate into the incoming path with a channel, so callId is taken from the extra.
     */
    public static Intent createChannelCallIntent(String channel, String userId) {

        return new Intent(BaseApplication.instance.getApplicationContext(),
                VideoCallActivity.class)
                .putExtra("extraChannelForCall", channel)
                .putExtra("extraUserIdForCall", userId);
    }

    /**
     * Carries no channel, so onCreate marks the call expired and requestStartCall finishes it
     * instead of joining.
     */
    public static Intent createExpiredCallIntent(String userId) {

        return new Intent(BaseApplication.instance.getApplicationContext(),
                VideoCallActivity.class)
                .putExtra("extraExpiredCall", true)
                .putExtra("extraUserIdForCall", userId);
    }
}
