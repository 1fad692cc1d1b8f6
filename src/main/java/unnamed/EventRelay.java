package unnamed;

/** Passes an event on. */
public interface EventRelay {
    void dispatch(Object event);
}
