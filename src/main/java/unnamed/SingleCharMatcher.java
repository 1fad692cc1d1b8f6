/*
 * Matches exactly one char, and prints itself as CharMatcher.is with that char written as a
 * unicode escape.
 */
package unnamed;

public final class SingleCharMatcher implements MatchPredicate {
  public final char expected;

  public SingleCharMatcher(char expected) {
    this.expected = expected;
  }

  public final boolean matches(char c) {
    return c == expected;
  }

  @Override
  public final boolean apply(Object input) {
    // Unboxes a Character: a non-Character input throws ClassCastException, and null throws
    // NullPointerException.
    return matches((Character) input);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("CharMatcher.is('");
    // The character is written as a \\uXXXX escape.
    char[] cArr = new char[] {'\\', 'u', 0, 0, 0, 0};
    char c = expected;
    for (int i = 3; i >= 0; i--) {
      cArr[i + 2] = "0123456789ABCDEF".charAt(c & 15);
      c = (char) (c >> 4);
    }
    return builder.append(String.copyValueOf(cArr)).append("')").toString();
  }
}
