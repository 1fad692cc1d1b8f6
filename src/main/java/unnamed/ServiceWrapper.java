package unnamed;

/**
 * Adds nothing; the GeneratedMessageBase is passed straight to BaseSettingsDelegate.
 */
public final class ServiceWrapper extends BaseSettingsDelegate {
    public ServiceWrapper(GeneratedMessageBase generatedMessageBase) {
        super(generatedMessageBase);
    }
}
