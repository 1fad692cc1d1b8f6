package unnamed;

import java.io.IOException;

/**
 * Where written bytes go.
 */
public interface OutputSink {
    void write(byte[] source, int offset, int byteCount) throws IOException;

    void flush() throws IOException;

    void close() throws IOException;
}
