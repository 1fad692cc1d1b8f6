package unnamed;

/**
 * Bounds checks for byte ranges.
 */
public final class ByteChecks {
    private ByteChecks() {
    }

    /** Fails unless offset and byteCount describe a range inside an array or buffer of size bytes. */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }
}
