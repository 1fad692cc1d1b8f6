package unnamed;

/** The asset pack sessions, the handler that tells listeners, and the stream controller's source. */
public final class AssetPackManagerHolder {
    public final ExtractorSessionStoreView sessionStore;
    public final AssetPackHandler assetPackHandler;
    public final LazySupplier streamControllerProvider;

    public AssetPackManagerHolder(ExtractorSessionStoreView sessionStore, AssetPackHandler assetPackHandler, LazySupplier streamControllerProvider) {
        this.sessionStore = sessionStore;
        this.assetPackHandler = assetPackHandler;
        this.streamControllerProvider = streamControllerProvider;
    }
}
