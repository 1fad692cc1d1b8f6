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
}
