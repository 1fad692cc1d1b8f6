package unnamed;

/**
 * State preconditions: each failure is an IllegalStateException carrying the given message.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
