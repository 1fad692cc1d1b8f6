/*
 * Cancels a pushed stream on a connection. It discards a given number of bytes from the buffer,
 * sends a stream reset with the CANCEL error code, and then removes the stream id from the
 * connection's pending push requests. Any IOException is swallowed, and the task returns Unit.
 */
package unnamed;

import java.io.IOException;

public final class StreamCancelTask implements ValueComputation {
    public final SegmentedBuffer buffer;
    public final Connection2 connection;
    public final int skipBytes;
    public final int streamId;

    public StreamCancelTask(Connection2 connection, int i, SegmentedBuffer buffer, int skipBytes, boolean flag) {
        this.connection = connection;
        this.streamId = i;
        this.buffer = buffer;
        this.skipBytes = skipBytes;
    }

    @Override // unnamed.ValueComputation
    public final Object call() {
        Connection2 connection = this.connection;
        int i = this.streamId;
        SegmentedBuffer buffer = this.buffer;
        int bytes = this.skipBytes;
        try {
            if (false) {
                throw (IOException) null;
            }
            connection.pushObserver.getClass();
            // The buffered bytes are skipped before the reset is written, so they are never
            // processed.
            buffer.skip(bytes);
            // If this write throws IOException, the removal below is skipped and the stream id
            // stays in currentPushRequests.
            connection.writer.resetStream(i, ErrorCode.CANCEL);
            // Removal happens under the connection's monitor because currentPushRequests is shared
            // connection state.
            synchronized (connection) {
                connection.currentPushRequests.remove(i);
            }
        } catch (IOException ignored) {
        }
        return Unit.INSTANCE;
    }
}
