package unnamed;

/**
 * Argument checks.
 */
public final class Preconditions {
    private Preconditions() {
    }

    /** A negative value is rejected with IllegalArgumentException. */
    public static int checkValid(int value) {
        if (value < 0) {
            throw new IllegalArgumentException("Value must be non-negative: " + value);
        }
        return value;
    }
}
