package unnamed;

/**
 * String building helpers.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** The parts joined in order, with nothing between them. */
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
