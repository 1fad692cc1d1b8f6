package unnamed;

/**
 * Names of the translation library's usage events that the app reports.
 */
public enum LogEventName {
    REMOTE_MODEL_IS_DOWNLOADED
}
