package unnamed;

/**
 * Supplies bytes into a buffer. read returns the count moved, or -1 at the end of the data;
 * failures are thrown unchecked.
 */
public interface RawSource {
    long read(SegmentedBuffer sink, long byteCount);

    void close();
}
