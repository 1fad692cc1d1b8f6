package unnamed;

/** The download part of a model event while it is filled in; kind tells which event it belongs to. */
public final class ModelDownloadInfo {
    public final int kind;
    public ModelStatusCode errorCode;
    public ModelDownloadStatus downloadStatus;
    public long failureStatus;
    public ModelInfo modelInfo;
    public long durationMs;

    public ModelDownloadInfo(int kind) {
        this.kind = kind;
    }
}
