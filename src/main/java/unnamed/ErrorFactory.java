package unnamed;

/**
 * Shared helpers that build an exception or a message for their callers.
 */
public final class ErrorFactory {

    private ErrorFactory() {
    }

    /** The exception a failed subscribe reports: a NullPointerException carrying the cause. */
    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException e(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static NullPointerException create(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static NullPointerException wrapFailure(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static String f(int value, String prefix) {
        return prefix + value;
    }

    public static String describe(int value, String prefix) {
        return prefix + value;
    }

    public static String formatMessage(int value, String prefix) {
        return prefix + value;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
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
