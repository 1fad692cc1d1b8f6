package unnamed;

/**
 * Fails with a message made of the given parts.
 */
public final class ErrorUtil {
    private ErrorUtil() {
    }

    public static void fail(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        throw new IllegalArgumentException(sb.toString());
    }
}
