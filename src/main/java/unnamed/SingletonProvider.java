/*
 * Wraps an ep3 so that its get result is computed once and then reused, using double-checked
 * locking on volatile fields. wrap returns an existing SingletonProvider unchanged, so wrapping
 * twice adds no extra layer.
 */
package unnamed;

public final class SingletonProvider implements ep3 {
    public static final Object UNINITIALIZED = new Object();
    /**
     * Cleared once the first value is stored.
     */
    public volatile ep3 delegate;
    public volatile Object instance;

    public static ep3 wrap(ep3 provider) {
        if (provider instanceof SingletonProvider) {
            return provider;
        }
        SingletonProvider singletonProvider = new SingletonProvider();
        singletonProvider.instance = UNINITIALIZED;
        singletonProvider.delegate = provider;
        return singletonProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.instance;
        Object obj2 = UNINITIALIZED;
        // Fast path without the lock once anything other than UNINITIALIZED is stored, and a null
        // result is stored and returned the same way.
        if (obj != obj2) {
            return obj;
        }
        synchronized (this) {
            Object obj3 = this.instance;
            if (obj3 != obj2) {
                return obj3;
            }
            obj = this.delegate.get();
            Object obj4 = this.instance;
            // A delegate that re-entered get on this same provider may already have stored a
            // value. The same object is accepted, while a different one throws.
            if (obj4 == obj2 || obj4 == obj) {
                this.instance = obj;
                this.delegate = null;
                return obj;
            } else {
                throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj4 + " & " + obj + ". This is likely due to a circular dependency.");
            }
        }
    }
}
