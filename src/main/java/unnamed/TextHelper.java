package unnamed;

/**
 * Text scale: the ratio of the shown text size to the default one.
 */
public final class TextHelper {

    public static float ratio = 1f;

    private TextHelper() {
    }
}
