/*
 * Byte sequence backed by one whole array, which is held as given and never copied. Its size is
 * the array length and reads index straight into it. Substrings become slices that share the
 * array, or the shared empty sequence when the length is zero. Equality compares contents directly
 * against whole-array and sliced sequences and lets any other kind of sequence decide for itself.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ByteArrayBlob extends ByteSequence {
    /**
     * Shared with bytesOf callers and with every slice made by substring, so writes to it show
     * through all of them.
     */
    public final byte[] bytes;

    public ByteArrayBlob(byte[] data) {
        Objects.requireNonNull(data);
        this.bytes = data;
    }

    public static byte[] bytesOf(ByteArrayBlob blob) {
        return blob.bytes;
    }

    @Override
    public final byte byteAt(int index) {
        return bytes[index];
    }

    @Override
    public final byte byteAtUnchecked(int index) {
        // Same as byteAt: an out-of-range index raises ArrayIndexOutOfBoundsException from the
        // array access.
        return bytes[index];
    }

    @Override
    public final int partialHash(int hash, int remainingSize) {
        return HashUtil.partialHash(hash, 0, remainingSize, bytes);
    }

    @Override
    public final int size() {
        return bytes.length;
    }

    @Override
    public final ByteSequence substring(int beginIndex, int endIndex) {
        int length = ByteSequence.checkRange(beginIndex, endIndex, bytes.length);
        // A zero length returns the shared EMPTY instead of a zero-length slice; otherwise the
        // slice starts at beginIndex in this same array, with no copy.
        return length == 0
                ? ByteSequence.EMPTY
                : new ByteArraySlice(beginIndex, length, bytes);
    }

    @Override
    public final void writeTo(ByteOutput output) throws OutputWriteException {
        output.write(0, bytes.length, bytes);
    }

    @Override
    public final boolean equalsBytes(ByteSequence other) {
        if (other instanceof ByteArrayBlob) {
            // Two whole arrays are equal only when Arrays.equals finds the same length and every
            // byte equal.
            return Arrays.equals(bytes, ((ByteArrayBlob) other).bytes);
        }

        if (other instanceof ByteArraySlice) {
            ByteArraySlice s = (ByteArraySlice) other;
            int otherSize = s.length;
            int thisSize = bytes.length;
            int checkOffset = 0;

            if (thisSize > otherSize) {
                throw new IllegalArgumentException("Length too large: " + thisSize + thisSize);
            }

            if (thisSize <= otherSize) {
                if (other instanceof ByteArrayBlob) {
                    return ByteSequence.rangeEquals(0, checkOffset, thisSize, bytes, ((ByteArrayBlob) other).bytes);
                }

                if (other instanceof ByteArraySlice) {
                    byte[] otherInner = s.bytes;
                    // checkOffset is 0, so the comparison starts at the slice's own offset into
                    // its backing array and covers this array's full length.
                    int otherOffset = s.offset + checkOffset;
                    return ByteSequence.rangeEquals(0, otherOffset, thisSize, bytes, otherInner);
                }

                ByteSequence otherPrefix = other.substring(0, thisSize);
                return otherPrefix.equals(substring(0, thisSize));
            }

            String msg = Analytics.formatPair("Ran off end of other: 0, ", ", ", thisSize, otherSize);
            ThrowHelpers.fail(msg);
            return false;
        }

        // Any other sequence type decides equality itself, with this blob as the argument.
        return other.equalsBytes(this);
    }
}
