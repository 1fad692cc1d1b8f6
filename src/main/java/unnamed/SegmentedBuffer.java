package unnamed;

import java.io.EOFException;

/**
 * Bytes held in a ring of segments: written at the tail, read from the head.
 */
public final class SegmentedBuffer {
    public BufferSegment head;
    public long size;

    public byte readByte() {
        if (size == 0L) {
            throw sneakyThrow(new EOFException());
        }
        BufferSegment segment = head;
        byte b = segment.data[segment.position++];
        size--;
        if (segment.position == segment.limit) {
            head = segment.unlink();
            SegmentRecycler.recycle(segment);
        }
        return b;
    }

    /** Reads up to byteCount bytes from one segment; -1 when the buffer is empty. */
    public int read(byte[] sink, int offset, int byteCount) {
        ByteChecks.checkOffsetAndCount(sink.length, offset, byteCount);
        BufferSegment segment = head;
        if (segment == null) {
            return -1;
        }
        int toCopy = Math.min(byteCount, segment.limit - segment.position);
        System.arraycopy(segment.data, segment.position, sink, offset, toCopy);
        segment.position += toCopy;
        size -= toCopy;
        if (segment.position == segment.limit) {
            head = segment.unlink();
            SegmentRecycler.recycle(segment);
        }
        return toCopy;
    }

    public SegmentedBuffer write(byte[] source, int offset, int byteCount) {
        ByteChecks.checkOffsetAndCount(source.length, offset, byteCount);
        int end = offset + byteCount;
        while (offset < end) {
            BufferSegment tail = writableSegment();
            int toCopy = Math.min(end - offset, 8192 - tail.limit);
            System.arraycopy(source, offset, tail.data, tail.limit, toCopy);
            offset += toCopy;
            tail.limit += toCopy;
        }
        size += byteCount;
        return this;
    }

    /** The tail segment when it has room, else a new segment linked after it. */
    private BufferSegment writableSegment() {
        if (head == null) {
            BufferSegment segment = SegmentRecycler.take();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        BufferSegment tail = head.prev;
        if (tail.limit < 8192 && tail.owner && !tail.shared) {
            return tail;
        }
        BufferSegment segment = SegmentRecycler.take();
        tail.insertAfter(segment);
        return segment;
    }

    public void clear() {
        while (head != null) {
            BufferSegment segment = head;
            head = segment.unlink();
            SegmentRecycler.recycle(segment);
        }
        size = 0L;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
