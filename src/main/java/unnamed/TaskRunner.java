/*
 * Packs a task number and two untyped values into a Runnable, so that run() can later dispatch to
 * one of many short jobs. The jobs include attribution pings and content indexing guarded by
 * ExceptionGuard, player surface and artwork updates, render request handoffs, photo-loaded flags,
 * chat list refreshes, and latch or signal completion. Whoever builds a TaskRunner picks the case
 * by taskId and must pass first and second with the exact types that case casts them to. Each case
 * works only on state owned by those two objects; the runner's own fields are final and never
 * change.
 */
package unnamed;

import com.tellavan.dating.config.PhotoSize;
import com.google.android.datatransport.Priority;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.util.Log;
import android.view.Surface;

import com.google.android.exoplayer2.ui.PlayerView;

import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.VideoChatModel;
import com.tellavan.dating.ui.activity.VideoCallActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterPhotoActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileSelfEdit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.Timer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runs one of several small deferred tasks, selected by the task id, on the two captured values.
 */
public final class TaskRunner implements Runnable {

    /**
     * Picks the case in run(); any value without its own case, including negatives, falls to the
     * default match-logging branch.
     */
    public final int taskId;
    /**
     * Meaning and type depend on taskId; run() casts without checking, so a mismatch fails with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object first;
    public final Object second;

    /**
     * Argument order is (first, taskId, second), not the field order.
     */
    public TaskRunner(Object first, int taskId, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Sends the on-device ping at most once per application id: the send time is stored
            // under a per-app key, and a stored nonzero value makes later runs skip.
            case 0:
                Context context = (Context) first;
                String applicationId = (String) second;
                Set disabledClasses = ExceptionGuard.disabledClasses;
                // When ExceptionGuard has disabled a class, its work is skipped entirely rather
                // than attempted.
                if (!disabledClasses.contains(AttributionTracker.class)) {
                    try {
                        SharedPreferences sharedPreferences = context
                                .getSharedPreferences("com.facebook.sdk.attributionTracking",
                                        0);
                        // Example: id "123" gives the key "123pingForOnDevice", so each app id
                        // keeps its own record.
                        String pingKey = applicationId.concat("pingForOnDevice");
                        long lastPing = sharedPreferences.getLong(pingKey, 0);
                        // A missing key reads as the default 0, which is the only value that
                        // triggers a send.
                        if (lastPing == 0) {
                            EventSender sender = EventSender.INSTANCE;
                            // A failed send is handed to ExceptionGuard and not rethrown, so the
                            // timestamp is still written and the ping is not retried.
                            if (!disabledClasses.contains(EventSender.class)) {
                                try {
                                    EventSender.INSTANCE.send(1, applicationId, EmptyPayload.INSTANCE);
                                } catch (Throwable sendError) {
                                    ExceptionGuard.handle(EventSender.class, sendError);
                                }
                            }
                            SharedPreferences.Editor editor = sharedPreferences.edit();
                            editor.putLong(pingKey, System.currentTimeMillis());
                            // apply() writes asynchronously, so this run does not wait for the
                            // disk write.
                            editor.apply();
                            return;
                        }
                        return;
                    } catch (Throwable pingError) {
                        ExceptionGuard.handle(AttributionTracker.class, pingError);
                        return;
                    }
                } else {
                    return;
                }
            case 1:
                PlayerView playerView = (PlayerView) first;
                Bitmap bitmap = (Bitmap) second;
                // The bitmap becomes the artwork the view shows while no video frame is drawn.
                playerView.setDefaultArtwork(new android.graphics.drawable.BitmapDrawable(playerView.getResources(), bitmap));
                return;
            case 2:
                ((Sink) first).submit((RenderRequest) second);
                return;
            case 3:
                ImageActionListener listener = (ImageActionListener) first;
                RenderRequest request = (RenderRequest) second;
                // The listener's target must be a RequestHost; its sink receives the request.
                RequestHost host = (RequestHost) listener.target;
                host.requestSink.submit(request);
                return;
            case 4:
                ListenerRegistry registry = (ListenerRegistry) first;
                CacheKey cacheKey = (CacheKey) second;
                // Holding the registry lock stops other code that locks it from changing the list
                // during the loop; the size is read once, before the first call.
                synchronized (registry.lock) {
                    ArrayList listeners = registry.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listenerEntry = listeners.get(index);
                        index++;
                        ((CacheListener) listenerEntry).onKeyChanged(cacheKey, false);
                    }
                }
                return;
            case 5:
                TaskCallbackAdapter adapter = (TaskCallbackAdapter) first;
                User user = (User) second;
                ProfileSelfEdit profileSelfEdit = (ProfileSelfEdit) adapter.target;
                FragmentActivity hostActivity = profileSelfEdit.getActivity();
                // The photo screen opens only when the user's photo is not marked correct and the
                // fragment is still attached; getActivity() returns null after detach, so a late
                // callback does nothing.
                if (!user.isCorrectPhoto() && hostActivity != null) {
                    profileSelfEdit.startActivity(new Intent(hostActivity, RegMasterPhotoActivity.class));
                    return;
                }
                return;
            case 6:
                FlagConfig flagConfig = (FlagConfig) first;
                String avatarUrl = (String) second;
                // A disposed config means the result is no longer wanted, so nothing is updated.
                if (!flagConfig.disposed) {
                    AvatarLoadCallback callback = (AvatarLoadCallback) flagConfig.callback;
                    // Mode 0 checks the 1024 avatar, mode 1 checks the 500x888 photo, and every
                    // other mode marks a list item as loaded without comparing URLs.
                    switch (callback.mode) {
                        case 0:
                            UserPhotoModel photoModel = (UserPhotoModel) callback.owner;
                            CommonUser commonUser = photoModel.user;
                            String avatar1024 = commonUser == null ? "" : commonUser.getAvatar(PhotoSize.PHOTO_SIZE_1024);
                            // The loaded flag is set only if the URL that finished loading is
                            // still the user's current avatar, so a stale load for an old avatar
                            // leaves the flag unchanged.
                            if (Objects.equals(avatar1024, avatarUrl)) {
                                photoModel.avatarLoaded = true;
                                photoModel.notifyFieldChanged(104);
                                photoModel.notifyFieldChanged(108);
                                return;
                            }
                            int logLevel = AppConstants.logLevel;
                            return;
                        case 1:
                            UserPhotoModel fullPhotoModel = (UserPhotoModel) callback.owner;
                            // An already loaded full photo returns early, so
                            // setFullPhotoLoaded(true) runs at most once while the flag stays set.
                            if (fullPhotoModel.fullPhotoLoaded) {
                                int lockedLogLevel = AppConstants.logLevel;
                                return;
                            }
                            CommonUser commonUser2 = fullPhotoModel.user;
                            String avatar500 = commonUser2 == null ? "" : commonUser2.getAvatar(PhotoSize.PHOTO_SIZE_500_888);
                            if (Objects.equals(avatar500, avatarUrl)) {
                                fullPhotoModel.setFullPhotoLoaded(true);
                                return;
                            }
                            int mismatchLogLevel = AppConstants.logLevel;
                            return;
                        default:
                            PhotoItemModel itemModel = (PhotoItemModel) callback.owner;
                            itemModel.photoLoaded = true;
                            itemModel.notifyFieldChanged(104);
                            return;
                    }
                } else {
                    return;
                }
            case 7:
                ((EventDispatcher) first).dispatch((DispatchEvent) second);
                return;
            case 8:
                FlushTask flushTask = (FlushTask) first;
                CountDownLatch countDownLatch = (CountDownLatch) second;
                // The upload is sent with the highest priority; any Exception it throws is
                // swallowed so the latch below is still counted down.
                try {
                    UploadContext uploadContext = flushTask.context;
                    Priority jobKey = Priority.HIGHEST;
                    UploadTarget uploadTarget = uploadContext.destination.withPriority(jobKey);
                    UploadRuntime.getInstance().uploader.upload(uploadTarget, 1);
                } catch (Exception ignored) {
                }
                // Counting down after the try lets a thread waiting on this latch continue whether
                // or not the upload succeeded.
                countDownLatch.countDown();
                return;
            case 9:
                ((TypefaceLoader) first).onRequestSucceeded((Typeface) second);
                return;
            case 10:
                ((PendingResultHandler) first).handle((PendingResult) second);
                return;
            case 11:
                PanoramaSurfaceView surfaceView = (PanoramaSurfaceView) first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) second;
                // The new texture and surface are stored and handed to every listener's player
                // before the old ones are released, so no player is left pointing at a released
                // surface.
                int markerValue = PanoramaSurfaceView.initMarker;
                SurfaceTexture oldTexture = surfaceView.surfaceTexture;
                Surface oldSurface = surfaceView.surface;
                Surface newSurface = new Surface(surfaceTexture);
                surfaceView.surfaceTexture = surfaceTexture;
                surfaceView.surface = newSurface;
                for (PlayerComponentListener surfaceListener
                        : surfaceView.surfaceListeners) {
                    // Each listener's player gets the same new Surface as its video output.
                    surfaceListener.player.setVideoOutput(newSurface);
                }
                // On the first call both old values are null, so nothing is released.
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            case 12:
                ClosableSurface closableSurface = (ClosableSurface) first;
                ((ResultConsumer) ((AtomicReference) second).get()).accept(new SurfaceResult(closableSurface));
                return;
            case 13:
                RenderSession renderSession = (RenderSession) first;
                RenderRequest finishedRequest = (RenderRequest) second;
                RenderRequest activeRequest = renderSession.activeRequest;
                // The active request and output are cleared only if the finished request is the
                // same object as the active one; a newer request that replaced it stays in place.
                if (activeRequest != null && activeRequest == finishedRequest) {
                    renderSession.activeRequest = null;
                    renderSession.activeOutput = null;
                }
                ReleaseCallback releaseCallback = renderSession.releaseCallback;
                if (releaseCallback != null) {
                    // The release callback is cleared after it is invoked, so a later finish on
                    // the same session does not call it again.
                    releaseCallback.invoke();
                    renderSession.releaseCallback = null;
                    return;
                }
                return;
            case 14:
                TaskScheduler taskScheduler = (TaskScheduler) first;
                LoadResult loadResult = (LoadResult) second;
                ((WorkStopper) taskScheduler.value).stopWork(loadResult, 3);
                return;
            case 15:
                Runnable runnable = (Runnable) first;
                CompletionSignal completionSignal = (CompletionSignal) second;
                // The finally block signals completion even if the runnable throws, so anything
                // waiting on the signal is not left blocked; the exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    completionSignal.signal();
                }
            case 16:
                VideoRouletteSession videoRouletteSession = (VideoRouletteSession) first;
                VideoChatModel model = (VideoChatModel) second;
                // indexOf is -1 when the model is not in the pending list, and the range check
                // below then skips the refresh.
                int indexOf = videoRouletteSession.pendingModels.indexOf(model);
                Objects.toString(model);
                int sessionLogLevel = AppConstants.logLevel;
                FaceToFaceSearchCallback callHostCallback = videoRouletteSession.presenter;
                if (callHostCallback != null) {
                    VideoCallActivity chatActivity = ((VideoCallActivity) callHostCallback);
                    com.tellavan.dating.ui.adapter.VideoChatAdapter messageAdapter = chatActivity.messageAdapter;
                    if (messageAdapter != null) {
                        int adapterLastPosition = messageAdapter.getItemCount() - 1;
                        // Refreshes the row only when the index is a valid adapter position;
                        // example: 5 items gives last position 4, so index 4 refreshes and
                        // scrolls, index 2 only refreshes, and index 5 or -1 does nothing.
                        if (adapterLastPosition >= 0 && indexOf >= 0 && indexOf <= adapterLastPosition) {
                            chatActivity.messageAdapter.notifyItemChanged(indexOf);
                            if (indexOf == adapterLastPosition) {
                                // Scrolls only when the changed row is the last one.
                                chatActivity.scrollToLastMessage();
                            }
                        }
                    }
                }
                return;
            case 17:
                ListenerHolder listenerHolder = (ListenerHolder) first;
                VideoDimensions videoDimensions = (VideoDimensions) second;
                PlayerComponentListener componentListener = (PlayerComponentListener) listenerHolder.listener;
                String deviceInfo = PlatformInfo.deviceInfo;
                PlayerImpl player = componentListener.player;
                // The player stores the new dimensions before listeners are notified, so listeners
                // reading the player see the new values.
                player.videoDimensions = videoDimensions;
                player.listeners.sendEvent(25, new DimensionsChangedEvent(videoDimensions));
                return;
            case 18:
                ListenerHolder statsHolder = (ListenerHolder) first;
                DecoderStats decoderStats = (DecoderStats) second;
                synchronized (decoderStats) {
                }
                PlayerComponentListener statsListener = (PlayerComponentListener) statsHolder.listener;
                String platformInfo = PlatformInfo.deviceInfo;
                AnalyticsDispatcher analytics = statsListener.player.analytics;
                // The event time is built from the period tracker's current reading period, and
                // the stats object is wrapped with the code 10.
                EventTime eventTime = analytics.createEventTime((PeriodId) analytics.periodTracker.readingPeriod);
                analytics.sendEvent(eventTime, 1020, new CallbackAdapter(eventTime, decoderStats, 10));
                return;
            case 19:
                IndexingScheduler scheduler = (IndexingScheduler) first;
                IndexingTask indexingTask = (IndexingTask) second;
                // Restarts the repeating indexing job: any earlier timer is cancelled first so
                // only one timer runs the task.
                if (!ExceptionGuard.disabledClasses.contains(IndexingScheduler.class)) {
                    try {
                        try {
                            Timer oldTimer = scheduler.timer;
                            if (oldTimer != null) {
                                oldTimer.cancel();
                            }
                            // Clearing the last hash means the next content produced by the new
                            // schedule is sent even if it matches what was sent before.
                            scheduler.lastHash = null;
                            Timer newTimer = new Timer();
                            // Runs the task at once and then every 1000 ms, measured from the
                            // scheduled start times rather than from the end of each run.
                            newTimer.scheduleAtFixedRate(indexingTask, 0, 1000L);
                            scheduler.timer = newTimer;
                            return;
                        } catch (Exception e) {
                            // Scheduling failures that are Exceptions are only logged; other
                            // Throwables reach the outer catch and ExceptionGuard.
                            Log.e(IndexingScheduler.TAG, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable scheduleError) {
                        ExceptionGuard.handle(IndexingScheduler.class, scheduleError);
                        return;
                    }
                } else {
                    return;
                }
            case 20:
                String indexContent = (String) second;
                IndexingScheduler indexer = (IndexingScheduler) first;
                if (!ExceptionGuard.disabledClasses.contains(IndexingScheduler.class)) {
                    try {
                        byte[] bytes = indexContent.getBytes(TextEncoding.DEFAULT_CHARSET);
                        String treeHash = null;
                        // Hex MD5 of the content, compared with the last sent hash to skip unchanged content
                        hashing: {
                            MessageDigest digest;
                            try {
                                // If MD5 is not available, the block is left early with treeHash
                                // still null, which makes the check below always send.
                                digest = MessageDigest.getInstance("MD5");
                            } catch (NoSuchAlgorithmException e) {
                                break hashing;
                            }
                            digest.update(bytes);
                            byte[] hashBytes = digest.digest();
                            StringBuilder builder = new StringBuilder();
                            int length = hashBytes.length;
                            for (int i = 0; i < length; i++) {
                                byte hashByte = hashBytes[i];
                                // Each byte gives two hex digits, high nibble then low; example:
                                // byte 0xAB (-85) shifts to -6, and masking with 0xf gives 10, so
                                // "a", then the low nibble gives "b", appending "ab". Masking
                                // after the shift drops the sign extension.
                                builder.append(Integer.toHexString(hashByte >> 4 & 0xf));
                                builder.append(Integer.toHexString(hashByte & 0xf));
                            }
                            treeHash = builder.toString();
                        }
                        Date expirationDefault = AuthToken.DEFAULT_EXPIRATION;
                        AccessToken currentToken = GraphUtils.getCurrentAccessToken();
                        // Content is sent when no hash could be computed or when its hash differs
                        // from the last one kept by the indexer; identical content is skipped.
                        if (treeHash == null || !treeHash.equals(indexer.lastHash)) {
                            String indexerTag = IndexingScheduler.TAG;
                            // The request carries the raw content, the current access token and
                            // the app id; the hash is passed along with it.
                            indexer.sendTree(IndexRequestFactory.create(indexContent, currentToken, BatchLock.getAppId()), treeHash);
                            return;
                        }
                        return;
                    } catch (Throwable indexError) {
                        ExceptionGuard.handle(IndexingScheduler.class, indexError);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any taskId without its own case logs a match for the key and value with an empty
                // float array.
                String value = (String) second;
                String key = (String) first;
                HashSet knownKeys = MatchRules.knownKeys;
                EventLogger.logMatch(value, key, new float[0]);
        }
    }

    /**
     * Same as the Object constructor but takes second as a String.
     */
    public TaskRunner(Object first, int taskId, String second) {
        this.taskId = taskId;
        this.second = second;
        this.first = first;
    }
}
