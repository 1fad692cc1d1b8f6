package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;

/**
 * One listener of a ServiceState: held weakly, so a collected listener is dropped on the next
 * state change, and told on its own executor.
 */
public final class ListenerEntry {
    public final WeakReference<Object> reference;
    public final Executor executor;
    public final ServiceState provider;

    public ListenerEntry(Object listener, Executor executor, ServiceState provider) {
        this.reference = new WeakReference<>(listener);
        this.executor = executor;
        this.provider = provider;
    }
}
