package unnamed;

/**
 * A pool of unused segments (at most 64 KiB), so buffers reuse their byte arrays.
 */
public final class SegmentRecycler {
    private static final int MAX_SIZE = 64 * 1024;

    private static BufferSegment next;
    private static int byteCount;

    private SegmentRecycler() {
    }

    public static BufferSegment take() {
        synchronized (SegmentRecycler.class) {
            BufferSegment segment = next;
            if (segment != null) {
                next = segment.next;
                segment.next = null;
                byteCount -= 8192;
                return segment;
            }
        }
        return new BufferSegment();
    }

    /** Segments that share their array with others, or do not own it, are left to the collector. */
    public static void recycle(BufferSegment segment) {
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("Recycled segment is still linked");
        }
        if (segment.shared || !segment.owner) {
            return;
        }
        synchronized (SegmentRecycler.class) {
            if (byteCount + 8192 > MAX_SIZE) {
                return;
            }
            byteCount += 8192;
            segment.next = next;
            segment.position = 0;
            segment.limit = 0;
            next = segment;
        }
    }
}
