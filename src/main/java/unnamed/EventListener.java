package unnamed;

/** Listens to the events of a capture session host. */
public interface EventListener {
    void onEvent(Object event);
}
