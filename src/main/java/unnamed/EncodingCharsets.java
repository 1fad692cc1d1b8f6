package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Charsets of encoded text: UTF-8 for strings, US-ASCII for Base64 output.
 */
public final class EncodingCharsets {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset CHARSET = StandardCharsets.US_ASCII;

    private EncodingCharsets() {
    }
}
