package unnamed;

/** States of a model download. */
public enum ModelDownloadStatus {
    UNKNOWN_STATUS,
    SCHEDULED,
    SUCCEEDED,
    FAILED
}
