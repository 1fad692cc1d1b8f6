package unnamed;

/**
 * Fails with an IllegalStateException whose message is the text, followed by the value if given.
 */
public final class ErrorHelper {
    private ErrorHelper() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
