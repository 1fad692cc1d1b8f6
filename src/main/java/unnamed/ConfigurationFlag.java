package unnamed;

/**
 * A configuration flag: its cache key and its remote config key. Also holds the two argument and
 * state checks its users call.
 */
public abstract class ConfigurationFlag {
    /** The key under which the flag is kept on the device. */
    public abstract String w();

    /** The key of the flag in remote config. */
    public abstract String x();

    /** Throws IllegalArgumentException unless expression holds. */
    public static void c(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** Throws IllegalStateException unless expression holds. */
    public static void g(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
