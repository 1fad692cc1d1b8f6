/*
 * Runs one short deferred action, chosen by the kind number, on the object held in target, so a
 * single Runnable type serves many unrelated jobs. run casts target to the type its kind expects
 * and performs that job. Kinds 0 to 28 each have a case, and any other kind falls to the gallery
 * placeholder in the default branch. Kind 27 hands off to handleNetworkTypeChange, which resets a
 * bandwidth estimator's state when the network type changes. Both constructors keep only kind and
 * target, so the caller must pair each kind with a target of the matching type.
 */
package unnamed;
import com.tellavan.dating.config.PhotoSize;
import com.tellavan.dating.databinding.FragmentProfileGalleryBinding;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import com.tellavan.dating.image.ImageLoaderHelper;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.Photos;
import com.tellavan.dating.ui.activity.CrystalsGiftActivity;
import com.tellavan.dating.ui.activity.meetings.MeetingActivity;
import com.tellavan.dating.ui.fragment.dates.FemaleDatesFragment;
import com.tellavan.dating.ui.fragment.dates.MaleDatesFragment;
import com.tellavan.dating.ui.fragment.photogallery.PhotoViewGalleryFragment;

import java.io.ByteArrayInputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

public final class TaskRunnable3 implements Runnable {
    /**
     * Selects the branch taken in run; fixed at construction.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its required type depends on kind. Only kind 22 checks it
     * for null, and the other branches use it directly.
     */
    public final Object target;

    public TaskRunnable3(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // Picks up the current network type and resets the bandwidth estimate when it changed
    private final void handleNetworkTypeChange() {
        // If the entry's reference yields null, the method does nothing.
        ListenerEntry stateHolder = (ListenerEntry) this.target;
        NetworkMonitor networkMonitor = (NetworkMonitor) stateHolder.reference.get();
        if (networkMonitor != null) {
            int networkType = stateHolder.provider.getState();
            BandwidthEstimator estimator = networkMonitor.estimator;
            synchronized (estimator) {
                int previousType = estimator.networkType;
                // Work goes on only when the stored type is 0 or resetOnNetworkTypeChange is set.
                // A repeat of the same type with a known country code returns early.
                if (previousType == 0 || estimator.resetOnNetworkTypeChange) {
                    if (previousType == networkType && estimator.countryCode != null) {
                        return;
                    }
                    // The new type is stored even for types 0, 1 and 8, which return right after
                    // without touching the estimate or the samples.
                    estimator.networkType = networkType;
                    if (networkType != 1 && networkType != 0 && networkType != 8) {
                        // The country code is looked up once, passing through
                        // CountryCode.normalize. It comes from the telephony network country ISO
                        // when a context and a non-empty value exist, and otherwise from the
                        // default locale's country.
                        if (estimator.countryCode == null) {
                            Context context = estimator.context;
                            String countryCode;
                            TelephonyManager telephonyManager;
                            String networkCountryIso;
                            if (context != null
                                    && (telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)) != null
                                    && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                countryCode = CountryCode.normalize(networkCountryIso);
                            } else {
                                countryCode = CountryCode.normalize(Locale.getDefault().getCountry());
                            }
                            estimator.countryCode = countryCode;
                        }
                        estimator.bitrateEstimate = estimator.getInitialBitrateEstimate(networkType);
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // The sample in progress is reported with the new estimate before the
                        // counters are reset, using the time since sampleStartTimeMs while
                        // streamCount is positive and 0 otherwise. For example, a sample started
                        // 2500 ms ago with one stream reports 2500 ms along with its
                        // sampleBytesTransferred.
                        estimator.maybeNotifyBandwidthSample(
                                estimator.streamCount > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0,
                                estimator.sampleBytesTransferred,
                                estimator.bitrateEstimate);
                        // A fresh sample starts now, and the totals and the percentile window are
                        // emptied so transfers on the old network don't feed the new estimate.
                        estimator.sampleStartTimeMs = elapsedRealtime;
                        estimator.sampleBytesTransferred = 0L;
                        estimator.totalElapsedTimeMs = 0L;
                        estimator.totalBytesTransferred = 0L;
                        PercentileWindow percentileWindow = estimator.samples;
                        percentileWindow.samples.clear();
                        percentileWindow.sortOrder = -1;
                        percentileWindow.nextIndex = 0;
                        percentileWindow.totalWeight = 0;
                        return;
                    }
                    return;
                }
            }
            return;
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Starts the icon animation only while the activity is not destroyed and its
                // binding is set; the binding is cast to CrystalsGiftBinding.
                CrystalsGiftAnimationListener animationListener = (CrystalsGiftAnimationListener) this.target;
                CrystalsGiftActivity crystalsGiftActivity = animationListener.activity;
                if (!crystalsGiftActivity.isDestroyed()) {
                    androidx.databinding.ViewDataBinding viewDataBinding = crystalsGiftActivity.binding;
                    if (viewDataBinding != null) {
                        ((CrystalsGiftBinding) viewDataBinding).iconView.startAnimation(crystalsGiftActivity.fourthFadeAnimation);
                        break;
                    }
                }
                break;
            case 1:
                ((RandomUserDialog) this.target).subscribeToUsers();
                break;
            case 2:
                // Shows the dialog for the controller's current item, then stops its timer.
                DialogController dialogController = (DialogController) this.target;
                dialogController.showDialog(dialogController.currentItem(), 1028, new Callback(8));
                dialogController.timer.stop();
                break;
            case 3:
                // Once elapsedMs reaches 300000 ms (five minutes), flags a refresh on the holder's
                // RefreshController and zeroes the count. Below that, nothing changes; for
                // example, 299999 ms leaves both fields as they are.
                ProgressTracker progressTracker = (ProgressTracker) this.target;
                if (progressTracker.elapsedMs >= 300000L) {
                    ((RefreshController) progressTracker.holder.target).refreshPending = true;
                    progressTracker.elapsedMs = 0L;
                    break;
                }
                break;
            case 4:
                ((ClosableSurface) this.target).close();
                break;
            case 5:
                // released is already true while release() runs.
                RendererState rendererState = (RendererState) this.target;
                rendererState.released = true;
                rendererState.release();
                break;
            case 6:
                ((AudioController) this.target).setActive(false);
                break;
            case 7:
                ((FrameRenderer) this.target).listener.onEnded();
                break;
            case 8:
                ((CancellableTask) this.target).cancel(true);
                break;
            case 9:
                // The listener is called with the new state before showing is updated, so while it
                // runs the field still holds the previous state.
                PopupWatcher popupWatcher = (PopupWatcher) this.target;
                boolean showing = popupWatcher.popup.isPopupShowing();
                popupWatcher.onPopupStateChanged(showing);
                popupWatcher.showing = showing;
                break;
            case 10:
                PreviewState previewState = (PreviewState) this.target;
                // apply() runs with dirty already set to true.
                previewState.dirty = true;
                previewState.apply();
                break;
            case 11:
                // Releases every value in the map; a null map is skipped.
                AbstractMap itemMap = ((ItemHolder) this.target).items;
                if (itemMap != null) {
                    for (Releasable releasable : (Collection<Releasable>) itemMap.values()) {
                        releasable.release();
                    }
                    break;
                }
                break;
            case 12:
                AudioRenderer audioRenderer = (AudioRenderer) this.target;
                // A new audio session id is stored in sink.value and then sent by a StateUpdate
                // posted to the sink's handler. The post happens only while that handler's looper
                // thread is alive; otherwise the id is stored but not dispatched.
                ValueDispatcher sink = audioRenderer.sink;
                Context rendererContext = audioRenderer.context;
                Integer sessionId = (Integer) (sink.value = AudioSessions.forContext(rendererContext).generateAudioSessionId());
                StateUpdate dispatchRunnable = new StateUpdate(sink, sessionId, 0);
                ThreadHandler threadHandler = (ThreadHandler) sink.handler;
                if (threadHandler.handler.getLooper().getThread().isAlive()) {
                    threadHandler.post(dispatchRunnable);
                }
                break;
            case 13:
                ExternalMessage externalMessage = (ExternalMessage) this.target;
                try {
                    synchronized (externalMessage) {
                    }
                    // markDone(true) sits in finally, so the message is marked done even when
                    // deliver throws.
                    try {
                        externalMessage.target.deliver(externalMessage.what, externalMessage.arg);
                    } finally {
                        externalMessage.markDone(true);
                    }
                    break;
                } catch (PlaybackException e) {
                    // A PlaybackException is logged and then passed to
                    // AppMessageLogger.throwRuntimeWithCause.
                    Logger.d("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    AppMessageLogger.throwRuntimeWithCause(e);
                    break;
                }
            case 14:
                // Hides the keyboard only while the fragment has an activity and its binding
                // exists; kind 25 does the same for the male fragment.
                FemaleDatesFragment femaleDatesFragment = (FemaleDatesFragment) this.target;
                if (femaleDatesFragment.getActivity() != null && femaleDatesFragment.binding != null) {
                    KeyboardHelper.hideKeyboard(femaleDatesFragment.getActivity());
                    break;
                }
                break;
            case 15:
                ((ResultConsumer) this.target).accept(null);
                break;
            case 16:
                ((ScheduledFuture) this.target).cancel(true);
                break;
            case 17:
                ((BaseGeoActivity) this.target).restoreRefreshing();
                break;
            case 18:
                PageLoaderThread pageLoaderThread = (PageLoaderThread) this.target;
                PagedLoader pagedLoader = pageLoaderThread.loader;
                FragmentEventListener fragmentEventListener = pagedLoader.listener;
                ArrayList loadedItems;
                // The item list is copied under the loader's lock and handed over after the lock
                // is released, so the listener gets a snapshot and runs without holding the lock.
                synchronized (pagedLoader) {
                    loadedItems = new ArrayList<>(pagedLoader.items);
                }
                fragmentEventListener.onLoaded(loadedItems);
                break;
            case 19:
                // Preloads every photo of the meeting's user at the 1024 size, passing each
                // photo's moderation flag to the loader.
                Meeting meeting = (Meeting) this.target;
                Photos photos = meeting.getUser().getPhotos();
                int index = 0;
                while (index < photos.size()) {
                    String applySize = PhotoSize.getPhotoUrl(photos.get(index).getUrlAuto(meeting.getUser()), PhotoSize.PHOTO_SIZE_1024);
                    ImageLoaderHelper.getInstance().loadWithResourcePlaceholder(applySize, null, null, null, 0, true, null, null, null, photos.get(index).isModerated());
                    index++;
                }
                break;
            case 20:
                MessageLoader messageLoader = (MessageLoader) this.target;
                MessageListener messageListener = messageLoader.listener;
                ArrayList messages;
                // Same snapshot-then-deliver pattern as kind 18, under the message loader's lock.
                synchronized (messageLoader) {
                    messages = new ArrayList<>(messageLoader.items);
                }
                messageListener.onItemsLoaded(messages);
                break;
            case 21:
                VideoSurfaceHolder videoSurfaceHolder = (VideoSurfaceHolder) this.target;
                // Under the holder's lock, the pending release is cleared and the current frame,
                // if any, is detached from the holder before it is released.
                synchronized (videoSurfaceHolder.lock) {
                    videoSurfaceHolder.pendingRelease = null;
                    VideoFrame videoFrame = videoSurfaceHolder.frame;
                    if (videoFrame != null) {
                        videoSurfaceHolder.frame = null;
                        videoSurfaceHolder.releaseFrame(videoFrame);
                    }
                }
                break;
            case 22:
                CancellableCallback cancellableCallback = (CancellableCallback) this.target;
                if (cancellableCallback != null) {
                    cancellableCallback.complete(null);
                    break;
                }
                break;
            case 23:
                StreamUtils.closeQuietly((ByteArrayInputStream) this.target);
                break;
            case 24:
                ((Unsubscriber) this.target).dispose();
                break;
            case 25:
                MaleDatesFragment maleDatesFragment = (MaleDatesFragment) this.target;
                if (maleDatesFragment.getActivity() != null && maleDatesFragment.binding != null) {
                    KeyboardHelper.hideKeyboard(maleDatesFragment.getActivity());
                    break;
                }
                break;
            case 26:
                // The own-profile screen's distance timer polls the same way.
                if (this.target instanceof RefreshTimer) {
                    ((RefreshTimer) this.target).poll();
                    break;
                }
                // Polls every 300 ms. Once the time since startedAt reaches timeoutMs while
                // running, the callback is finished, the task removed and the watcher reset. Any
                // other case, including running being false, reposts the task. Example: with
                // timeoutMs 1000, 700 ms elapsed reposts and 1000 ms stops.
                TimeoutWatcher timeoutWatcher = (TimeoutWatcher) this.target;
                Handler handler = timeoutWatcher.handler;
                if (System.currentTimeMillis() - timeoutWatcher.startedAt >= timeoutWatcher.timeoutMs && timeoutWatcher.running) {
                    Finishable finishable = timeoutWatcher.callback;
                    if (finishable != null) {
                        finishable.finish();
                    }
                    handler.removeCallbacks((TaskRunnable3) timeoutWatcher.task);
                    timeoutWatcher.running = false;
                    timeoutWatcher.startedAt = 0L;
                    break;
                } else {
                    handler.postDelayed((TaskRunnable3) timeoutWatcher.task, 300L);
                    break;
                }
            case 27:
                handleNetworkTypeChange();
                break;
            case 28:
                MeetingActivity meetingActivity = (MeetingActivity) this.target;
                // Requests location only while geoPending is set.
                if (meetingActivity.geoPending) {
                    meetingActivity.requestLocation();
                    break;
                }
                break;
            default:
                PhotoViewGalleryFragment photoViewGalleryFragment = (PhotoViewGalleryFragment) this.target;
                FragmentProfileGalleryBinding fragmentProfileGalleryBinding = photoViewGalleryFragment.binding;
                // Shows the nullStub view only when the binding exists, the fragment is attached
                // and its photo has not loaded.
                if (fragmentProfileGalleryBinding != null && photoViewGalleryFragment.attached && !photoViewGalleryFragment.photoLoaded) {
                    fragmentProfileGalleryBinding.nullStub.setVisibility(View.VISIBLE);
                    break;
                }
                break;
        }
    }

    /**
     * The first argument is not stored; only kind and target are kept, as in the other
     * constructor.
     */
    public TaskRunnable3(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj2;
    }
}
