package unnamed;

/** Told whether the font metadata could be loaded. */
public interface MetadataCallback {
    void onLoaded(TaskScheduler metadata);

    void onFailed(Throwable error);
}
