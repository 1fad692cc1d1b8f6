package unnamed;

/** The model events that are logged. */
public enum ModelEventType {
    MODEL_DOWNLOAD,
    HANDLE_LEAKED
}
