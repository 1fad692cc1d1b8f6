/*
 * Callable that runs one of six background jobs chosen by tag, each casting source to the type
 * that job needs. Tag 0 does application startup: billing, remote config, the ExoPlayer video
 * cache, purchases, push setup and the analytics user id. Tag 1 reads a JSON file under the
 * storage object's lock, and tag 2 decides whether unsent crash reports should be checked. Tag 3
 * queues a time-keyed description write, tag 4 reads a registry entry, and any other tag fetches
 * Crashlytics settings over HTTP.
 */
package unnamed;

import android.os.Environment;
import android.util.Log;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.StringId;
import com.tellavan.dating.util.FirebaseRemoteConfigHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.NavigableSet;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

public final class BackgroundTask  implements Callable {

    /**
     * Selects the branch in call. Any value other than 0 to 4 falls through to the settings fetch.
     */
    public final int tag;
    /**
     * Cast to a different type in each branch, so tag and source must be paired correctly or call
     * throws ClassCastException.
     */
    public final Object source;

    public BackgroundTask(int i, Object obj) {
        this.tag = i;
        this.source = obj;
    }

    @Override
    public final Object call() throws IOException {
        switch (this.tag) {
            case 0:
                BaseApplication application = (BaseApplication) this.source;
                boolean bool = BaseApplication.startupFlag;
                BillingManager.getInstance();
                FirebaseRemoteConfigHelper.initAndFetchConfig(new StartupAction(9));
                // Evictor, database provider and cache are each created only while still null, so
                // repeated runs reuse existing objects. The evictor and database come first
                // because the SimpleCache constructor takes both.
                if (application.cacheEvictor == null) {
                    application.cacheEvictor = new LeastRecentlyUsedCacheEvictor(application.maxCacheBytes);
                }
                if (application.cacheDatabase == null) {
                    application.cacheDatabase = new StandaloneDatabaseProvider(application);
                }
                if (application.videoCache == null) {
                    // The cache directory lives under the app's external Downloads files
                    // directory.
                    File filed = new File(application.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "/video_cache/");
                    boolean cacheDir = true;
                    // mkdirs is attempted only when the directory is missing, and an existing
                    // directory leaves cacheDir true.
                    if (!filed.exists()) {
                        cacheDir = filed.mkdirs();
                        if (cacheDir) {
                            filed.toString();
                            int logLevel = AppConstants.logLevel;
                            filed.toString();
                        } else {
                            int logLevel = AppConstants.logLevel;
                        }
                    }
                    // Without a cache directory no cache is created
                    if (cacheDir) {
                        application.videoCache = new SimpleCache(filed, application.cacheEvictor, application.cacheDatabase);
                    }
                }
                QueryPurchasesBuilder.initialize();
                PushNotifier.getInstance();
                // Both the analytics user id and the sub_id property are set to the cached current
                // user's id, and only when a user is cached.
                StringId currentUserComp = AppCache.instance.getCurrentUser();
                if (currentUserComp != null) {
                    FirebaseAnalytics firebaseAnalyticsComp = FirebaseAnalytics.getInstance(BaseApplication.instance.getApplicationContext());
                    String id = currentUserComp.getId();
                    firebaseAnalyticsComp.setUserId(id);
                    FirebaseAnalytics firebaseAnalyticsComp2 = FirebaseAnalytics.getInstance(BaseApplication.instance.getApplicationContext());
                    String str = currentUserComp.getId();
                    firebaseAnalyticsComp2.setUserProperty("sub_id", str);
                }


                return true;
            case 1:
                ConfigStorage cache = (ConfigStorage) this.source;
                // The storage object's monitor is held for the whole read, so other code
                // synchronized on it cannot interleave.
                synchronized (cache) {
                    FileInputStream fileInputStream = null;
                    try {
                        fileInputStream = cache.context.openFileInput(cache.fileName);
                        // The buffer is sized from available() and filled by a single read, then
                        // decoded as UTF-8.
                        int i = fileInputStream.available();
                        byte[] bArr = new byte[i];
                        fileInputStream.read(bArr, 0, i);
                        String string = new String(bArr, "UTF-8");
                        Object result = JsonMapper.fromJson(new JSONObject(string));
                        return result;
                    } catch (JSONException e) {
                        return null;
                    } catch (FileNotFoundException e2) {
                        return null;
                    } finally {
                        // The stream is closed on every path, including the early returns inside
                        // the try.
                        if (fileInputStream != null) {
                            fileInputStream.close();
                        }
                    }
                }
            case 2:
                CrashController controller = ((ControllerTask) this.source).controller;
                controller.getClass();
                LibraryBuilder.checkWorkerThread();
                CrashMarker scopeToken = controller.crashMarker;
                FileStore fileStore = scopeToken.store;
                String str4 = scopeToken.name;
                // A marker file present in the store's directory means a previous crash was
                // recorded.
                boolean z = new File(fileStore.directory, str4).exists();
                boolean zCheckForUnsentReports = false;
                // Without a marker, the first session id in the set's sorted order is taken, and
                // the result is true only if crashChecker finds a crash for it. An empty set gives
                // false.
                if (!z) {
                    String string2 = null;
                    NavigableSet<String> keys = ((SessionRepository) controller.sessionSource.repository).sessionIds();
                    if (!keys.isEmpty()) {
                        String keyVar = keys.first();
                        string2 = keyVar;
                    }
                    if (string2 != null && controller.crashChecker.hasCrash(string2)) {
                        zCheckForUnsentReports = true;
                    }
                } else {
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    FileStore fileStore2 = scopeToken.store;
                    // The marker is deleted so it is not found again, and the result is true.
                    new File(fileStore2.directory, str4).delete();
                    zCheckForUnsentReports = true;
                }

                return zCheckForUnsentReports;
            case 3:
                final StoreUpdater updater = (StoreUpdater) this.source;
                // Locks the updater and then the ActionKeys, in that order. Any other code taking
                // both locks needs the same order to avoid deadlock.
                synchronized (updater) {
                    ActionKeys actionKeys = (ActionKeys) updater.storeProvider.get();
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    String description = ((PairSetDescriptor) updater.descriptorProvider.get()).getDescription();
                    synchronized (actionKeys) {
                        // The key is derived from the current time in milliseconds. The write is
                        // only enqueued here, so call returns null without waiting for it.
                        String key = actionKeys.keyFor(jCurrentTimeMillis);
                        DescriptionValue value = new DescriptionValue(description);
                        actionKeys.queue.enqueue(new KeyWriteTask(actionKeys, key, description, value));
                    }
                }
                return null;
            case 4:
                // Returns the registry entry stored under the name "firebase".
                return ((ConfigRegistry) this.source).get("firebase");
            default:
                SolverState state = (SolverState) this.source;
                SettingsSpec spec = (SettingsSpec) state.payload;
                SettingsClient settingsClient = (SettingsClient) spec.client;
                SettingsRequest settingsRequest = (SettingsRequest) spec.request;
                String str2 = settingsClient.url;
                Object settings = null;
                LibraryBuilder.checkBlockingThread();
                try {
                    HashMap mapC = SettingsClient.queryParams(settingsRequest);
                    HttpGetRequest appRepositoryB = new HttpGetRequest(str2, mapC);
                    // The fixed headers go on first, and applyHeaders then adds the
                    // request-specific ones.
                    appRepositoryB.header("User-Agent", "Crashlytics Android SDK/20.0.0");
                    appRepositoryB.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "YOUR_DEVELOPER_TOKEN");
                    SettingsClient.applyHeaders(appRepositoryB, settingsRequest);
                    String string3 = "Requesting settings from " + str2;
                    // Both log strings are built before the level check, but each is emitted only
                    // when the FirebaseCrashlytics tag is loggable at that level.
                    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", string3, null);
                    }
                    String string4 = "Settings query params were: " + mapC;
                    if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                        Log.v("FirebaseCrashlytics", string4, null);
                    }
                    settings = settingsClient.parseResponse(appRepositoryB.execute());
                } catch (IOException e3) {
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e3);
                }

                return settings;
        }
    }
}
