/*
 * Adds a result observer paired with an Executor, or removes an observer.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ListenerRegistrar {
    void addListener(Executor executor, ResultStreamObserver listener);

    void removeListener(ResultStreamObserver listener);
}
