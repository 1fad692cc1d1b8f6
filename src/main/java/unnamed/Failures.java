package unnamed;

/**
 * Throws the failure that a check asks for.
 */
public final class Failures {
    private Failures() {
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
