package unnamed;

/**
 * The debug log level read where log calls were left out of the build.
 */
public final class DebugLog {
    public static int level;
    public static int LEVEL;

    private DebugLog() {
    }
}
