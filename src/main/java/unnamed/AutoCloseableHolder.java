/*
 * Closeable wrapper whose close forwards to the MetricsStore returned by the subclass's delegate
 * method.
 */
package unnamed;

import java.io.Closeable;

/**
 * Closes the wrapped {@link MetricsStore}.
 *
 */
public abstract class AutoCloseableHolder implements Closeable {

    public abstract MetricsStore delegate();

    @Override
    public final void close() {
        delegate().close();
    }
}
