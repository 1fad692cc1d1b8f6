package unnamed;

/**
 * Shared helpers that build a message for their callers.
 */
public final class ErrorFactory {

    private ErrorFactory() {
    }

    public static StringBuilder builderOf(Object value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilder(int index, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(index);
        sb.append(suffix);
        return sb;
    }

    public static String appendAndClose(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    /**
     * Another page may load while nothing failed, the server said more pages exist, and fewer than
     * limit items (no limit when limit is 0 or less) are loaded in pages of pageSize.
     */
    public static boolean canLoadMore(int limit, int loaded, int pageSize, boolean hasMore, boolean failed) {
        if (failed || !hasMore || pageSize <= 0) {
            return false;
        }
        return limit <= 0 || loaded < limit;
    }
}
