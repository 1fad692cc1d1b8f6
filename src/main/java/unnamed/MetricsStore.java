package unnamed;

import java.io.Closeable;

/**
 * A store of metrics events, closed through AutoCloseableHolder.
 */
public interface MetricsStore extends Closeable {
    @Override
    void close();
}
