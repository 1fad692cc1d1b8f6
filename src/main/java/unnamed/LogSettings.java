package unnamed;

/**
 * The log level read where log calls were left out of the build.
 */
public final class LogSettings {
    public static int level;

    private LogSettings() {
    }
}
