package unnamed;

/**
 * A source read through a buffer: reads first drain the buffer, then refill it from the source.
 */
public final class BufferedSource {
    public final RawSource source;
    public final SegmentedBuffer buffer = new SegmentedBuffer();
    public boolean closed;

    public BufferedSource(RawSource source) {
        this.source = source;
    }

    public void close() {
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        buffer.clear();
    }

    @Override
    public String toString() {
        return "buffer(" + source + ")";
    }
}
