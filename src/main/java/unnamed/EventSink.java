package unnamed;

/** Receives events one at a time. */
public interface EventSink {
    void accept(Object event);
}
