package unnamed;

import android.os.Handler;
import android.os.Looper;

/** The asset pack sessions, the main-thread handler listeners are told on, and the stream controller's source. */
public final class AssetPackRegistry {
    public final ExtractorSessionStoreView sessionStore;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final LazySupplier streamControllerProvider;

    public AssetPackRegistry(ExtractorSessionStoreView sessionStore, LazySupplier streamControllerProvider) {
        this.sessionStore = sessionStore;
        this.streamControllerProvider = streamControllerProvider;
    }
}
