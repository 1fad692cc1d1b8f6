package unnamed;

/** Delivers collected events to one listener. */
public interface ListenerBinder {
    void bindListener(Object listener, EventFlags flags);
}
