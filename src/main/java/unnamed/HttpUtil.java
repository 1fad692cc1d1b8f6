package unnamed;

import okhttp3.internal.Util;

/**
 * Header parsing offsets, in the argument order the cookie parser calls them.
 */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** Index of the first character in [start, end) that is one of delimiters, else end. */
    public static int delimiterOffset(String input, String delimiters, int start, int end) {
        return Util.delimiterOffset(input, start, end, delimiters);
    }

    /** Index of the first c in [start, end), else end. */
    public static int indexOfChar(String input, char c, int start, int end) {
        return Util.delimiterOffset(input, start, end, c);
    }

    /** Index of the first character in [start, end) that is no ASCII whitespace, else end. */
    public static int indexOfFirstNonWhitespace(int start, int end, String input) {
        return Util.skipLeadingAsciiWhitespace(input, start, end);
    }

    /** End (exclusive) of [start, end) once trailing ASCII whitespace is dropped. */
    public static int indexOfLastNonWhitespace(int start, int end, String input) {
        return Util.skipTrailingAsciiWhitespace(input, start, end);
    }
}
