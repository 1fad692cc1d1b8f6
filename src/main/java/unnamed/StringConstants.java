/*
 * Holds one shared StringFontValue built with FontTypes.STRING for both kinds.
 */
package unnamed;

public abstract class StringConstants {
    public static final StringFontValue EMPTY = new StringFontValue(FontTypes.STRING, FontTypes.STRING, "");
}
