package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * An OutputStream that writes through to a sink.
 */
public final class SinkOutputStream extends OutputStream {
    public final OutputSink sink;

    public SinkOutputStream(OutputSink sink) {
        this.sink = sink;
    }

    @Override
    public void write(int b) throws IOException {
        sink.write(new byte[]{(byte) b}, 0, 1);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) throws IOException {
        sink.write(data, offset, byteCount);
    }

    @Override
    public void flush() throws IOException {
        sink.flush();
    }

    @Override
    public void close() throws IOException {
        sink.close();
    }

    @Override
    public String toString() {
        return sink + ".outputStream()";
    }
}
