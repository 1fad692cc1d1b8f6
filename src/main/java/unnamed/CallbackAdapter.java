package unnamed;

import com.google.android.gms.tasks.Task;

import androidx.activity.result.ActivityResult;

import android.util.Log;

import com.skyfishjy.library.RippleBackground;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.ChatRouletteSearchingActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceActivity;
import com.tellavan.dating.ui.activity.chat_roulette_ftf.FaceToFaceSearchingActivity;
import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public final class CallbackAdapter implements ListenerEvent, Consumer, TimeConverter, EventSink, TrackInfoFactory, LevelListener, ResultCallback, com.google.android.gms.tasks.Continuation, androidx.activity.result.ActivityResultCallback
{
    /**
     * Selects the branch in invoke, onLevelChanged, then and onActivityResult. Values not matched
     * by a case fall to each method's default branch.
     */
    public final int kind;
    /**
     * The object a branch works on. Its required type depends on both kind and the method being
     * called.
     */
    public final Object payload;

    public CallbackAdapter(int newKind, Object value)
    {
        this.kind = newKind;
        this.payload = value;
    }

    /**
     * Keeps only the load data as payload, under kind 11. The event time, load info, exception and
     * flag are discarded.
     */
    public CallbackAdapter(EventTime first, LoadEventInfo second, MediaLoadData source, IOException e, boolean z)
    {
        this.kind = 11;
        this.payload = source;
    }

    /**
     * The event time is discarded. Kind and value are stored as given.
     */
    public CallbackAdapter(EventTime first, Object value, int newKind)
    {
        this.kind = newKind;
        this.payload = value;
    }

    /**
     * Always kind 12, which in invoke only null-checks the target. The event time and stamp are
     * discarded.
     */
    public CallbackAdapter(EventTime first, Object value, long stamp)
    {
        this.kind = 12;
        this.payload = value;
    }

    /** The EventSink role runs the same branch as invoke. */
    @Override
    public void accept(Object event)
    {
        invoke(event);
    }

    /**
     * Routes a single callback to the branch for kind, with target as the listener or stats object
     * being updated.
     */
    @Override
    public void invoke(Object target)
    {
        int kindValue = this.kind;
        Object value = this.payload;
        switch (kindValue) {
            case 9:
            {
                PlaybackFailure error = (PlaybackFailure) value;
                ((PlaybackStatsTracker) ((AnalyticsCallback) target)).pendingFailure = error;
                return;
            }
            case 10:
            {
                DecoderCounters counters = (DecoderCounters) value;
                PlaybackStatsTracker state = (PlaybackStatsTracker) ((AnalyticsCallback) target);
                // Kind 10 adds to running totals, so counters from several decoders sum up. For
                // example, 3 dropped then 2 dropped leaves droppedCount 5.
                state.droppedCount += counters.droppedBuffers;
                state.renderedCount += counters.renderedBuffers;
                return;
            }
            case 11:
            {
                MediaLoadData info = (MediaLoadData) value;
                PlaybackStatsTracker state = (PlaybackStatsTracker) ((AnalyticsCallback) target);
                // Null-check only: getClass throws NullPointerException on a null target before
                // dataType is copied.
                state.getClass();
                state.dataType = info.dataType;
                return;
            }
            case 12:
                ((AnalyticsCallback) target).getClass();
                return;
            case 17:
            {
                PlayerState format = (PlayerState) value;
                ((PlayerEventListener) target).onStateChanged(format);
                return;
            }
            case 18:
            {
                TracksInfo tracks = (TracksInfo) value;
                ((PlayerEventListener) target).onTracksChanged(tracks);
                return;
            }
            case 19:
            {
                DeviceParameters parameters = (DeviceParameters) value;
                ((PlayerEventListener) target).onParametersChanged(parameters);
                return;
            }
            case 20:
            {
                PlaybackInfoHolder playbackState = (PlaybackInfoHolder) value;
                ((PlayerEventListener) target).onStateChanged(playbackState.playbackInfo.state);
                return;
            }
            case 21:
            {
                VideoSizeInfo size = (VideoSizeInfo) value;
                ((PlayerEventListener) target).onSizeChanged(size);
                return;
            }
            // Every kind not listed above, for example 22, treats payload as the list of cues.
            default:
                List cues = (List) value;
                ((PlayerEventListener) target).onCues(cues);
                return;
        }
    }

    /**
     * Builds one TrackInfo per track in the group, pairing track index i with formats[i]. The
     * formats array must therefore have at least group.length entries, or the loop throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public AbstractImmutableList createTrackInfos(int trackIndex, TrackGroup group, int[] formats)
    {
        TrackSelectionParameters params = (TrackSelectionParameters) this.payload;
        ImmutableListBuilder builder = ImmutableListFactory.builder();
        for (int index = 0; index < group.length; index++) {
            builder.add(new TrackInfo(trackIndex, group, index, params, formats[index]));
        }
        return builder.build();
    }

    @Override
    public long timeUsToSampleIndex(long timeUs)
    {
        StreamMetadata metadata = (StreamMetadata) this.payload;
        // Converts microseconds to a sample count with integer division, then bounds it between 0
        // and totalSamples - 1. For example, 500000 µs at 44100 Hz gives 22050, which becomes 9999
        // if the stream has 10000 samples.
        return NumberUtil.constrain((timeUs * metadata.sampleRate) / 1000000, 0, metadata.totalSamples - 1);
    }

    /**
     * Pull-to-load handler. Kind 26 serves the main feed fragment and any other kind serves the
     * online feed fragment; both run the same steps.
     */
    @Override
    public void onLevelChanged(int level, float progress)
    {

        int kindValue = this.kind;
        Object target = this.payload;
        switch (kindValue) {
            case 26:
            {
                FeedFragment fragment = (FeedFragment) target;
                FeedViewModel model = fragment.viewModel;
                // Loading proceeds only when all of these hold: a view model exists, progress is
                // strictly past the fragment's pullDistance, nothing is loading or already
                // requested, and level is exactly 1.
                if (model == null || !(progress > FeedFragment.pullDistance) || model.loading
                        || model.nextPageRequested || level != 1) {
                    return;
                }
                // Even after a valid pull, nothing changes unless the view, the feed manager and
                // the adapter are all present.
                if (fragment.isViewAvailable() && fragment.viewModel.getFeedManager() != null
                        && fragment.adapter != null) {
                    fragment.onLoadNextPage();
                    fragment.viewModel.loading = true;
                    // Every flag change is followed by notifyPropertyChanged with its own id, so
                    // bound views refresh the loading state, the footer and the request flag.
                    fragment.viewModel.notifyPropertyChanged(228);
                    fragment.viewModel.showFooter = true;
                    fragment.viewModel.notifyPropertyChanged(184);
                    // The manager restarts from offset 0 (getItemsReload).
                    fragment.viewModel.getFeedManager().getItemsReload();
                    // Set after the request. While it stays true, later pulls return early.
                    fragment.viewModel.nextPageRequested = true;
                    fragment.viewModel.notifyPropertyChanged(189);
                }
                return;
            }
            default:
            {
                // Same sequence as kind 26, applied to the online feed fragment and its
                // controller.
                FeedOnlineFragment fragment = (FeedOnlineFragment) target;
                FeedListController model = fragment.viewModel;
                if (model == null || !(progress > FeedOnlineFragment.pullDistance) || model.loading
                        || model.nextPageRequested || level != 1) {
                    return;
                }
                if (fragment.isViewAvailable() && fragment.viewModel.getFeedManager() != null
                        && fragment.adapter != null) {
                    fragment.onLoadNextPage();
                    fragment.viewModel.loading = true;
                    fragment.viewModel.notifyPropertyChanged(228);
                    fragment.viewModel.showFooter = true;
                    fragment.viewModel.notifyPropertyChanged(184);
                    fragment.viewModel.getFeedManager().getItemsReload();
                    fragment.viewModel.nextPageRequested = true;
                    fragment.viewModel.notifyPropertyChanged(189);
                }
                return;
            }
        }
    }

    /**
     * Continuation for a finished task. Kinds 7 and 8 chain further work. Every other kind applies
     * a fetched config result and reports, as a Boolean, whether the task succeeded.
     */
    @Override
    public Object then(com.google.android.gms.tasks.Task task) throws Exception
    {
        int kindValue = this.kind;
        Object target = this.payload;
        switch (kindValue) {
            case 7:
                // Kind 7 returns the task produced by the callable, so the chain waits for that
                // task.
                return (com.google.android.gms.tasks.Task) ((TaskCallable) target).call();

            case 8:
                ((Runnable) target).run();
                // Kind 8 runs the runnable synchronously, then returns an already completed task
                // with a null result.
                return com.google.android.gms.tasks.Tasks.forResult(null);

            default:
                RemoteConfigClient configs = (RemoteConfigClient) target;
                boolean success;
                if (task.isSuccessful()) {
                    RemoteConfigCache cache = configs.activatedConfigs;
                    // Each shared object is changed only while holding its own lock: the cache's
                    // task is reset to a completed null result, then the storage file is deleted.
                    synchronized (cache) {
                        cache.cachedTask = com.google.android.gms.tasks.Tasks.forResult(null);
                    }
                    ConfigStorage storage = cache.storage;
                    synchronized (storage) {
                        storage.context.deleteFile(storage.fileName);
                    }
                    ConfigContainer cached = (ConfigContainer) task.getResult();
                    // A null stored result is logged but still counts as success.
                    if (cached == null) {
                        Log.e("FirebaseRemoteConfig",
                                "Activated configs written to disk are null.");
                        success = true;
                    } else {
                        JSONArray experiments = cached.abtExperiments;
                        AbtIntegration callback = configs.abtIntegration;
                        // Experiment updates are skipped when no integration is set. Parse and
                        // update errors are logged and do not change the result.
                        if (callback != null) {
                            try {
                                callback.replaceAllExperiments(RemoteConfigClient.parseExperiments(experiments));
                            } catch (JSONException jsonException) {
                                Log.e("FirebaseRemoteConfig",
                                        "Could not parse ABT experiments from the JSON response.",
                                        jsonException);
                            } catch (AbtException abtException) {
                                Log.w("FirebaseRemoteConfig",
                                        "Could not update ABT experiments.", abtException);
                            }
                        }
                        RolloutsPublisher rollouts = configs.rolloutsPublisher;
                        try {
                            RolloutsState details =
                                    ((RolloutsStateFactory) rollouts.stateFactory)
                                            .buildRolloutsState(cached);
                            // Each subscriber gets its own task on the publisher's executor
                            // carrying the same state. A failure to build the state is logged and
                            // no subscriber is notified.
                            for (PendingResultHandler listener : (Set<PendingResultHandler>) (Set) rollouts.subscribers) {
                                rollouts.executor
                                        .execute(new TaskRunner(listener, 10, details));
                            }
                        } catch (RolloutsException rolloutsException) {
                            Log.w("FirebaseRemoteConfig",
                                    "Exception publishing RolloutsState to subscribers. Continuing to listen for changes.",
                                    rolloutsException);
                        }
                        success = true;
                    }
                } else {
                    // An unsuccessful task skips all cache, storage and publishing work.
                    success = false;
                }
                return success;
        }
    }

    /**
     * Ignores kind and always hands the value to the payload as a ValueReceiver.
     */
    @Override
    public void onResult(Object value)
    {
        ((ValueReceiver) this.payload).receive(value);
    }

    /**
     * Handles a returned activity result for one of three screens chosen by kind: 5, 24, or any
     * other.
     */
    @Override
    public void onActivityResult(Object target)
    {
        int kindValue = this.kind;
        Object value = this.payload;
        switch (kindValue) {
            case 5:
            {
                BaseActivity activity = (ChatRouletteSearchingActivity) value;
                ActivityResult result = (ActivityResult) target;
                // The string form is computed and discarded, so this line has no effect on the
                // result.
                Objects.toString(result);
                ObservableViewModel delegate = activity.delegate;
                if (delegate == null) {
                    return;
                }
                // A result code of -1 (Activity.RESULT_OK) ends the search; any other code resumes
                // searching.
                if (result.getResultCode() == -1) {
                    ((RouletteSearchController) delegate).finishSearch(false);
                }
                else {
                    // Resuming logs an analytics event, clears confirmClose, restarts the ripple
                    // if it is stopped, then shows the next user.
                    RouletteSearchController controller = (RouletteSearchController) delegate;
                    Analytics.logEvent(BaseApplication.instance.getApplicationContext(),
                            AppEvent.ROULETTE_CONFIRM_SCR_NEXT);
                    controller.confirmClose = false;
                    controller.notifyPropertyChanged(38);
                    FaceToFaceSearchCallback presenter = controller.presenter;
                    if (presenter != null) {
                        androidx.databinding.ViewDataBinding binding =
                                ((ChatRouletteSearchingActivity)
                                        presenter).binding;
                        if (binding != null) {
                            RippleBackground ripple =
                                    ((RouletteSearchingBinding)
                                            binding).rippleBackground;
                            // Starting the ripple only when it is not already running avoids
                            // restarting an animation that is in progress.
                            if (!ripple.isRippleAnimationRunning()) {
                                ripple.startRippleAnimation();
                            }
                        }
                    }
                    controller.showNextUser(true);
                }
                return;
            }
            case 24:
            {
                FaceToFaceActivity activity = (FaceToFaceActivity) value;
                ActivityResult result = (ActivityResult) target;
                Objects.toString(result);
                // Kind 24 does nothing for a finishing activity or one without a delegate.
                // Otherwise it restarts the view model and clears the video-playing flag.
                if (activity.isFinishing()) {
                    return;
                }
                ObservableViewModel delegate = activity.delegate;
                if (delegate == null) {
                    return;
                }
                ((ShopViewModel) delegate).onStart();
                ShopViewModel viewModel = (ShopViewModel) activity.delegate;
                viewModel.isPlayingVideo = false;
                viewModel.notifyPropertyChanged(162);
                return;
            }
            default:
            {
                FaceToFaceSearchingActivity activity = (FaceToFaceSearchingActivity) value;
                ActivityResult result = (ActivityResult) target;
                Objects.toString(result);
                // In the default branch the activity closes itself only when the result is not -1
                // (RESULT_OK) and it is not already finishing.
                if (result.getResultCode() == -1) {
                    return;
                }
                if (activity.isFinishing()) {
                    return;
                }
                activity.finish();
            }
        }
    }
}
