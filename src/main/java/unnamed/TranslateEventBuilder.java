package unnamed;

/** Collects the fields of one translation telemetry event before ConfigSnapshot freezes them. */
public final class TranslateEventBuilder {
    public TranslateEventType eventType;
    /** Whether the model was downloaded; null when not known. */
    public Boolean downloaded;
}
