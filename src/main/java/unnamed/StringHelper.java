package unnamed;

/**
 * String joins as compiled Kotlin string templates call them: the value comes first, the text it
 * follows second.
 */
public final class StringHelper {
    private StringHelper() {
    }

    /** text followed by number. */
    public static String appendNumber(int number, String text) {
        return text + number;
    }

    /** text followed by value. */
    public static String join(Object value, String text) {
        return text + value;
    }

    /** A builder holding first then second, for more to be appended. */
    public static StringBuilder builder(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }
}
