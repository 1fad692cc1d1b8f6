/*
 * A Sink with two modes, chosen by constructor. Built on an OutputStream (kind 1), it copies
 * buffer segments straight into the stream and checks the timeout before each segment. Built on
 * another TimeoutSink (kind 0), it forwards write, flush and close, wrapping each call in
 * timeout.enter and timeout.exit so that an overrun surfaces as the scope's timeout exception.
 * Checked exceptions escape through sneakyThrow because these methods declare none.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import okio.Timeout;
import okio.Buffer;

public final class TimeoutSink implements Sink {
    /**
     * 0 means target is a wrapped TimeoutSink and 1 means it is an OutputStream; every method
     * switches on this value before casting target.
     */
    public final int kind;
    public final TimeoutScope timeout;
    public final Object target;

    public TimeoutSink(OutputStream out, TimeoutScope timeout) {
        this.kind = 1;
        this.target = out;
        this.timeout = timeout;
    }

    @Override public final void write2(Buffer source, long byteCount) {
        try {
            switch (kind) {
                case 0:
                    // Rejects a byteCount larger than the buffer's current size before any bytes
                    // move.
                    Util.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        // Count how much data to write. This loop guarantees we won't split the segment.
                        long toWrite = 0L;
                        BufferSegment segment = source.head;
                        // Gathers whole segments until the total reaches 64 KiB or the requested
                        // count. With 8192-byte segments and byteCount 100000, the first pass
                        // takes 65536 and the second stops at 34464.
                        while (toWrite < 65536L) {
                            toWrite += segment.limit - segment.position;
                            if (toWrite >= byteCount) {
                                toWrite = byteCount;
                                break;
                            }
                            segment = segment.next;
                        }
                        // Emit one write. Only this section is subject to the timeout.
                        TimeoutSink sink = (TimeoutSink) target;
                        timeout.enter();
                        try {
                            try {
                                // Lets the IOException handler below compile.
                                if (false) {
                                    throw (IOException) null;
                                }
                                // Each pass restarts from source.head, which relies on this call
                                // consuming the written bytes, as the stream branch does by
                                // advancing and recycling segments.
                                sink.write2(source, toWrite);
                            } catch (IOException e) {
                                // If the deadline has passed, an I/O failure is handed to
                                // timeoutException; otherwise it propagates unchanged.
                                throw timeout.exit() ? timeout.timeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            // Any other failure still calls exit before it is rethrown.
                            timeout.exit();
                            throw e;
                        }
                        // A write that finishes but finds the deadline reached on exit still
                        // fails, with timeoutException(null).
                        if (timeout.exit()) {
                            throw timeout.timeoutException(null);
                        }
                        byteCount -= toWrite;
                    }
                    return;
                default:
                    Util.checkOffsetAndCount(source.size, 0L, byteCount);
                    while (byteCount > 0L) {
                        // The timeout is checked once per segment, so a multi-segment write can
                        // stop between segments after part of the data has been sent.
                        timeout.throwIfReached();
                        BufferSegment head = source.head;
                        // Copies at most the head segment's readable bytes. With byteCount 10000
                        // and 8192 readable in head, it writes 8192 now and 1808 from the next
                        // segment.
                        int toCopy = (int) Math.min(byteCount, head.limit - head.position);
                        ((OutputStream) target).write(head.data, head.position, toCopy);

                        head.position += toCopy;
                        byteCount -= toCopy;
                        source.size -= toCopy;

                        // An exhausted head is unlinked, the next segment becomes head, and the
                        // old one goes back to SegmentPool.
                        if (head.position == head.limit) {
                            source.head = head.unlink();
                            SegmentPool.recycle(head);
                        }
                    }
                    return;
            }
        } catch (Throwable e) {
            // Rethrows whatever was caught, including a checked IOException, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    @Override public final Timeout timeout() {
        return timeout;
    }

    @Override public final void close() {
        try {
            switch (kind) {
                case 0:
                    {
                        TimeoutSink sink = (TimeoutSink) target;
                        // close gets the same enter/exit bracket as a write batch, so a slow close
                        // on the wrapped sink can also end in a timeout exception.
                        timeout.enter();
                        try {
                            try {
                                // Lets the IOException handler below compile.
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.close();
                            } catch (IOException e) {
                                throw timeout.exit() ? timeout.timeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.exit();
                            throw e;
                        }
                        if (timeout.exit()) {
                            throw timeout.timeoutException(null);
                        }
                        return;
                    }
                default:
                    ((OutputStream) target).close();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override public final void flush() {
        try {
            switch (kind) {
                case 0:
                    {
                        TimeoutSink sink = (TimeoutSink) target;
                        timeout.enter();
                        try {
                            try {
                                // Lets the IOException handler below compile.
                                if (false) {
                                    throw (IOException) null;
                                }
                                sink.flush();
                            } catch (IOException e) {
                                throw timeout.exit() ? timeout.timeoutException(e) : e;
                            }
                        } catch (Throwable e) {
                            timeout.exit();
                            throw e;
                        }
                        if (timeout.exit()) {
                            throw timeout.timeoutException(null);
                        }
                        return;
                    }
                default:
                    ((OutputStream) target).flush();
                    return;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override public final String toString() {
        switch (kind) {
            case 0:
                // The prefix shows which mode is in use, followed by the target's own toString.
                return "AsyncTimeout.sink(" + (TimeoutSink) target + ")";
            default:
                return "sink(" + (OutputStream) target + ")";
        }
    }

    public TimeoutSink(TimeoutScope timeout, TimeoutSink sink) {
        this.kind = 0;
        this.timeout = timeout;
        this.target = sink;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
