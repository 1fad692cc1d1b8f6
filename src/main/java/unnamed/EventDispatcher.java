package unnamed;

/** Hands DispatchEvents on to their handlers. */
public interface EventDispatcher {
    void dispatch(DispatchEvent event);
}
