package unnamed;

/** Told when a pooled object is handed out with its options, and when it is given back. */
public interface Listener {
    void bindOptions(Object object, Options options);

    void release(Object object);
}
