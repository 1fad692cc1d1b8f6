package unnamed;

import java.util.concurrent.Executor;

/**
 * Each listener is added together with an executor. Removal takes only the listener.
 */
public interface ListenerRegistrar {
    void addListener(Executor executor, ResultObserver3 listener);

    void removeListener(ResultObserver3 listener);
}
