package unnamed;

import java.util.Arrays;

/**
 * An immutable run of bytes held in a value.
 */
public final class ByteBufferSlice {
    public static final ByteBufferSlice EMPTY = new ByteBufferSlice(new byte[0]);

    private final byte[] bytes;

    private ByteBufferSlice(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies length bytes of source from offset, so later changes to source do not show. */
    public static ByteBufferSlice copyFrom(int offset, int length, byte[] source) {
        return new ByteBufferSlice(Arrays.copyOfRange(source, offset, offset + length));
    }

    public int size() {
        return bytes.length;
    }

    /** Copies the first count bytes into the start of target. */
    public void copyTo(int count, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, count);
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteBufferSlice && Arrays.equals(((ByteBufferSlice) other).bytes, bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
