package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/** Tells its subscribers, on the executor, about the rollouts of each activated config. */
public final class RolloutsPublisher {
    public final Object stateFactory;
    public final Executor executor;
    public final Set<Object> subscribers = new CopyOnWriteArraySet<>();

    public RolloutsPublisher(Object stateFactory, Executor executor) {
        this.stateFactory = stateFactory;
        this.executor = executor;
    }
}
