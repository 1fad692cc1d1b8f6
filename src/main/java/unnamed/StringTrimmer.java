package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string helpers, called from Java. indexOf and split take the argument mask of Kotlin's
 * default-argument calls: bit 2 (value 4) leaves ignoreCase at its default, false.
 */
public final class StringTrimmer {
    private StringTrimmer() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static List split(CharSequence text, String[] delimiters, int limit, int mask) {
        return StringsKt.split(text, delimiters, false, limit);
    }

    /** Fails unless limit, a split's limit, is zero or more. */
    public static void O(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }
}
