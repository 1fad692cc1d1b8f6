package unnamed;

/** A value together with the handler that delivers it to listeners. */
public final class ValueDispatcher {
    public final Object handler;
    public volatile Object value;

    public ValueDispatcher(Object handler) {
        this.handler = handler;
    }
}
