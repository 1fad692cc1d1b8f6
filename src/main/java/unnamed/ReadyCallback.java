package unnamed;

/** Told when a component is ready. */
public interface ReadyCallback {
    void onReady();
}
