package unnamed;

/**
 * The kind of translation event a logged TranslateEventBuilder reports.
 */
public enum TranslateEventType {
    // A model download or translation on the base (on-device) path.
    BASE_TRANSLATE
}
