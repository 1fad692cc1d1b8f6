package unnamed;

/**
 * A lifecycle that listeners can follow: they are told when it starts, stops and is destroyed.
 */
public interface LifecycleListener {
    void addListener(com.bumptech.glide.manager.LifecycleListener listener);

    void removeListener(com.bumptech.glide.manager.LifecycleListener listener);
}
