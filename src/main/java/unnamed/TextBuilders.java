package unnamed;

/** String building helpers. */
public final class TextBuilders {
    private TextBuilders() {
    }

    /** Appends value and then suffix to builder and returns the text. */
    public static String appendAndBuild(Object value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
