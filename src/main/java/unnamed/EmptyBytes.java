package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The shared empty byte value, and the charset of message strings.
 */
public final class EmptyBytes {
    public static final Charset charset = StandardCharsets.UTF_8;
    public static final byte[] EMPTY = new byte[0];

    private EmptyBytes() {
    }
}
