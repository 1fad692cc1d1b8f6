/*
 * Loads a JSON event configuration from app settings into two static, insertion-ordered sets of
 * event names, and starts or stops activity tracking depending on those sets and two flags.
 * fetchSettings loads the settings and calls parseEventConfig, clears the event cache directory,
 * then calls flushEvents for the current activity. scheduleSync hands work to the shared executor.
 * Each entry point first returns if ExceptionGuard lists it as ignored. Each passes non-Exception
 * throwables to ExceptionGuard, and parseEventConfig, flushEvents and fetchSettings silently drop
 * ordinary exceptions.
 */
package unnamed;

import android.app.Activity;

import java.io.File;
import java.lang.ref.Reference;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class EventConfigManager {
    public static final EventConfigManager INSTANCE;
    /**
     * Starts false. flushEvents starts tracking only while it is true.
     */
    public static final AtomicBoolean enabled;
    /**
     * Filled from the production_events array. Sets collapse duplicate names, and no code in this
     * class clears them, so repeated parses add to earlier results.
     */
    public static final LinkedHashSet productionEvents;
    public static final LinkedHashSet eligibleForPredictionEvents;

    public static final synchronized void scheduleSync() {
        if (ExceptionGuard.ignoredClasses.contains(EventConfigManager.class)) {
            return;
        }
        try {
            // Work runs on the executor rather than the caller's thread. A failing submit is
            // handed to ExceptionGuard instead of propagating.
            BatchLock.getExecutor().execute(new IndexedRunnable(11));
        } catch (final Throwable e) {
            ExceptionGuard.handleThrowable(EventConfigManager.class, e);
        }
    }

    static {
        INSTANCE = new EventConfigManager();
        enabled = new AtomicBoolean(false);
        productionEvents = new LinkedHashSet();
        eligibleForPredictionEvents = new LinkedHashSet();
    }

    public static final void flushEvents(final Activity activity) {
        if (ExceptionGuard.ignoredClasses.contains(EventConfigManager.class)) {
            return;
        }
        try {
            // Tracking starts only when enabled, sync is on and at least one set has names.
            // Otherwise it is stopped, so this call also switches tracking off.
            if (EventConfigManager.enabled.get() && ConfigUtils.isSyncEnabled() && (!EventConfigManager.productionEvents.isEmpty() || !EventConfigManager.eligibleForPredictionEvents.isEmpty())) {
                final HashMap listeners = LayoutChangeListener.LISTENERS;
                ActivityObserver.startTracking(activity);
                return;
            }
            final HashMap listeners = LayoutChangeListener.LISTENERS;
            ActivityObserver.stopTracking(activity);
        } catch (final Exception e) {
            // ignored
        } catch (final Throwable e) {
            // Reached only for throwables that are not Exceptions, because the previous catch
            // takes those.
            ExceptionGuard.handleThrowable(EventConfigManager.class, e);
        }
    }

    public final void fetchSettings() {
        if (ExceptionGuard.ignoredClasses.contains(this)) {
            return;
        }
        try {
            // Each missing piece (no settings, no JSON, both sets empty after parsing, no cache
            // directory) ends the method early, before the cache is cleared or tracking is
            // re-evaluated.
            final SettingsResult settings = SettingsLoader.loadSettings(BatchLock.getAppContext(), false);
            if (settings == null) {
                return;
            }
            final String eventConfigJson = settings.eventConfigJson;
            if (eventConfigJson == null) {
                return;
            }
            this.parseEventConfig(eventConfigJson);
            if (EventConfigManager.productionEvents.isEmpty() && EventConfigManager.eligibleForPredictionEvents.isEmpty()) {
                return;
            }
            final File cacheDir = CacheDirs.getEventCacheDir();
            if (cacheDir == null) {
                return;
            }
            ConfigUtils.clearDirectory(cacheDir);
            final Reference currentActivity = ActivityLifecycleTracker.currentActivity;
            // The activity is held by a reference, so it may have been collected and come back
            // null.
            final Activity activity = (currentActivity != null) ? (Activity) currentActivity.get() : null;
            if (activity != null) {
                flushEvents(activity);
            }
        } catch (final Exception e) {
            // ignored
        } catch (final Throwable e) {
            ExceptionGuard.handleThrowable(this, e);
        }
    }

    public final void parseEventConfig(final String s) {
        if (ExceptionGuard.ignoredClasses.contains(this)) {
            return;
        }
        try {
            // Each array key is optional. Malformed JSON throws inside the try and is swallowed,
            // keeping any names added before the error.
            final JSONObject jsonObject = new JSONObject(s);
            if (jsonObject.has("production_events")) {
                final JSONArray jsonArray = jsonObject.getJSONArray("production_events");
                for (int length = jsonArray.length(), i = 0; i < length; ++i) {
                    final LinkedHashSet production = EventConfigManager.productionEvents;
                    final String string = jsonArray.getString(i);
                    production.add(string);
                }
            }
            if (jsonObject.has("eligible_for_prediction_events")) {
                final JSONArray jsonArray2 = jsonObject.getJSONArray("eligible_for_prediction_events");
                for (int length2 = jsonArray2.length(), j = 0; j < length2; ++j) {
                    final LinkedHashSet eligible = EventConfigManager.eligibleForPredictionEvents;
                    final String string2 = jsonArray2.getString(j);
                    eligible.add(string2);
                }
            }
        } catch (final Exception e) {
            // ignored
        } catch (final Throwable e) {
            ExceptionGuard.handleThrowable(this, e);
        }
    }
}
