package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A response body: its content type, length and source. reader caches the character reader made
 * over the source.
 */
public abstract class ResponseBodyBase implements Closeable {
    public BufferedSourceBase reader;

    public abstract Object contentType();

    public abstract long contentLength();

    public abstract BufferedSourceBase source();

    /** Closing the body closes its source; a failure to close is ignored. */
    @Override
    public void close() {
        try {
            source().close();
        } catch (IOException ignored) {
        }
    }
}
