/*
 * Receives RTC engine callbacks for a video call and turns them into actions on the activity held
 * by the engine manager passed in. Each handler reads manager.activity afresh and does nothing
 * when it is null, then works through the activity's delegate session, which is also checked for
 * null. Face-detection results and incoming data-stream messages drive a blur exchange: flags on
 * the session are set or cleared, and captured frames are blurred on the io scheduler and handed
 * to a consumer on the main thread. Joining a channel creates an ordered data stream, and losing
 * the connection or the remote user ends the call.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Contact;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.VideoCallErrorActivity;
import com.tellavan.dating.videocall.VideoCallUtil;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.models.DataStreamConfig;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Single;

public final class AgoraEventHandler extends IRtcEngineEventHandler {
    /**
     * Source of the current activity, the RTC engine and the slot for the data-stream id; it is
     * fixed for the handler's lifetime.
     */
    public final AgoraEngineManager manager;

    public AgoraEventHandler(AgoraEngineManager agoraEngineManager) {
        this.manager = agoraEngineManager;
    }

    /**
     * On a lost connection, starts the error screen with a diagnostic message and then ends the
     * call; a 42-second call by user 7 with no network gives "Agora: onConnectionLost; duration
     * 42; own userID:7, connection: false; failed call for null" when no partner is known.
     */
    @Override
    public final void onConnectionLost() {
        super.onConnectionLost();
        int logLevel = LogSettings.level;
        VideoCallActivity videoCallActivity = this.manager.activity;
        if (videoCallActivity != null) {
            StringId currentUser = AppCache.instance.getCurrentUser();
            Context applicationContext = BaseApplication.instance.getApplicationContext();
            int connectionFlags = AppConstants.logLevel;
            ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            // getSystemService may return null, and the network then counts as not connected.
            if (connectivityManager != null) {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } else {
                activeNetworkInfo = null;
            }
            String nullPartner = "own userID:" + (currentUser == null ? "null" : currentUser.getId()) + ", connection: "
                    + (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting());
            // contact stays null when there is no session, and the error screen is then started
            // with a null partner.
            Contact contact = null;
            if (videoCallActivity.delegate != null) {
                contact = videoCallActivity.delegate.partner;
            }
            videoCallActivity.startActivity(VideoCallErrorActivity.newIntent(contact, "Agora error: connection lost",
                    "Agora: onConnectionLost; duration "
                    + (videoCallActivity.delegate != null ? Integer.valueOf(videoCallActivity.delegate.callDurationSeconds) : "null")
                    + "; " + nullPartner + "; failed call for " + contact));
            // The error screen is started first, then the call is finished through the session, or
            // the activity ends the call itself when no session exists.
            if (videoCallActivity.delegate != null) {
                videoCallActivity.delegate.finishCall(false);
            } else {
                videoCallActivity.endCallAndExit();
            }
        }
    }

    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        int logLevel = LogSettings.level;
    }

    /**
     * An empty face array means no face is visible on the remote stream; updates are ignored once
     * the session is matched or when the activity, session, binding or remote view is missing.
     */
    @Override
    public final void onFacePositionChanged(final int remoteFaceInfo, final int rectLeft, AgoraFacePositionInfo[] infoArray) {
        super.onFacePositionChanged(remoteFaceInfo, rectLeft, infoArray);
        boolean noFaces = infoArray.length == 0;
        VideoCallActivity videoCallActivity = this.manager.activity;
        if (videoCallActivity == null || videoCallActivity.delegate == null || videoCallActivity.delegate.isMatched) {
            return;
        }
        if (videoCallActivity.binding == null || videoCallActivity.remoteView == null) {
            return;
        }
        // isSearching mirrors the no-face state, and the two property ids are notified so
        // observers of the session re-read it.
        videoCallActivity.delegate.isSearching = noFaces;
        videoCallActivity.delegate.notifyPropertyChanged(194);
        videoCallActivity.delegate.notifyPropertyChanged(193);
        // While polling has not been stopped, the add or remove sensitive-content event is sent
        // over the data stream as a JSON BlurEvent, matching the no-face state.
        if (videoCallActivity.delegate == null || !videoCallActivity.delegate.pollingStopped) {
            if (noFaces) {
                AgoraEngineManager.getInstance().sendMessage(VideoCallUtil.BlurEvent.getAddSensitiveEvent().getJsonString());
            } else {
                AgoraEngineManager.getInstance().sendMessage(VideoCallUtil.BlurEvent.getRemoveSensitiveEvent().getJsonString());
            }
        }
        if (noFaces) {
            // Only the no-face case blurs: a half-size capture of the remote view is taken, and
            // when the capture returns null nothing is started.
            Bitmap bitmap = VideoCallActivity.captureHalfSizeBitmap(videoCallActivity.remoteView);
            if (bitmap != null) {
                // Any earlier blur job for the remote view is disposed first, so only the latest
                // capture reaches the consumer.
                ConsumerSingleObserver previous = videoCallActivity.pendingDisposable;
                if (previous != null) {
                    DisposableHelper.dispose(previous);
                }
                // the bitmap is processed in the background and the result is delivered on the main thread
                BlurCallable task = new BlurCallable(videoCallActivity, bitmap, 2);
                Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
                Scheduler mainThread = AndroidSchedulers.mainThread();
                ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new BitmapConsumer(videoCallActivity, 2), new ErrorConsumer(2));
                // A NullPointerException from subscribe passes through unchanged; any other
                // throwable is wrapped with the message "subscribeActual failed" and thrown.
                try {
                    source.subscribe(new ObserverWrapper(subscriber, mainThread));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                }
                // Stored after subscribing so the next face update can dispose this job.
                videoCallActivity.pendingDisposable = subscriber;
            }
        }
    }

    /**
     * After joining, creates an ordered data stream, stores its id on the manager, notifies the
     * session and posts a task carrying the joined uid to the activity's UI handler.
     */
    @Override
    public final void onJoinChannelSuccess(String str, int uid, int elapsed) {
        super.onJoinChannelSuccess(str, uid, elapsed);
        int logLevel = LogSettings.level;
        DataStreamConfig dataStreamConfig = new DataStreamConfig();
        dataStreamConfig.ordered = true;
        AgoraEngineManager agoraEngineManager = this.manager;
        agoraEngineManager.dataStreamId = agoraEngineManager.rtcEngine.createDataStream(dataStreamConfig);
        VideoCallActivity videoCallActivity = agoraEngineManager.activity;
        if (videoCallActivity != null) {
            if (videoCallActivity.delegate != null) {
                videoCallActivity.delegate.notifyPropertyChanged(190);
            }
            videoCallActivity.uiHandler.post(new DispatchTask2(uid, 6, videoCallActivity));
        }
    }

    @Override
    public final void onLeaveChannel(RtcStats rtcStats) {
        super.onLeaveChannel(rtcStats);
        int totalDuration = rtcStats.totalDuration;
        int logLevel = LogSettings.level;
        if (this.manager.activity != null) {
            new Date().toString();
        }
    }

    /**
     * Each message is decoded as UTF-8 JSON into a BlurEvent; a message that parses to null is
     * dropped, as are messages with no activity or session and any unknown type.
     */
    @Override
    public final void onStreamMessage(int uid, int streamId, byte[] data) {
        super.onStreamMessage(uid, streamId, data);
        String str = new String(data, StandardCharsets.UTF_8);
        VideoCallUtil.BlurEvent blurEvent = AppCache.gson.fromJson(VideoCallUtil.BlurEvent.class, str);
        if (blurEvent == null) {
            int logLevel = LogSettings.level;
            return;
        }
        VideoCallActivity videoCallActivity = this.manager.activity;
        if (videoCallActivity != null && videoCallActivity.delegate != null) {
            switch (blurEvent.type) {
                // Unless searching is paused or the local preview is missing, the session is
                // marked active and a half-size capture of the local preview is blurred in the
                // background.
                case "add_sensitive_content":
                    VideoRouletteSession videoRouletteSession = videoCallActivity.delegate;
                    if (videoRouletteSession.searchPaused || videoCallActivity.previewView == null) {
                        return;
                    }
                    videoRouletteSession.searchActive = true;
                    videoRouletteSession.notifyPropertyChanged(200);
                    videoRouletteSession.notifyPropertyChanged(199);
                    Bitmap bitmap = VideoCallActivity.captureHalfSizeBitmap(videoCallActivity.previewView);
                    if (bitmap == null) {
                        return;
                    }
                    // This job uses its own disposable slot, separate from the remote-view job, so
                    // each kind of blur job cancels only its own predecessor.
                    ConsumerSingleObserver previous = videoCallActivity.secondDisposable;
                    if (previous != null) {
                        DisposableHelper.dispose(previous);
                    }
                    BlurCallable task = new BlurCallable(videoCallActivity, bitmap, 0);
                    Single source = Single.fromCallable(task).subscribeOn(Schedulers.io());
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    ConsumerSingleObserver subscriber = new ConsumerSingleObserver(new BitmapConsumer(videoCallActivity, 1), new ErrorConsumer(1));
                    try {
                        source.subscribe(new ObserverWrapper(subscriber, mainThread));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable e) {
                        throw ExceptionAndTextHelpers.create(e, "subscribeActual failed", e);
                    }
                    // Kept so the next add event can dispose this job.
                    videoCallActivity.secondDisposable = subscriber;
                    return;
                // The flag is cleared and notified only when it was set, so repeated remove events
                // cause no further notifications.
                case "remove_sensitive_content":
                    VideoRouletteSession videoRouletteSession2 = videoCallActivity.delegate;
                    if (videoRouletteSession2.searchActive) {
                        int logLevel = LogSettings.level;
                        videoRouletteSession2.searchActive = false;
                        videoRouletteSession2.notifyPropertyChanged(200);
                        videoRouletteSession2.notifyPropertyChanged(199);
                        return;
                    }
                    return;
                // isMatched is set only once and later responses return early; once it is set,
                // onFacePositionChanged ignores further face updates.
                case "response_sensitive_content":
                    VideoRouletteSession videoRouletteSession3 = videoCallActivity.delegate;
                    if (videoRouletteSession3.isMatched) {
                        return;
                    }
                    int logLevel2 = LogSettings.level;
                    videoRouletteSession3.isMatched = true;
                    videoRouletteSession3.notifyPropertyChanged(192);
                    videoRouletteSession3.notifyPropertyChanged(193);
                    return;
                default:
                    return;
            }
        }
    }

    /**
     * Notifies the session when a remote user joins and runs a task with that user's id on the UI
     * thread.
     */
    @Override
    public final void onUserJoined(final int remoteFaceInfo, int elapsed) {
        int logLevel = LogSettings.level;
        VideoCallActivity videoCallActivity = this.manager.activity;
        if (videoCallActivity != null) {
            if (videoCallActivity.delegate != null) {
                videoCallActivity.delegate.notifyPropertyChanged(195);
            }
            videoCallActivity.runOnUiThread(new MultiTypeRunnable(remoteFaceInfo, 3, videoCallActivity));
        }
    }

    /**
     * When the remote user goes offline the call ends, through the session if present and
     * otherwise through the activity.
     */
    @Override
    public final void onUserOffline(int remoteFaceInfo, int rectLeft) {
        super.onUserOffline(remoteFaceInfo, rectLeft);
        int logLevel = LogSettings.level;
        VideoCallActivity videoCallActivity = this.manager.activity;
        if (videoCallActivity != null) {
            if (videoCallActivity.delegate != null) {
                videoCallActivity.delegate.finishCall(false);
            } else {
                videoCallActivity.endCallAndExit();
            }
        }
    }
}
