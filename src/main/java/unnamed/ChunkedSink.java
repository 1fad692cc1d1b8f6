/*
 * Writes to the owner's sink using HTTP/1.1 chunked transfer coding. Each non-empty write becomes
 * a hexadecimal length line, the bytes and a CRLF, and close sends the zero-length final chunk.
 * close also detaches the timeout and sets the owner's state to 3. After that, write fails and
 * flush does nothing.
 */
package unnamed;

import okio.Timeout;
import okio.BufferedSink;
import okio.ForwardingTimeout;

public final class ChunkedSink implements Sink {
    public boolean closed;
    public final ChunkedConnection owner;
    public final ForwardingTimeout timeout;

    public ChunkedSink(ChunkedConnection chunkedConnection) {
        this.owner = chunkedConnection;
        this.timeout = new ForwardingTimeout(chunkedConnection.sink.timeout());
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        BufferedSink bufferedSink = this.owner.sink;

        if (!this.closed) {
            // A zero-byte write sends nothing, because a chunk of size 0 is the end-of-body marker
            // that close writes.
            if (byteCount == 0L) {
                return;
            }
            // For example, 26 bytes go out as 1a, CRLF, the 26 bytes, then CRLF.
            bufferedSink.writeHexadecimalUnsignedLong(byteCount);
            bufferedSink.writeUtf8("\r\n");
            bufferedSink.write(source, byteCount);
            bufferedSink.writeUtf8("\r\n");
            return;
        }

        ErrorHelper.fail("closed");
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        this.owner.sink.writeUtf8("0\r\n\r\n");
        ForwardingTimeout forwardingTimeout = this.timeout;
        Timeout delegate = forwardingTimeout.delegate;

        // The delegate is swapped for Timeout.NONE before the old delegate's deadline and timeout
        // are cleared, so this sink stops forwarding to it.
        forwardingTimeout.delegate = Timeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();

        this.owner.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        this.owner.sink.flush();
    }
}
