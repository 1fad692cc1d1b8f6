package unnamed;

/**
 * A lifecycle that listeners can follow: they are told when it starts, stops and is destroyed.
 */
public interface LifecycleListener {
    void addListener(StartListener listener);

    void removeListener(StartListener listener);
}
