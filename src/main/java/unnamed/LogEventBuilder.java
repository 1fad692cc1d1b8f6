package unnamed;

/**
 * Collects the parts of one telemetry log event: the translation event, the library kind that
 * logs it and the error details, each null until set.
 */
public final class LogEventBuilder {
    public ConfigSnapshot translateEvent;
    public Object libraryKind;
    public Object errorDetails;
}
