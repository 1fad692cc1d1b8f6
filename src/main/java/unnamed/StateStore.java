package unnamed;

/**
 * A state that DispatchTask replaces through a StateTransform; each new state is posted as a
 * StateUpdate to the callback handler.
 */
public final class StateStore {
    public final Object callbackHandler;
    public volatile Object state;

    public StateStore(Object callbackHandler, Object state) {
        this.callbackHandler = callbackHandler;
        this.state = state;
    }
}
