package unnamed;

/** Told whether the font metadata could be loaded. */
public interface MetadataCallback {
    void onLoaded(EmojiMetadataRepo metadata);

    void onFailed(Throwable error);
}
