/*
 * A single Runnable whose run switches on a type code fixed at construction and applies one int
 * value to a target object. Type 0 reports a failure code to a loader, 1 notifies carousel
 * center-item listeners, 2 does nothing, 3 sets up a connected call on the video call screen using
 * the value as the remote uid, 4 smooth-scrolls a RecyclerView, and any other type passes the
 * value to an IntResultCallback. The target is cast without checks, so the caller must pair each
 * type with the matching target class or run throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.TextureView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CallTimeOrderBody;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.view.carousellayoutmanager.CarouselLayoutManager;
import com.tellavan.dating.videocall.VideoCallUtil;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.ArrayList;
import java.util.Timer;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class MultiTypeRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final int value;

    /**
     * Arguments come in the order value, type, target, which differs from the field order.
     */
    public MultiTypeRunnable(int i, int i2, Object obj) {
        this.type = i2;
        this.target = obj;
        this.value = i;
    }

    /**
     * Shortcut for type 4: the RecyclerView is scrolled to position i when this runs.
     */
    public MultiTypeRunnable(int i, RecyclerView recyclerView) {
        this.type = 4;
        this.value = i;
        this.target = recyclerView;
    }

    @Override
    public final void run() {
        int i = this.type;
        int i3 = this.value;
        Object obj = this.target;
        switch (i) {
            case 0:
                // For type 0 the target is an adapter whose target field holds the loader; a null
                // loader makes this case do nothing.
                TypefaceLoader typefaceLoader = (TypefaceLoader) ((TaskCallbackAdapter) obj).target;
                if (typefaceLoader != null) {
                    typefaceLoader.onRequestFailed(i3);
                    return;
                }
                return;
            case 1:
                ArrayList arrayList = ((CarouselLayoutManager) obj).scrollListeners;
                int size = arrayList.size();
                // The size is read once before the loop, so listeners appended during dispatch are
                // not called in this pass.
                for (int i4 = 0; i4 < size; i4++) {
                    ((CenterItemListener) arrayList.get(i4)).onCenterItemChanged(i3);
                }
                return;
            case 2:
                // The calendar's month list (a private RecyclerView) has no public scroll call; nothing to do here.
                return;
            case 3:
                VideoCallActivity videoCallActivity = (VideoCallActivity) obj;
                // A finishing activity skips all setup, and so does a null session below.
                if (videoCallActivity.isFinishing()) {
                    return;
                }
                ObservableViewModel baseFragment = videoCallActivity.delegate;
                if (baseFragment != null) {
                    int level = LogSettings.level;
                    VideoRouletteSession session = (VideoRouletteSession) baseFragment;
                    // Marks the call as answered and notifies bound views of the change.
                    session.wasAnswered.set(true);
                    session.notifyPropertyChanged(202);
                    Bundle bundle = null;
                    ObservableViewModel baseFragment2 = videoCallActivity.delegate;
                    // The analytics bundle is built only for direct calls and calls from the match
                    // screen; otherwise the event is logged with a null bundle.
                    if (baseFragment2 != null && (((VideoRouletteSession) baseFragment2).isDirectCall || ((VideoRouletteSession) baseFragment2).isSearchCancelled)) {
                        bundle = new Bundle();
                        VideoRouletteSession videoRouletteSession = videoCallActivity.delegate;
                        // When both flags are set, the direct-call tag "roulette" wins over
                        // "match_scr".
                        if (videoRouletteSession.isDirectCall) {
                            bundle.putString("from", "roulette");
                        } else if (videoRouletteSession.isSearchCancelled) {
                            bundle.putString("from", "match_scr");
                        }
                    }
                    Analytics.logEvent(videoCallActivity, AppEvent.VIDEOCALL_CONNECTED, bundle);
                    // The chat panel animates in only while the binding exists, the activity is
                    // not finishing and the partner has gifts available.
                    if (videoCallActivity.binding != null && !videoCallActivity.isFinishing()) {
                        ObservableViewModel baseFragment3 = videoCallActivity.delegate;
                        if (baseFragment3 != null) {
                            CommonUser commonUser = ((VideoRouletteSession) baseFragment3).partner;
                            if (commonUser != null && commonUser.isGiftsAvailable()) {
                                Animation animation = AnimationUtils.loadAnimation(videoCallActivity.getApplicationContext(), R.anim.translate_and_fade_in);
                                animation.setAnimationListener(new VideoCallAnimationListener(videoCallActivity, 1));
                                videoCallActivity.binding.chatPanel.rootLayout.startAnimation(animation);
                            }
                        }
                    }
                    androidx.databinding.ViewDataBinding screenBinding = videoCallActivity.binding;
                    if (screenBinding != null) {
                        ViewGroup viewGroup = ((VideoCallBinding) screenBinding).progressLayout;
                        AgoraEngineManager instance = AgoraEngineManager.getInstance();
                        TextureView textureView = null;
                        // With no RTC engine, nothing is added and previewView becomes null;
                        // otherwise a new TextureView is added to the progress layout and bound to
                        // the remote stream of uid i3.
                        if (instance.rtcEngine == null) {
                            textureView = null;
                        } else {
                            TextureView CreateTextureView = RtcEngine.CreateTextureView(BaseApplication.instance.getApplicationContext());
                            viewGroup.addView(CreateTextureView);
                            instance.rtcEngine.setupRemoteVideo(new VideoCanvas(CreateTextureView, 1, i3));
                            textureView = CreateTextureView;
                        }
                        videoCallActivity.previewView = textureView;
                    }
                    videoCallActivity.stopRingtoneAndNotifications();
                    Window window = videoCallActivity.getWindow();
                    if (window != null) {
                        // FLAG_SECURE keeps the window out of screenshots and screen recordings
                        // once the call is live.
                        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    VideoRouletteSession videoRouletteSession2 = videoCallActivity.delegate;
                    // Any running timeout timer is cancelled before a new one is assigned, so the
                    // old one cannot fire after this point; peerCall below follows the same
                    // pattern.
                    CountDownTimer countDownTimer = videoRouletteSession2.timeoutTimer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        videoRouletteSession2.timeoutTimer = null;
                    }
                    videoRouletteSession2.isSwitching = true;
                    videoRouletteSession2.notifyPropertyChanged(180);
                    videoRouletteSession2.timeoutTimer = new AppCountDownTimer(videoRouletteSession2, 4);
                    videoRouletteSession2.timeoutTimer.start();
                    VideoRouletteSession videoRouletteSession3 = videoCallActivity.delegate;
                    CountDownTimer countDownTimer2 = videoRouletteSession3.peerCall;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                        videoRouletteSession3.peerCall = null;
                    }
                    videoRouletteSession3.peerCall = new AppCountDownTimer(videoRouletteSession3, 5);
                    videoRouletteSession3.peerCall.start();
                    // While searching, a blur event is sent through the engine's messaging.
                    if (videoCallActivity.delegate.isSearching) {
                        AgoraEngineManager.getInstance().sendMessage(VideoCallUtil.BlurEvent.getAddSensitiveEvent().getJsonString());
                    }
                    VideoRouletteSession videoRouletteSession4 = videoCallActivity.delegate;
                    // Once pollingStopped is set, neither the call-time order nor the periodic
                    // timer below is started.
                    if (!videoRouletteSession4.pollingStopped) {
                        if (videoRouletteSession4.isDirectCall) {
                            // Any earlier call-time request is disposed first, so only the newest
                            // response reaches the session.
                            ConsumerSingleObserver callbackSubscriber = videoRouletteSession4.disposable;
                            if (callbackSubscriber != null) {
                                DisposableHelper.dispose(callbackSubscriber);
                                videoRouletteSession4.disposable = null;
                            }
                            StringId id = AppCache.instance.getCurrentUser();
                            String userID = videoRouletteSession4.partner.getUserID();
                            String id2 = id.getId();
                            // The order is sent only when both user ids and the call id are
                            // non-empty; otherwise only the countdown timer further down starts.
                            if (userID != null && !userID.isEmpty() && id2 != null && !id2.isEmpty()) {
                                String str = videoRouletteSession4.callId;
                                if (str != null && !str.isEmpty()) {
                                    String str2 = videoRouletteSession4.callId;
                                    String[] strArr = {"call_time order fail"};
                                    ApiClient apiClientInstance = ApiClient.apiClientInstance;
                                    apiClientInstance.getClass();
                                    CallTimeOrderBody body = new CallTimeOrderBody("video_call_roulette", str2, userID, id2);
                                    // The request runs on the io scheduler. Its result passes
                                    // through a MappingObserver with the ActionHandler, is then
                                    // moved to the main thread, and finally reaches separate
                                    // success and error consumers.
                                    Single request = apiClientInstance.api.createCallTimePurchase(ApiClient.getCookie(), "YOUR_APP_ID", body).subscribeOn(Schedulers.io());
                                    ActionHandler actionHandler = new ActionHandler(25, strArr);
                                    Scheduler scheduler = AndroidSchedulers.mainThread();
                                    CallTimeConfirmSubscriber confirmSubscriber = new CallTimeConfirmSubscriber(videoRouletteSession4, strArr, 2);
                                    ValidationObserver validationObserver = new ValidationObserver(videoRouletteSession4, 2);
                                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver(confirmSubscriber, validationObserver);
                                    try {
                                        ObserverWrapper schedulingObserver = new ObserverWrapper(subscriber, scheduler);
                                        try {
                                            request.subscribe(new MappingObserver(schedulingObserver, 11, actionHandler));
                                        } catch (NullPointerException e) {
                                            throw e;
                                        } catch (Throwable e) {
                                            io.reactivex.exceptions.Exceptions.throwIfFatal(e);
                                            Throwable wrapped = new NullPointerException("subscribeActual failed");
                                            wrapped.initCause(e);
                                            throw wrapped;
                                        }
                                    } catch (NullPointerException e) {
                                        throw e;
                                    } catch (Throwable e) {
                                        throw ExceptionAndTextHelpers.wrap(e, "subscribeActual failed", e);
                                    }
                                    // Stored so that the next connection can dispose it before
                                    // sending a new request.
                                    videoRouletteSession4.disposable = subscriber;
                                }
                            }
                            // Started for every direct call, whether or not the order request was
                            // sent.
                            new AppCountDownTimer(videoRouletteSession4, 0).start();
                        } else {
                            CommonUser currentUser = AppCache.instance.getCurrentUser();
                            // Only for a male current user and only if no timer exists yet; the
                            // task runs at once and then every 30000 ms, with its start time
                            // recorded in creditCheckStart.
                            if (currentUser != null && currentUser.isMan() && videoRouletteSession4.callTimer == null) {
                                videoRouletteSession4.callTimer = new Timer();
                                videoRouletteSession4.creditCheckStart = System.currentTimeMillis();
                                videoRouletteSession4.callTimer.scheduleAtFixedRate(new SessionTimerTask(3, videoRouletteSession4), 0, 30000);
                            }
                        }
                    }
                    // Every connected call times its duration, an incoming one as well.
                    videoCallActivity.delegate.startPolling();
                    VideoRouletteSession videoRouletteSession5 = videoCallActivity.delegate;
                    // For non-direct calls with a known partner, a start event stamped with the
                    // current time and the partner's user id is queued.
                    if (!videoRouletteSession5.isDirectCall && videoRouletteSession5.partner != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        String userID2 = videoRouletteSession5.partner.getUserID();
                        videoRouletteSession5.requestQueue.add(new CallStartEvent(currentTimeMillis, userID2, ExtendedRequestTask.fromUserId(userID2)));
                        return;
                    }
                    return;
                }
                return;
            case 4:
                ((RecyclerView) obj).smoothScrollToPosition(i3);
                return;
            default:
                ((IntResultCallback) obj).onResult(i3);
                return;
        }
    }
}
