/*
 * Adapts a BufferedSource to InputStream. Reads are served from the source's segmented buffer, and
 * the buffer is refilled from the underlying source, in requests of up to 8192 bytes, only when
 * empty; -1 marks the end of the stream. Every method except close and toString first checks the
 * closed flag and, if it is set, calls throwIoMessage with "closed".
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class SourceInputStream extends InputStream
{
    public final BufferedSource source;

    public SourceInputStream(BufferedSource bufferedSource)
    {
        this.source = bufferedSource;
    }

    @Override
    public final int available()
    {
        BufferedSource buffered = this.source;
        if (!buffered.closed) {
            // Counts only bytes already buffered, with no read from the source, capped to
            // Integer.MAX_VALUE because the buffer size is a long.
            return (int) Math.min(buffered.buffer.size, 2147483647L);
        }
        else {
            ThrowingDispatcher.throwIoMessage("closed");
            return 0;
        }
    }
    
    @Override
    public final void close()
    {
        this.source.close();
    }

    @Override
    public final int read(byte[] bytes, int offset, int byteCount)
    {
        // Throws NullPointerException on a null array before any other check.
        bytes.getClass();
        BufferedSource buffered = this.source;
        SegmentedBuffer buffer = buffered.buffer;
        if (!buffered.closed) {
            // The offset and count are validated against the array length before any refill, so a
            // bad range never pulls data from the source.
            ByteChecks.checkOffsetAndCount(bytes.length, offset, byteCount);
            // A -1 return happens only when the buffer is empty and the refill reports end of
            // stream.
            if (buffer.size == 0L && buffered.source.read(buffer, 8192L) == -1L) {
                return -1;
            }

            return buffer.read(bytes, offset, byteCount);
        }
        else {
            ThrowingDispatcher.throwIoMessage("closed");
            return 0;
        }
    }

    @Override
    public final String toString()
    {
        return this.source + ".inputStream()";
    }

    /**
     * Copies everything up to end of stream into the output and returns the total number of bytes
     * written. Each pass refills the buffer if it is empty, adds the whole buffered size to total,
     * and then drains it segment by segment.
     */
    @Override
    public final long transferTo(OutputStream stream) throws IOException
    {
        stream.getClass();

        BufferedSource buffered = this.source;
        SegmentedBuffer buffer = buffered.buffer;
        if (!buffered.closed) {
            long total = 0L;
            do {
                if (buffer.size != 0L || buffered.source.read(buffer, 8192L) != -1L) {
                    long remaining = buffer.size;
                    total += remaining;
                    ByteChecks.checkOffsetAndCount(remaining, 0L, remaining);
                    BufferSegment seg = buffer.head;
                    while (remaining > 0L) {
                        seg.getClass();

                        // Writes at most the segment's readable span. For example, 10000 buffered
                        // bytes over segments holding 8192 and 1808 are written as 8192 then 1808.
                        int min = (int) Math.min(remaining, seg.limit - seg.position);
                        stream.write(seg.data, seg.position, min);
                        int newPos = seg.position + min;
                        seg.position = newPos;
                        long bufferSize = buffer.size;
                        long minL = (long) min;
                        buffer.size = bufferSize - minL;
                        remaining = remaining - minL;
                        // A fully read segment is unlinked, its successor becomes the head, and it
                        // is returned to the recycler, so buffer.head always points at unread
                        // data.
                        if (newPos == seg.limit) {
                            BufferSegment next = seg.unlink();
                            buffer.head = next;
                            SegmentRecycler.recycle(seg);
                            seg = next;
                        }
                    }
                } else {
                    // Reached only when the buffer is empty and the source reports end of stream.
                    return total;
                }
            } while (true);
        }
        else {
            ThrowingDispatcher.throwIoMessage("closed");
            return 0L;
        }
    }

    @Override
    public final int read()
    {
        BufferedSource buffered = this.source;
        SegmentedBuffer buffer = buffered.buffer;
        if (!buffered.closed) {
            if (buffer.size == 0L && buffered.source.read(buffer, 8192L) == -1L) {
                return -1;
            }
            // Masking with 0xff maps the byte into 0..255, so a 0xFF byte returns 255 instead of
            // -1, which would read as end of stream.
            return buffer.readByte() & 0xff;
        }
        ThrowingDispatcher.throwIoMessage("closed");
        return 0;
    }
}
