/*
 * Holds process-wide static state for following activity lifecycle events: a flag that lets
 * tracking start only once, the app id, two single-thread schedulers, the current session and a
 * pending scheduled task. startTracking sets the flag atomically, stores the app id, then
 * registers a lifecycle callback object with the application. getCurrentSessionGuid reads the
 * volatile session once. cancelCurrentFuture cancels and clears the pending task under the shared
 * lock.
 */
package unnamed;

import android.app.Application;

import java.lang.ref.WeakReference;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ActivityLifecycleTracker {
    public static final String TAG;
    public static final ScheduledExecutorService backgroundExecutor;
    public static final ScheduledExecutorService sessionExecutor;
    public static volatile ScheduledFuture currentFuture;
    public static volatile u8 currentSession;
    public static final AtomicInteger activityReferences;
    public static final AtomicBoolean isTracking;
    public static String appId;
    public static WeakReference currentActivity;
    public static int activityCount;
    public static long lastActivityTime;
    public static String currentActivityName;
    public static final Object lock;

    public static final UUID getCurrentSessionGuid() {
        // The volatile field is read once into a local so the null check and the field access use
        // the same object, even if another thread replaces the session in between.
        u8 currentSessionCopy = currentSession;
        return (currentSessionCopy != null) ? (UUID) currentSessionCopy.d : null;
    }

    public static final void startTracking(Application application, String appId) {
        // Only the first caller gets past this check. Later or concurrent calls return at once, so
        // callbacks are never registered twice and a later appId is ignored.
        if (!isTracking.compareAndSet(false, true)) {
            return;
        }
        ri1.a(new h2(1), pi1.CodelessEvents);
        ActivityLifecycleTracker.appId = appId;
        // The app id is stored before the callbacks are registered, so lifecycle events delivered
        // afterwards find it set.
        application.registerActivityLifecycleCallbacks(new m6());
    }

    static {
        // getCanonicalName can return null, for example for local or anonymous classes. In that
        // case the fixed string is used as the tag.
        final String canonicalName = ActivityLifecycleTracker.class.getCanonicalName();
        TAG = ((canonicalName == null) ? "com.facebook.appevents.internal.ActivityLifecycleTracker" : canonicalName);
        // Each executor has a single thread, so tasks submitted to one of them run one at a time
        // in submission order.
        backgroundExecutor = Executors.newSingleThreadScheduledExecutor();
        sessionExecutor = Executors.newSingleThreadScheduledExecutor();
        lock = new Object();
        activityReferences = new AtomicInteger(0);
        isTracking = new AtomicBoolean(false);
    }

    public static void cancelCurrentFuture() {
        synchronized (lock) {
            if (currentFuture != null) {
                final ScheduledFuture currentFuture = ActivityLifecycleTracker.currentFuture;
                if (currentFuture != null) {
                    // Passing false lets a task that is already running finish instead of being
                    // interrupted.
                    currentFuture.cancel(false);
                }
            }
            // The field is cleared even when nothing was pending, so the next scheduling always
            // starts from null.
            ActivityLifecycleTracker.currentFuture = null;
        }
    }
}
