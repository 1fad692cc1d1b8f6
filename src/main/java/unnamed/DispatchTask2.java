/*
 * One Runnable runs one of seven unrelated jobs, picked by kind, on an untyped target with a
 * single int argument. The jobs forward an audio focus change, push a download state update,
 * notify a value listener and close camera surfaces after a device error. The others send an
 * analytics event, move a side sheet and set up the local video view of a call screen. The first
 * constructor always selects kind 4 and ignores its flag, while the second takes the kind
 * directly. The casts in run throw if the target does not suit the kind.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.VideoCallActivity;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class DispatchTask2 implements Runnable {

    public final int kind;
    public final Object target;
    public final int argument;

    public DispatchTask2(EventSource source, int value, boolean flag) {
        this.kind = 4;
        this.target = source;
        this.argument = value;
    }

    public DispatchTask2(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = value;
    }

    @Override
    public final void run() {
        int k = this.kind;
        Object t = this.target;
        int s = this.argument;
        boolean f = false;

        switch (k) {
            case 0:
                FocusHandler focusHandler = (FocusHandler) t;
                focusHandler.listener.onAudioFocusChange(s);
                return;

            case 1:
                DownloadTask task = (DownloadTask) t;
                DownloadRequest request = task.request;
                StateHandler stateHandler = request.owner.stateHandler;
                IntUpdate update = new IntUpdate(s, 3);
                // state updates are only allowed on the handler's own thread
                ConfigurationFlag.g(Looper.myLooper() == ((LooperHandler) stateHandler.backgroundHandler).handler.getLooper() ? true : f);
                stateHandler.pendingUpdates++;
                // An IntUpdate tagged 3 is queued as a StateTask, and then the state is set
                // directly to the same value s.
                stateHandler.post(new StateTask(stateHandler, 5, update));
                Integer previousState = (Integer) stateHandler.state;
                stateHandler.updateState(s);
                return;

            case 2:
                ((ValueListener) t).onValue(s);
                return;

            case 3:
                LinkedHashSet sessions = (LinkedHashSet) t;
                Iterator iter = sessions.iterator();
                while (iter.hasNext()) {
                    SyncCaptureSessionBase c = (SyncCaptureSessionBase) iter.next();

                    // Only argument 5 does anything; any other value leaves every session
                    // untouched while the loop still walks the whole set.
                    switch (s) {
                        case 5:
                            Object lock = c.p;

                            synchronized (lock) {

                                if (c.m() && c.q != null) {
                                    c.l("Close DeferrableSurfaces for CameraDevice error.");
                                    Iterator iter2 = c.q.iterator();

                                    while(iter2.hasNext()) {
                                        Object surface = iter2.next();

                                        ((ClosableSurface) surface).close();
                                    }
                                }
                            }
                    }
                }
                return;

            case 4:
                EventSource source = (EventSource) t;
                AnalyticsDispatcher analytics = source.analytics;
                // s indexes entries, so a value outside its bounds throws
                // ArrayIndexOutOfBoundsException before any event is sent.
                int payloadType = ((TypedPayload) source.entries[s].payload).type;
                analytics.sendEvent(analytics.createEventTime(), 1033, new AnalyticsEvent(27));
                return;

            case 5:
                SideSheetBehavior behavior = (SideSheetBehavior) t;
                View sheetView = (View) behavior.p.get();
                // When the reference no longer holds a view, the call below is skipped.
                if (sheetView != null) {
                    behavior.y(sheetView, s, false);
                }
                return;

            default:
                VideoCallActivity activity = (VideoCallActivity) t;
                // In this branch the argument is the id given to the local video canvas.
                int videoId = s;

                // A finishing activity gets no setup at all.
                if (!activity.isFinishing()) {

                    int noSession;

                    if (activity.delegate == null) {
                        noSession = 1;
                    } else {
                        noSession = 0;
                    }

                    // noSession is 0 only when a delegate exists; without one, the whole setup
                    // below is skipped.
                    if (noSession == 0) {

                        VideoRouletteSession session = activity.delegate;

                        // For calls that are not direct, an unanswered call schedules a
                        // CallTimerTask on the main thread one second later, and an answered call
                        // only reads the log level.
                        if (!session.isDirectCallType()) {
                            if (session.wasAnswered.get()) {
                                int logLevel = AppConstants.LOG_LEVEL;
                            } else {
                                (new Handler(Looper.getMainLooper()))
                                        .postDelayed(new CallTimerTask(session, 2), 1000L);
                            }
                        }

                        androidx.databinding.ViewDataBinding bind = activity.binding;

                        // Without a binding there is no overlay card to host a view, so nothing is
                        // created and remoteView keeps its old value.
                        if (bind == null) {
                            int logLevel = AppConstants.LOG_LEVEL;
                        } else {

                            VideoCallBinding binding = (VideoCallBinding) bind;
                            ViewGroup overlay = binding.overlayCard;

                            AgoraEngineManager engine = AgoraEngineManager.getInstance();

                            TextureView textureView;

                            // Without an engine, remoteView ends up null. Otherwise a new
                            // TextureView is added to the overlay card and bound as local video
                            // with videoId, and face detection is turned on.
                            if (engine.rtcEngine == null) {
                                int logLevel = AppConstants.LOG_LEVEL;
                                textureView = null;
                            } else {
                                TextureView createdView =
                                        RtcEngine.CreateTextureView(BaseApplication.instance.getApplicationContext());
                                overlay.addView((View)createdView);
                                engine.rtcEngine
                                        .setupLocalVideo(
                                                new VideoCanvas((View)createdView, 1, videoId, 1));
                                engine.rtcEngine.enableFaceDetection(true);
                                textureView = createdView;
                                int logLevel = AppConstants.LOG_LEVEL;
                            }

                            activity.remoteView = textureView;
                            // The delegate is read again here instead of reusing the earlier
                            // check.
                            boolean sessionMissing = activity.delegate == null;

                            if (!sessionMissing) {

                                session = activity.delegate;

                                // Only a direct-type call whose isDirectCall flag is false gets a
                                // CallActivityTask posted on the activity's handler 300 ms later.
                                if (session.isDirectCallType() && !session.isDirectCall) {
                                    activity.uiHandler.postDelayed(
                                            new CallActivityTask(activity, 0), 300L);
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
        }
    }
}
