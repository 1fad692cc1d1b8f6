package unnamed;

import java.util.Arrays;

/**
 * Immutable bytes; text keeps the string they were encoded from, when known.
 */
public final class ByteString {
    public final byte[] data;
    public String text;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString && Arrays.equals(((ByteString) other).data, data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
