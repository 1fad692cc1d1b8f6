package unnamed;

/** An event that is delivered by invoking it on each listener. */
public interface ListenerEvent {
    void invoke(Object listener);
}
