/*
 * Loads the value for the request key from the owner's store and wraps it in a LoadResult2, for
 * whatever executor runs this Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LoadPageCallable implements Callable {
    public final LoadRequest request;
    public final StoreOwner owner;

    public LoadPageCallable(StoreOwner storeOwner, LoadRequest loadRequest) {
        this.request = loadRequest;
        this.owner = storeOwner;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StoreOwner storeOwner = this.owner;
        // ensureReady must come before load, and the store is fetched fresh for each step.
        storeOwner.getStore().ensureReady();
        return new LoadResult2(storeOwner.getStore().load(this.request.key));
    }
}
