package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Holds one state that moves from waiting nodes to a handler or a final value.
 */
public class Queue {
    public static final AtomicReferenceFieldUpdater<Queue, Object> stateUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Queue.class, Object.class, "state");

    public volatile Object state;
}
