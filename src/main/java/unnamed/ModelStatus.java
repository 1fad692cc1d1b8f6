package unnamed;

/** The fixed download part of a model event. */
public final class ModelStatus {
    public final ModelStatusCode errorCode;
    public final ModelDownloadStatus downloadStatus;
    public final long failureStatus;
    public final ModelInfo modelInfo;
    public final long durationMs;

    public ModelStatus(ModelDownloadInfo info) {
        this.errorCode = info.errorCode;
        this.downloadStatus = info.downloadStatus;
        this.failureStatus = info.failureStatus;
        this.modelInfo = info.modelInfo;
        this.durationMs = info.durationMs;
    }
}
