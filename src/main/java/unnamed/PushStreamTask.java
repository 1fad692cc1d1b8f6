/*
 * Runs one cleanup action for a stream id on an HTTP/2 connection and returns UnitResult.VALUE.
 * Branch 1 only removes the id from pendingStreams. Branch 0 and every other value first write a
 * stream reset with CANCEL and then remove the id. Each removal happens while holding the
 * connection's lock.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class PushStreamTask implements ValueComputation {
    public final int branch;
    public final Connection2 connection;
    public final int streamId;

    public PushStreamTask(Connection2 http2Connection, int streamId, List list, boolean flag) {
        // Branch 2 has no case of its own and runs the default path.
        this.branch = 2;
        this.connection = http2Connection;
        this.streamId = streamId;
    }

    @Override // unnamed.ValueComputation
    public final Object call() {
        switch (this.branch) {
            case 0: {
                Connection2 http2Connection = this.connection;
                int i = this.streamId;
                // getClass throws NullPointerException if control is null, before anything is
                // written.
                http2Connection.control.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    // The reset is written before removal, so if writeReset throws IOException the
                    // removal is skipped and the id stays in pendingStreams.
                    http2Connection.writer.writeReset(i, StreamError.CANCEL);
                    synchronized (http2Connection) {
                        http2Connection.pendingStreams.remove(i);
                    }
                } catch (IOException e) {
                    // write failures are ignored
                }
                return UnitResult.VALUE;
            }
            case 1: {
                Connection2 http2Connection = this.connection;
                int i = this.streamId;
                http2Connection.control.getClass();
                // No frame is sent on this path.
                synchronized (http2Connection) {
                    http2Connection.pendingStreams.remove(i);
                }
                return UnitResult.VALUE;
            }
            default: {
                Connection2 http2Connection = this.connection;
                int i = this.streamId;
                http2Connection.control.getClass();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    http2Connection.writer.writeReset(i, StreamError.CANCEL);
                    synchronized (http2Connection) {
                        http2Connection.pendingStreams.remove(i);
                    }
                } catch (IOException e) {
                    // write failures are ignored
                }
                return UnitResult.VALUE;
            }
        }
    }

    /**
     * Any branch other than 0 or 1 behaves like 2.
     */
    public PushStreamTask(Connection2 http2Connection, int streamId, Object extra, int branch) {
        this.branch = branch;
        this.connection = http2Connection;
        this.streamId = streamId;
    }
}
