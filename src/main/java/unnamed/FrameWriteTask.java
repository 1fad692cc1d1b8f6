/*
 * Sends one ping through the connection's frameWriter with payload1, payload2 and true as
 * arguments. An IOException closes the connection with PROTOCOL_ERROR as both codes. Either way
 * call returns VoidResult.INSTANCE, so the return value cannot tell success from failure.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements ValueComputation {
    public final Connection2 connection;
    public final int payload1;
    public final int payload2;

    public FrameWriteTask(Connection2 connection, int payload1, int payload2) {
        this.connection = connection;
        this.payload1 = payload1;
        this.payload2 = payload2;
    }

    @Override
    public final Object call() {
        try {
            this.connection.frameWriter.ping(this.payload1, this.payload2, true);
            return VoidResult.INSTANCE;
        } catch (IOException e) {
            this.connection.close(StreamErrorCode.PROTOCOL_ERROR, StreamErrorCode.PROTOCOL_ERROR, e);
            return VoidResult.INSTANCE;
        }
    }
}
