package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Byte helpers of the message-map code: the charset its strings use and the content hash of a
 * byte array.
 */
public final class Utf8Utils {
    public static final Charset UTF8 = StandardCharsets.UTF_8;

    private Utf8Utils() {
    }

    /**
     * Folds the first length bytes into seed, 31 times the running value plus each byte. Callers
     * pass the array's length as the seed, so an empty array hashes to 0.
     */
    public static int hashBytes(int seed, int length, byte[] bytes) {
        int h = seed;
        for (int i = 0; i < length; i++) {
            h = h * 31 + bytes[i];
        }
        return h;
    }
}
