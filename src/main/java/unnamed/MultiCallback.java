/*
 * Bundles many unrelated callbacks into one immutable object that holds an owner, an integer kind
 * and a payload, all fixed at construction. Each interface method casts owner and payload to the
 * types its call site expects. Methods serving several call sites switch on kind, and their
 * default branch handles every kind not listed. Work arrives from EventBus subscribers, Play
 * Services tasks, futures, SQLite transactions and Rx streams. Results go back by changing the
 * owner's state, posting events, completing a supplied completer, or returning a value or future.
 */
package unnamed;

import com.google.android.datatransport.Priority;

import com.google.android.gms.tasks.Task;

import androidx.fragment.app.FragmentActivity;
import androidx.collection.ArrayMap;
import org.greenrobot.eventbus.EventBus;
import com.tellavan.dating.event.AccountChangedEvent;
import com.tellavan.dating.event.DeleteAccountSettingsCloseEvent;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.work.RxWorker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.profile.ProfileManager;
import com.tellavan.dating.ui.activity.regmaster.RegMasterGoogleAuthActivity;
import com.tellavan.dating.ui.activity.regmaster.RegMasterNameActivity;
import com.tellavan.dating.ui.activity.settings.DeleteAccountActivity;
import com.tellavan.dating.ui.fragment.meetings.HiddenProfileFragment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Scheduler;

// One callback object for many call sites; the behaviour is chosen by kind.
public final class MultiCallback implements Runnable, LocalesCallback, ValueConsumer,
        EventSink, SurfaceFormatListener,
        io.reactivex.functions.Consumer, io.reactivex.functions.Function, io.reactivex.functions.Action, FileCallback, FutureResolver, TaskContinuation, TaskCompleteListener, ResultListener, DatabaseFunction, FutureFunction, ListenerBinder {
    /**
     * Selects the branch in the methods that switch on it; any value not matched by a case falls
     * to that method's default branch.
     */
    final public int kind;
    /**
     * Cast to a different type in each branch, so the object passed in must match what the branch
     * for this kind expects, or a ClassCastException is thrown.
     */
    final public Object owner;
    /**
     * The second per-kind argument; like owner, it is cast to whatever type the chosen branch
     * needs.
     */
    final public Object payload;

    /**
     * The three values cannot change after this point, so the object can be handed to other
     * threads and invoked repeatedly with the same context.
     */
    public MultiCallback(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onItemsUpdated(Object o) {
        TranslationQueue TranslationQueue = (unnamed.TranslationQueue) owner;
        Runnable runnable = (Runnable) payload;
        // Example: known [en, fr] and received {fr, de, en} puts de on the missing list (unless
        // already there), stores [de, en, fr] as the sorted tags, and marks the queue synced.
        Set<LocaleEntry> baseLocales = (Set<LocaleEntry>) o;
        ArrayList<LocaleItem> arrayList = TranslationQueue.knownLocales;
        ArrayList<LocaleItem> arrayList2 = TranslationQueue.missingLocales;
        ArrayList<String> arrayList3 = new ArrayList<>(baseLocales.size());
        for (LocaleEntry localeEntry : baseLocales) {
            String locale = localeEntry.tag;
            LocaleItem localeItem = new LocaleItem(locale);
            // A locale goes onto the missing list only when neither list already holds it.
            // Repeated deliveries of the same set therefore add no duplicates, provided LocaleItem
            // equality compares tags.
            if (!arrayList.contains(localeItem) && !arrayList2.contains(localeItem)) {
                arrayList2.add(localeItem);
            }
            arrayList3.add(locale);
        }
        // Only plain tag strings are sorted and stored; the two LocaleItem lists keep their
        // insertion order.
        Collections.sort(arrayList3);
        TranslationQueue.sortedLocales = arrayList3;
        arrayList3.toString();
        arrayList2.toString();
        // After synced becomes true this check is skipped on later calls, so the synced event is
        // posted at most once per true transition.
        if (!TranslationQueue.synced) {
            // synced only once every known locale is among the received ones
            boolean allPresent = true;
            int size = arrayList.size();
            for (int i2 = 0; i2 < size; i2++) {
                LocaleItem localeItem2 = arrayList.get(i2);
                if (!TranslationQueue.sortedLocales.contains(localeItem2.localeTag)) {
                    allPresent = false;
                    break;
                }
            }
            if (allPresent) {
                TranslationQueue.synced = true;
                long currentTimeMillis = System.currentTimeMillis();
                EventBus eventBus = EventBus.getDefault();
                // The post is skipped when nobody listens for LocalesSyncedEvent, but synced is
                // still set.
                if (eventBus.hasSubscriberForEvent(LocalesSyncedEvent.class)) {
                    EventBus.getDefault().post(new LocalesSyncedEvent(0));
                }
            } else {
                TranslationQueue.synced = false;
            }
        }
        // The optional follow-up runs after the lists and the flag are updated, so it observes the
        // new state.
        if (runnable != null) {
            runnable.toString();
            runnable.run();
        }
    }

    @Override
    public void accept(Object o) {
        switch(kind) {
        case 7:
            // Boolean result of the account-hiding request: on true it saves the settings, clears
            // the meet flag, broadcasts the close event, and then closes the screen if a presenter
            // is attached.
            ObservableViewModel deleteAccountViewModel = (DeleteAccountOptionsViewModel) owner;
            SettingsData data = (SettingsData) payload;
            Boolean bool = (Boolean) o;
            if (bool.booleanValue()) {
                AppCache appCache3 = AppCache.instance;
                AppCache.saveSettingsData(data);
                appCache3.setMeetExists(false);
                EventBus.getDefault().post(new DeleteAccountSettingsCloseEvent(AccountChangedEvent.ActionType.ACCOUNT_HIDDEN));
                FaceToFaceSearchCallback faceToFaceSearchCallback = deleteAccountViewModel.presenter;
                // The presenter may be null when the view has detached; the close event is then
                // still posted, but no activity is closed.
                if (faceToFaceSearchCallback != null) {
                    ((DeleteAccountActivity) faceToFaceSearchCallback).onClose();
                    break;
                }
            }
            break;
        case 9:
            // Boolean result of hiding the profile. On false nothing happens; on true the settings
            // are saved and the flow branches on the current user.
            HiddenProfileViewModel hiddenProfileViewModel = (HiddenProfileViewModel) owner;
            SettingsData data2 = (SettingsData) payload;
            if (((Boolean) o).booleanValue()) {
                AppCache appCache4 = AppCache.instance;
                AppCache.saveSettingsData(data2);
                User currentUser = appCache4.getCurrentUser();
                FaceToFaceSearchCallback faceToFaceSearchCallback2 = hiddenProfileViewModel.presenter;
                if (faceToFaceSearchCallback2 != null) {
                    FragmentActivity hostActivity = ((HiddenProfileFragment) faceToFaceSearchCallback2).getActivity();
                    // Only a MainActivity host gets the follow-up action. It is queued on the main
                    // looper, so it runs after the current callback returns.
                    if (hostActivity instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) hostActivity;
                        new Handler(Looper.getMainLooper()).post(new MainActivityAction(mainActivity, 0));
                    }
                }
                // A missing user or a user who is not a man only gets the settings broadcast.
                // Otherwise a four-entry meeting request is built from the user's coordinates,
                // gender-derived look_for and the cached party_about, then submitted.
                if (currentUser == null || !currentUser.isMan()) {
                    EventBus.getDefault().post(data2);
                    break;
                } else {
                    String partyAboutCreateMeeting = appCache4.getPartyAboutCreateMeeting();
                    CameraSessionBase meetingRequester = hiddenProfileViewModel.sessionWrapper;
                    HashMap hashMap = new HashMap(4);
                    Coordinates coordinates = currentUser.getCoordinates();
                    hashMap.put("lat", coordinates.getLat());
                    hashMap.put("lng", coordinates.getLon());
                    hashMap.put("look_for", com.tellavan.dating.config.Constants.Model.getTraditionLookFor(currentUser.getGender()));
                    hashMap.put("party_about", partyAboutCreateMeeting);
                    meetingRequester.submit(hashMap);
                    break;
                }
            }
            break;
        case 12:
            // Forwards a format change to one listener, adding the dispatcher's window index and
            // period id to the payload's format.
            MediaEventDispatcher mediaEventDispatcher = (MediaEventDispatcher) owner;
            StreamFormat loadData = (StreamFormat) payload;
            MediaEventListener mediaEventListener = (MediaEventListener) o;
            mediaEventListener.onFormatChanged(mediaEventDispatcher.windowIndex, mediaEventDispatcher.periodId, loadData);
            break;
        case 13:
            MeetCheckFragment meetCheckFragment = (MeetCheckFragment) owner;
            SettingsData settings = (SettingsData) payload;
            Boolean hasChanges = (Boolean) o;
            // Unboxes the flag, so a null result would throw here. With true, it saves and
            // broadcasts the settings, clears the meet flag and notifies the bound properties. The
            // progress indicator is hidden in both cases.
            if (hasChanges) {
                AppCache appCache2 = AppCache.instance;
                AppCache.saveSettingsData(settings);
                EventBus.getDefault().post(settings);
                appCache2.setMeetExists(false);
                meetCheckFragment.notifyPropertyChanged(166);
                meetCheckFragment.retryPending = true;
                meetCheckFragment.notifyPropertyChanged(35);
            }
            meetCheckFragment.hideProgress();
            break;
        case 16:
            VoiceMessageRecorder voiceMessageRecorder = (VoiceMessageRecorder) owner;
            ChatRowItem viewHolderItem = (ChatRowItem) payload;
            String id = (String) o;
            // A non-empty id means the upload produced an identifier, so the audio message is
            // sent. An empty id re-expands the row and marks it not loaded, so the user can retry.
            if (!id.isEmpty()) {
                voiceMessageRecorder.chatFragment.sendAudioMessage(id, viewHolderItem);
            } else {
                viewHolderItem.setExpanded(true);
                viewHolderItem.setLoaded(false);
            }
            break;
        default:
            // Handles the auth result by enum ordinal: 0 logs success and starts the name step of
            // registration, and 1 logs and reports the error. Any other ordinal only reaches the
            // UI task below.
            RegMasterGoogleAuthActivity regMasterGoogleAuthActivity = (RegMasterGoogleAuthActivity) owner;
            String displayName = (String) payload;
            GoogleAuthResult authResult = (GoogleAuthResult) o;
            int ordinal = authResult.ordinal();
            if (ordinal == 0) {
                Analytics.logEvent(regMasterGoogleAuthActivity, AppEvent.GOOGLE_AUTH_SUCCESS);
                String str = regMasterGoogleAuthActivity.chosenGender;
                Context applicationContext = BaseApplication.instance.getApplicationContext();
                // NEW_TASK together with CLEAR_TASK clears the existing back stack, so Back from
                // the name step cannot return to the auth screen.
                Intent intent = new Intent(applicationContext, RegMasterNameActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                regMasterGoogleAuthActivity.startActivity(intent.putExtra("chosenGender", str).putExtra("displayName", displayName));
            } else if (ordinal == 1) {
                String str2 = authResult.message;
                AppMessageLogger.log(str2);
                Bundle bundle = new Bundle();
                bundle.putString("error_msg", authResult.message);
                Analytics.logEventWithParams(regMasterGoogleAuthActivity, AppEvent.GOOGLE_AUTH_VALIDATE_ERROR, bundle);
                // When a relogin is required, every cached registration, meeting, promo, rate and
                // feed value is reset to its initial value. The app is restarted only after all of
                // them are cleared.
                if (authResult.needRelogin) {
                    AppCache appCache = AppCache.instance;
                    appCache.saveSelfMeetingPattern(null);
                    appCache.setCurrentRegStep(-1);
                    appCache.clearCurrentUser();
                    appCache.setPhotoUpdating(false);
                    Prefs.putBoolean("IS_MAKE_IT_VISIBLE_PRESSED", false);
                    appCache.setRegistrationCompleted(false);
                    appCache.setRegAndMasterCompleted(false);
                    appCache.saveSelfMeeting(null);
                    appCache.setMeetExists(false);
                    appCache.setVerificationShown(false);
                    appCache.setMasterAboutShown(false);
                    appCache.setMeetingAlreadyShown(false);
                    appCache.setHeightSetManually(false);
                    appCache.setDistanceSetManually(false);
                    appCache.setAboutTestShown(false);
                    appCache.hideToolbar();
                    appCache.setShowRateTime(-1L);
                    appCache.setShowPromo250Time(-1L);
                    Prefs.putBoolean("promo_gift_shown", false);
                    appCache.setNeedShowRate(true);
                    appCache.setVideoNoticeShown(false);
                    appCache.setLastPressedMenuItem(-1);
                    BaseApplication.counterA = 0;
                    appCache.resetFlipCache();
                    appCache.saveFeedUsers(new HashSet<>());
                    appCache.saveBlocked(new HashSet<>());
                    appCache.saveDates(new ArrayList<>());
                    appCache.resetDatesVotes();
                    appCache.resetProfileViews();
                    appCache.saveOpenedLiked(new HashSet<>());
                    appCache.markMainPhotoNotUploaded();
                    appCache.resetRoulette();
                    appCache.resetGoogleAuth();
                    appCache.resetRateLogic();
                    appCache.resetSubsLogic();
                    regMasterGoogleAuthActivity.restartApplication();
                }
            }
            // Runs for every ordinal, success or failure, so the activity's UI cleanup task always
            // follows the result.
            regMasterGoogleAuthActivity.runOnUiThread(new AuthActivityTask(regMasterGoogleAuthActivity, 0));
            break;
        }
    }

    /**
     * Inside a database transaction, loads up to loadBatchSize events for the query's context and
     * fills the remainder from other priorities. It then attaches the stored metadata to each
     * event.
     */
    public Object applyToDatabase(Object o) {
        MetricsStore metricsStore = (MetricsStore) owner;
        EventContext eventQuery = (EventContext) payload;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) o;
        EventStoreConfig eventStoreConfig = metricsStore.config;
        List<PersistedEvent> events = metricsStore.loadEvents(sQLiteDatabase, eventQuery, eventStoreConfig.loadBatchSize);
        // Priorities are tried in enum declaration order, skipping the query's own. Example: batch
        // size 200 with 150 loaded asks the next priority for at most 50; once the batch is full,
        // the loop stops.
        for (Priority binding : Priority.values()) {
            if (binding != eventQuery.priority) {
                int size = eventStoreConfig.loadBatchSize - events.size();
                if (size > 0) {
                    events.addAll(metricsStore.loadEvents(sQLiteDatabase, eventQuery.withPriority(binding), size));
                } else {
                    break;
                }
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list, for example events 4, 7 and 9 give event_id IN
        // (4,7,9). The ids are numeric, so they are concatenated without quoting.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(events.get(i).id);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        StringBuilder selection = sb.append(')');
        String[] strArr = {"event_id", "name", "value"};
        Cursor cursor = sQLiteDatabase.query("event_metadata", strArr, selection.toString(), null, null, null, null);
        try {
            // Groups metadata rows by event id; one event can have many name/value pairs,
            // collected into a set per id.
            while (cursor.moveToNext()) {
                long b = cursor.getLong(0);
                Set set = (Set) hashMap.get(b);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(b, set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Rewrites entries in place through the iterator, so the list keeps its priority-based
        // order. Events without metadata are left as they are.
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent eventInternal = (PersistedEvent) listIterator.next();
            long j = eventInternal.id;
            Set set2 = (Set) hashMap.get(j);
            if (set2 == null) {
                continue;
            } else {
                EventRecordBuilder builder = eventInternal.event.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) set2) {
                    builder.addMetadata(entry.key, entry.value);
                }
                EventContext transportContext = eventInternal.context;
                EventRecord c = builder.build();
                // A new PersistedEvent is created with the same id and context, because the event
                // record is rebuilt rather than changed.
                PersistedEvent eventInternal2 = new PersistedEvent(j, transportContext, c);
                listIterator.set(eventInternal2);
            }
        }
        return events;
    }

    /**
     * Records a format change as a pending format on the playback metrics listener, keyed by the
     * session id of the owner's timeline and period. Without a period id nothing is recorded.
     */
    public void onResponse(Object o) {
        CaptureSessionOwner captureSessionOwner = (CaptureSessionOwner) owner;
        MediaLoadData formatHolder2 = (MediaLoadData) payload;
        Holder ref = (Holder) o;
        PlaybackMetricsListener metricsListener = (PlaybackMetricsListener) ref;
        PeriodId periodId = captureSessionOwner.periodId;
        if (periodId != null) {
            TrackFormat format = formatHolder2.format;
            PlaybackSessionManager sessionManager = metricsListener.sessionManager;
            PlaybackTimeline timeline = captureSessionOwner.timeline;
            String c = sessionManager.getSessionId(timeline, periodId);
            ActionCallback pendingFormat = new ActionCallback(23, format, c, false);
            int i = formatHolder2.trackType;
            // Track types 2 and 0 both fill the video slot, 3 the text slot and 1 the audio slot.
            // Any other type drops the format, and each store replaces the previous pending one.
            if (i == 2 || i == 0) {
                metricsListener.pendingVideoFormat = pendingFormat;
                return;
            }
            if (i == 3) {
                metricsListener.pendingTextFormat = pendingFormat;
                return;
            } else if (i != 1) {
                return;
            } else {
                metricsListener.pendingAudioFormat = pendingFormat;
                return;
            }
        }
        return;
    }

    /**
     * Assigns the spec and the file before running onReady, so the callback reads the new values.
     * A null onReady just leaves the entry updated.
     */
    @Override
    public void onFileReady(File file) {
        RuleEntry ruleEntry = (RuleEntry) owner;
        ruleEntry.modelSpec = (ModelSpec) payload;
        ruleEntry.file = file;
        Runnable runnable = ruleEntry.onReady;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Both branches return null; the work is done only for its side effects on the metrics store.
     */
    @Override
    public Object deleteEvents() {
        MetricsHolder metricsHolder = (MetricsHolder) owner;
        switch (kind) {
            case 27:
                Iterable iterable = (Iterable) payload;
                MetricsStore metricsStore = metricsHolder.store;
                // An empty iterable runs no statement. Otherwise the ids are joined by toIdList
                // and removed from the events table in one DELETE.
                if (iterable.iterator().hasNext()) {
                    String idList = MetricsStore.toIdList(iterable);
                    metricsStore.getDatabase().compileStatement("DELETE FROM events WHERE _id in ".concat(idList)).execute();
                    break;
                }
                break;
            default:
                // The payload maps a log source name to its dropped-event count. Each entry is
                // recorded as dropped with the invalid-payload reason.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) payload).entrySet()) {
                    metricsHolder.store.recordLogEventDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
                }
                break;
        }
        return null;
    }

    /**
     * Picks YUV only when the camera supports it and the frame asked for it; otherwise it uses the
     * default format.
     */
    @Override
    public void updateImageFormat(FrameInfo frameInfo) {
        RendererState state = (RendererState) owner;
        RenderRequest payload = (RenderRequest) this.payload;
        ImageFormatType format;
        if (payload.cameraInfo.supportsYuv() && frameInfo.yuvRequested) {
            format = ImageFormatType.YUV;
        } else {
            format = ImageFormatType.DEFAULT;
        }
        SurfaceController surfaceController = state.surfaceController;
        // Requires a surface target and an image analysis before any change. If either is missing,
        // these checks fail before the controller is touched.
        GlSurfaceUtils.checkState(surfaceController.surfaceTarget, true);
        GlSurfaceUtils.checkNotNull(surfaceController.imageAnalysis);
        // The analysis configuration is reapplied only when the format actually changes, so
        // repeated frames with the same choice do not reconfigure analysis.
        if (surfaceController.imageFormat != format) {
            surfaceController.imageFormat = format;
            surfaceController.applyAnalysisConfig(surfaceController.analysisConfig);
        }
    }

    /**
     * Wraps the given flags with the collector's event times into one events object and passes it,
     * with the player, to the metrics listener.
     */
    @Override
    public void bindListener(Object o, EventFlags measureFilter) {
        EventCollector eventCollector = (EventCollector) owner;
        com.google.android.exoplayer2.Player c = (com.google.android.exoplayer2.Player) payload;
        Holder ref = (Holder) o;
        PlayerEvents createCameraSession = new PlayerEvents(measureFilter, eventCollector.eventTimes);
        ((PlaybackMetricsListener) ref).onEvents(c, createCameraSession);
    }

    /**
     * Both branches forward the owner to the listener held in payload. Case 15 passes it typed as
     * a dispatcher, the default as a pending result.
     */
    @Override
    public void onReceive(ImageHolder holder) {
        switch (kind) {
            case 15:
                ((ResultListener) payload).onReceive((UniversalDispatcher) owner);
                break;
            default:
                PendingResult pendingResult = (PendingResult) owner;
                ResultListener resultListener = (ResultListener) payload;
                resultListener.onReceive(pendingResult);
                break;
        }
    }

    /**
     * Any throwable from a branch, checked ones included, is rethrown unchecked through
     * sneakyThrow, so the task continuation fails with the original exception.
     */
    @Override
    public Object fetchConfig(Task task) {
        try {
            switch (kind) {
                case 2:
                    // Fetches with 0L as the interval argument and the payload map as extra
                    // request data, returning that task as the continuation's result.
                    return ((FetchHandler) owner).fetchIfCacheExpired(task, 0L, (HashMap) payload);
                case 3: {
                    // Opens the realtime stream, then either schedules a retry or reports the failure.
                    RealtimeClient client = (RealtimeClient) owner;
                    Task connectionTask = (Task) payload;
                    InputStream inputStream = null;
                    InputStream errorStream = null;
                    Integer responseCode = null;
                    try {
                        // A failed connection task is turned into an IOException, so it takes the
                        // same retry and backoff path as a broken stream.
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        client.connection = (HttpURLConnection) connectionTask.getResult();
                        inputStream = client.connection.getInputStream();
                        errorStream = client.connection.getErrorStream();
                        responseCode = client.connection.getResponseCode();
                        // A 200 response restores the full retry budget and clears any stored
                        // backoff before notifications start streaming.
                        if (responseCode == 200) {
                            synchronized (client) {
                                client.retriesRemaining = 8;
                            }
                            client.metadataClient.setRealtimeBackoff(0, MetadataClient.NO_BACKOFF_TIME);
                            (client.autoFetch = client.startAutoFetch(client.connection)).listenForNotifications();
                        }
                    } catch (IOException e) {
                        // In the background, a failure restores the retry budget instead of
                        // logging, so retries are not used up while the app is not visible.
                        if (client.isInBackground) {
                            synchronized (client) {
                                client.retriesRemaining = 8;
                            }
                        } else {
                            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
                        }
                    } finally {
                        // Runs on every path: streams are closed and isConnecting is cleared, so
                        // another connection attempt can start.
                        client.closeStreams(inputStream, errorStream);
                        synchronized (client) {
                            client.isConnecting = false;
                        }
                        // Retryable means the app is in the foreground and either no response code
                        // was received or the code counts as retryable. Example: an IOException
                        // before any response in the foreground gives retryable true; it updates
                        // backoff, then retries.
                        boolean retryable = !(client.isInBackground || responseCode != null && !RealtimeClient.isRetryableCode(responseCode));
                        if (retryable) {
                            client.updateBackoffTime(new Date(System.currentTimeMillis()));
                        }
                        // Only a non-200 code that is not retryable reports a connection error.
                        // For 403 the message is read from the error stream, which works only
                        // because the connection is still set at this point.
                        if (!retryable && responseCode != null && responseCode != 200) {
                            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
                            String errorMessage = responseCode == 403 ? RealtimeClient.parseErrorMessage(client.connection.getErrorStream()) : message;
                            new ConfigServerError(responseCode, 0, errorMessage);
                            client.reportConnectionError();
                        } else {
                            client.retryWhenBackoffEnds();
                        }
                    }
                    // The connection and the auto-fetch handle are cleared after the finally
                    // block. The next attempt then starts from a clean state, and the continuation
                    // resolves with null.
                    client.connection = null;
                    client.autoFetch = null;
                    return com.google.android.gms.tasks.Tasks.forResult(null);
                }
                default:
                    TokenRequestDeduplicator scopeToken = (TokenRequestDeduplicator) owner;
                    String str = (String) payload;
                    // Removes this key's pending request while holding the deduplicator's lock, so
                    // a later request for the same key starts fresh. The task is passed on
                    // unchanged.
                    synchronized (scopeToken) {
                        ((ArrayMap) scopeToken.requests).remove(str);
                    }
                    return task;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Connects a future completer to work started here. The returned value serves only as a label
     * for the future.
     */
    @Override
    public Object attachCompleter(ResultConsumer completer) {
        switch (kind) {
            case 10:
                Executor executor = (Executor) owner;
                ForegroundTask foregroundTask = (ForegroundTask) payload;
                // The cancellation listener sets the flag. The task runs on the owner's executor,
                // receives the same flag, and can see that the future was cancelled.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                completer.addCancellationListener(new CancelFlagTask(atomicBoolean, 0), DirectExecutor.INSTANCE);
                executor.execute(new DelayedTask(18, atomicBoolean, completer, foregroundTask));
                return "setForegroundAsync";

            case 17:
                Result cameraProvider = (Result) owner;
                CameraInstance context = (CameraInstance) payload;
                // Builds the initialization chain under the provider's lock: it starts from an
                // already-complete null future, then runs the init step and completes the
                // completer through a listener.
                synchronized (cameraProvider.lock) {
                    FutureChain future = FutureChain.from(ImmediateFuture.NULL_FUTURE);
                    InitStep initStep = new InitStep(5, context);
                    FutureChain f = FutureUtils.transformAsync(future, initStep, DirectExecutor.directExecutor());
                    CameraInitCallback a = new CameraInitCallback(completer);
                    Executor a2 = DirectExecutor.directExecutor();
                    f.addListener(new ReferenceCleanerTask(f, 0, a), a2);
                }
                return "ProcessCameraProvider-initializeCameraX";

            case 20:
                RxWorker rxWorker = (RxWorker) owner;
                Single single = (Single) payload;
                java.util.concurrent.Executor executorService2 = rxWorker.getBackgroundExecutor();
                Scheduler scheduler = Schedulers.io();
                // The Single subscribes on the worker's background executor, and its result is
                // delivered on the main-thread executor before it reaches the completer.
                Single single2 = single.subscribeOn(Schedulers.from(executorService2));
                java.util.concurrent.Executor mainThreadExecutor = rxWorker.getTaskExecutor().getMainThreadExecutor();
                Scheduler scheduler2 = Schedulers.from(mainThreadExecutor);
                UniversalDispatcher observer = new UniversalDispatcher(10, completer);
                try {
                    single2.subscribe(new ObserverWrapper(observer, scheduler2));
                    return "converted single to future";
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw ExceptionAndTextHelpers.wrap(th, "subscribeActual failed", th);
                }

            case 23:
                RenderRequest renderRequest = (RenderRequest) owner;
                AtomicReference<ResultConsumer> atomicReference = (AtomicReference<ResultConsumer>) payload;
                // Stores the completer so that other code holding the same reference can complete
                // the future when the surface is recreated.
                atomicReference.set(completer);
                return "SurfaceRequest-surface-recreation(" + renderRequest.hashCode() + ")";

            case 25:
                TextureSurfaceProvider surfaceProvider = (TextureSurfaceProvider) owner;
                Surface surface = (Surface) payload;
                LogcatWriter.debug("TextureViewImpl", "Surface set on Preview.");
                // Hands the surface to the pending request on the calling thread; the request's
                // outcome is passed to the completer.
                surfaceProvider.surfaceRequest.provideSurface(surface, DirectExecutor.directExecutor(), new CompleterCallback(2, completer));
                return "provideSurface[request=" + surfaceProvider.surfaceRequest + " surface=" + surface + "]";

            // Same cancellation and execution pattern as case 10, but with a value computation,
            // and Kotlin's Unit is returned as the label.
            default:
                Executor executorService = (Executor) owner;
                ValueComputation callable = (ValueComputation) payload;
                AtomicBoolean atomicBoolean1 = new AtomicBoolean(false);
                completer.addCancellationListener(new CancelFlagTask(atomicBoolean1, 1), DirectExecutor.INSTANCE);
                executorService.execute(new DelayedTask(29, atomicBoolean1, completer, callable));
                return kotlin.Unit.INSTANCE;
        }
    }

    @Override
    public void run() {
        MainActivity mainActivity = (MainActivity) owner;
        NavigationTarget target = (NavigationTarget) payload;
        int initialValue = MainActivity.INITIAL_VALUE;
        // Without a binding the activity's views are not ready, so the app is restarted instead of
        // navigating.
        if (mainActivity.binding == null) {
            mainActivity.restartApplication();
            return;
        }
        Object i = target.type;
        int i2 = AppConstants.LOG_ID;
        mainActivity.menuHelper = new ProfileManager(mainActivity, null);
        mainActivity.profileHelper = new AppTaskHelper(mainActivity);
        // The selection is reset before navigating, so the tab chosen below is treated as newly
        // selected.
        mainActivity.selectedItemId = -1;
        // Maps the target type's ordinal to a tab: 0 selects dates with action 2, 1 profile with
        // action 1, 2 profile with action 3, and 3 dates with action 0. Other values only reset
        // the selection.
        int i3 = Analytics.ordinalOf((Enum<?>) target.type);
        if (i3 != 0) {
            if (i3 != 1) {
                if (i3 != 2) {
                    if (i3 == 3) {
                        mainActivity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
                        // Posting queues the tab action to run after the current main-thread work,
                        // including the navigation change that was just requested.
                        new Handler(Looper.getMainLooper()).post(new MainActivityTabAction(mainActivity, 0));
                        return;
                    }
                    return;
                }
                mainActivity.binding.navigation.setSelectedItemId(R.id.navigation_profile);
                new Handler(Looper.getMainLooper()).post(new MainActivityTabAction(mainActivity, 3));
                return;
            }
            mainActivity.binding.navigation.setSelectedItemId(R.id.navigation_profile);
            new Handler(Looper.getMainLooper()).post(new MainActivityTabAction(mainActivity, 1));
            return;
        }
        mainActivity.binding.navigation.setSelectedItemId(R.id.navigation_dates);
        new Handler(Looper.getMainLooper()).post(new MainActivityTabAction(mainActivity, 2));
    }

    /**
     * Ignores the task result and passes the stored intent to the messaging service for normal
     * handling.
     */
    @Override
    public void onMessageReceived(Task task) {
        ((FirebaseMessagingService) this.owner).handleIntent((Intent) payload);
    }

    @Override
    public CaptureResult apply(Object o) {
        switch (kind) {
            case 0:
                CaptureSessionController controller = (CaptureSessionController) owner;
                Releasable surface = (ImmediateSurface) payload;
                Void r2 = (Void) o;
                // Stops first and releases the surface second, so the session no longer uses the
                // surface when it is freed. The restart's result becomes the mapped value.
                controller.stop();
                surface.release();
                return controller.restart();
            default:
                CaptureSession SyncCaptureSessionBase = (CaptureSession) owner;
                ArrayList<Releasable> providerSurfaces = (ArrayList<Releasable>) payload;
                List list = (List) o;
                LogcatWriter.debug("SyncCaptureSessionBase", "[" + SyncCaptureSessionBase + "] getSurface done with results: " + list);
                // An empty result list fails the future with IllegalArgumentException, since a
                // capture session cannot open without surfaces.
                if (list.isEmpty()) {
                    return new ImmediateFuture(1, new IllegalArgumentException("Unable to open capture session without surfaces"));
                } else if (list.contains(null)) {
                    // Results and provider surfaces are parallel lists. Example: results [s0,
                    // null, s2] report providerSurfaces.get(1) as the closed surface.
                    Releasable ref = providerSurfaces.get(list.indexOf(null));
                    return new ImmediateFuture(1, new SurfaceClosedError("Surface closed", ref));
                } else {
                    return FutureUtils.immediate(list);
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // Callers write throw sneakyThrow(x), which marks the branch as ending there.
        throw (T) thrown;
    }
}
