package unnamed;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Shields the app from failures inside guarded code: once an object (an instance or a class)
 * has thrown, it is kept in one shared set, and guarded code checks the set and does nothing for
 * it afterwards. The set has several names because its callers use several.
 */
public final class ExceptionGuard {
    /** Whether failures are recorded; until then a failure is only logged. */
    public static boolean enabled;

    /** The objects that have failed. Weak keys, so a failed instance can still be collected. */
    public static final Set<Object> crashedObjects = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public static final Set<Object> a = crashedObjects;
    public static final Set<Object> disabled = crashedObjects;
    public static final Set<Object> disabledClasses = crashedObjects;
    public static final Set<Object> disabledInstances = crashedObjects;
    public static final Set<Object> ignoredClasses = crashedObjects;
    public static final Set<Object> crashingClasses = crashedObjects;
    public static final Set<Object> failedClasses = crashedObjects;
    public static final Set<Object> SUPPRESSED = crashedObjects;

    private static final String TAG = "ExceptionGuard";

    private ExceptionGuard() {
    }

    /** Records that owner failed with throwable, so its guarded code is skipped from now on. */
    public static void handleThrowable(Object owner, Throwable throwable) {
        Log.w(TAG, "Guarded call of " + owner + " failed", throwable);
        if (enabled) {
            crashedObjects.add(owner);
        }
    }

    public static void a(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }

    public static void handle(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }

    public static void report(Object owner, Throwable throwable) {
        handleThrowable(owner, throwable);
    }
}
