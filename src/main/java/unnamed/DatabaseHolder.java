/*
 * Creates one DelegatingCallbacks for the whole process on first request. It uses double-checked
 * locking on a volatile field, so concurrent first callers share the single instance, which is
 * built from the application context.
 */
package unnamed;

import android.content.Context;

public abstract class DatabaseHolder {
    public static volatile WrappedCallback sInstanceTask;
    public static volatile DelegatingCallbacks sInstance;

    public static DelegatingCallbacks getInstance(Context context) {
        // Uses the application context, so the shared instance never holds the caller's own
        // context.
        Context applicationContext = context.getApplicationContext();
        DelegatingCallbacks instance = DatabaseHolder.sInstance;
        if (instance == null) {
            DelegatingCallbacks created;
            synchronized (DelegatingCallbacks.class) {
                created = DatabaseHolder.sInstance;
                if (created == null) {
                    created = new DelegatingCallbacks(0, new ActionHandler(8, applicationContext));
                    DatabaseHolder.sInstance = created;
                }
            }
            return created;
        }

        return instance;
    }
}
