package unnamed;

/** Error codes of a model download. */
public enum ModelStatusCode {
    NO_ERROR,
    MODEL_HASH_MISMATCH,
    DOWNLOAD_FAILED
}
