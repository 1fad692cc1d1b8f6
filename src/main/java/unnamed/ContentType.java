package unnamed;

import java.nio.charset.Charset;

/**
 * A response body's media type: the type itself and the charset parameter it declares, if any.
 */
public final class ContentType {
    public final String mediaType;
    public final String charsetName;

    public ContentType(String mediaType, String charsetName) {
        this.mediaType = mediaType;
        this.charsetName = charsetName;
    }

    /** The declared charset, or null when none is declared or it is not supported. */
    public static Charset charset(ContentType type) {
        try {
            return type.charsetName != null ? Charset.forName(type.charsetName) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
