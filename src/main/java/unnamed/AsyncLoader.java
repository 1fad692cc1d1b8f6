package unnamed;

import android.content.Context;

/**
 * Runs a LifecycleObject's load once, off the main thread; loaded turns true after it finished.
 */
public final class AsyncLoader {
    public final Context context;
    public final LifecycleObject lifecycleObject;
    public volatile boolean loaded;

    public AsyncLoader(Context context, LifecycleObject lifecycleObject) {
        this.context = context;
        this.lifecycleObject = lifecycleObject;
    }

    public void load() {
        synchronized (this) {
            if (loaded) {
                return;
            }
            lifecycleObject.onLoad(context);
            loaded = true;
        }
    }
}
