/*
 * Reads frames from a connection until the input ends, then closes the connection with error codes
 * chosen by how reading stopped, and always closes the reader.
 */
package unnamed;

import java.io.IOException;

public final class Http2ConnectionReader implements ValueComputation {
    public final Connection2 handler;
    public final FrameReader reader;

    public Http2ConnectionReader(Connection2 handler, FrameReader reader) {
        this.handler = handler;
        this.reader = reader;
    }

    @Override
    public final Object call() {
        Connection2 connection = handler;
        FrameReader frameReader = reader;
        // INTERNAL_ERROR remains only if something other than an IOException escapes, because the
        // finally block still closes the connection with these codes.
        ErrorCode connectionErrorCode = ErrorCode.INTERNAL_ERROR;
        ErrorCode streamErrorCode = ErrorCode.INTERNAL_ERROR;
        IOException exception = null;

        try {
            // The first read must return a frame, the required settings preface. If it does not,
            // the thrown IOException is caught below and reported as PROTOCOL_ERROR.
            if (!frameReader.nextFrame(true, this)) {
                throw new IOException("Required SETTINGS preface not received");
            }
            // Read frames until the stream ends
            while (frameReader.nextFrame(false, this)) {
            }
            // On a normal end, the connection is closed with NO_ERROR and its streams with CANCEL.
            // An IOException instead uses PROTOCOL_ERROR for both and passes on the exception.
            connectionErrorCode = ErrorCode.NO_ERROR;
            streamErrorCode = ErrorCode.CANCEL;
        } catch (IOException e) {
            exception = e;
            connectionErrorCode = ErrorCode.PROTOCOL_ERROR;
            streamErrorCode = ErrorCode.PROTOCOL_ERROR;
        } finally {
            connection.close(connectionErrorCode, streamErrorCode, exception);
            ByteUtil.closeQuietly(frameReader);
        }
        return Unit.INSTANCE;
    }
}
