package unnamed;

/**
 * Reads an int from the text the server sends; null or text that is not a number gives the default.
 */
public final class NumberParser {

    private NumberParser() {
    }

    public static int parseOrDefault(int defaultValue, String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static int parseIntOrDefault(int defaultValue, String value) {
        return parseOrDefault(defaultValue, value);
    }

    public static int parseInt(int defaultValue, String value) {
        return parseOrDefault(defaultValue, value);
    }
}
