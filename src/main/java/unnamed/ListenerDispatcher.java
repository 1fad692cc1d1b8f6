/*
 * Records clock listeners, each with the executor it should run on. Listeners are grouped under
 * the ClockBase class key in a concurrent map created on first registration.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class ListenerDispatcher implements EventSubscriber, EventPublisher {
    public final Executor executor;
    public final HashMap listeners = new HashMap();
    public ArrayDeque pendingEvents = new ArrayDeque();

    public ListenerDispatcher(Executor executor) {
        this.executor = executor;
    }

    public final synchronized void addListener(Executor executor, ClockListener clockListener) {
        // getClass() acts as a null check, so a null executor throws NullPointerException.
        executor.getClass();
        if (!listeners.containsKey(ClockBase.class)) {
            listeners.put(ClockBase.class, new ConcurrentHashMap());
        }
        ((ConcurrentHashMap) listeners.get(ClockBase.class)).put(clockListener, executor);
    }
}
