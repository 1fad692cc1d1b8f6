package unnamed;

/**
 * State preconditions: each failure is an IllegalStateException carrying the given message.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void checkState(String message, boolean condition) {
        check(message, condition);
    }
}
