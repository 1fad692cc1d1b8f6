package unnamed;

/**
 * Throws the exception that a failed check of its callers calls for; no method returns normally.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** A required argument was invalid. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A required value was null. */
    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    /** A builder was asked to build before all required properties were set. */
    public static void reportMissing(String message) {
        throw new IllegalStateException(message);
    }

    /** A builder property that must be set was not. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A value of an unexpected kind was received. */
    public static void reportUnexpected(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
