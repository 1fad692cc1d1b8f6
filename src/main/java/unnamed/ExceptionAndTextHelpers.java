package unnamed;

import java.util.Iterator;

/**
 * Shared helpers that build an exception or a message string for their callers.
 */
public final class ExceptionAndTextHelpers {

    private ExceptionAndTextHelpers() {
    }

    /** The exception a failed subscribe reports: a NullPointerException carrying the cause. */
    public static NullPointerException wrap(Throwable error, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    public static NullPointerException create(Throwable error, String message, Throwable cause) {
        return wrap(error, message, cause);
    }

    public static String create(long value, String prefix) {
        return prefix + value;
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String prependCurrency(String currency, String price) {
        return currency + price;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String format(int value, String prefix, StringBuilder builder) {
        builder.append(prefix);
        builder.append(value);
        return builder.toString();
    }

    public static String appendClosing(StringBuilder builder, boolean value, char closing) {
        builder.append(value);
        builder.append(closing);
        return builder.toString();
    }

    public static float subMulAdd(float end, float start, float fraction, float offset) {
        return (end - start) * fraction + offset;
    }

    public static IllegalArgumentException unexpectedElement(Iterator it) {
        return new IllegalArgumentException("Unexpected element: " + it.next());
    }

    public static void checkInstance(Object instance) {
        instance.getClass();
    }
}
