/*
 * POOL takes the pool stored in PoolRegistry, or creates a SharedPool(8) and registers it there
 * when none exists yet, all while holding the PoolRegistry class lock.
 */
package unnamed;

import android.net.Uri;

public abstract class SharedPoolHolder {
    public static final SharedPool POOL;

    static {
        Uri uri = ProviderUris.CONTENT_URI;
        SharedPool pool;
        synchronized (PoolRegistry.class) {
            pool = PoolRegistry.instance;
            if (pool == null) {
                pool = new SharedPool(8);
                synchronized (PoolRegistry.class) {
                    if (PoolRegistry.instance != null) {
                        throw new IllegalStateException("init() already called");
                    }
                    PoolRegistry.instance = pool;
                }
            }
        }
        POOL = pool;
    }
}
