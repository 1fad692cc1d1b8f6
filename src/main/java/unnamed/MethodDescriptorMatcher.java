/*
 * Matches a pattern against a descriptor: equal strings match and an empty pattern fails.
 * Otherwise the pattern must be a single outer pair of parentheses, whose inner text, trimmed, is
 * passed to DrawableLoader.matchesPattern.
 */
package unnamed;

public abstract class MethodDescriptorMatcher {
    public static boolean matchesPattern(String str, String str2) {
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() == 0) {
            return false;
        }
        int i = 0;
        int i2 = 0;
        for (int i3 = 0; i3 < str.length(); i3++) {
            char charAt = str.charAt(i3);
            int i4 = i2 + 1;
            if (i2 == 0 && charAt != '(') {
                return false;
            }
            if (charAt == '(') {
                i++;
            } else if (charAt == ')') {
                i--;
                // For example, "(a)(b)" fails here, because the depth returns to 0 at index 2
                // rather than at the last index.
                if (i == 0 && i2 != str.length() - 1) {
                    return false;
                }
            }
            i2 = i4;
        }
        if (i == 0) {
            String substring = str.substring(1, str.length() - 1);
            return DrawableLoader.matchesPattern(StringTrimmer.trim(substring).toString(), str2);
        }
        return false;
    }
}
