package unnamed;

/**
 * Server settings of the analytics app id that event logging follows: whether implicitly logged
 * events may be sent, and the JSON of the restrictive data rules (null when there are none).
 */
public final class AppSettings {
    public final boolean implicitLoggingEnabled;
    public final String restrictiveRulesJson;

    public AppSettings(boolean implicitLoggingEnabled, String restrictiveRulesJson) {
        this.implicitLoggingEnabled = implicitLoggingEnabled;
        this.restrictiveRulesJson = restrictiveRulesJson;
    }
}
