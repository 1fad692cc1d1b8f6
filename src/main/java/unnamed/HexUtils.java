package unnamed;

/**
 * Hexadecimal digits.
 */
public final class HexUtils {
    private HexUtils() {
    }

    /** Value 0-15 of a hex digit (either case), or -1 for any other character. */
    public static int digitValue(char c) {
        return Character.digit(c, 16);
    }
}
