package unnamed;

/**
 * A pool key that goes back to its pool by offer() once it is no longer used.
 */
public interface ListOwner {
    void offer();

    /** Called when the node that holds this key is dropped; returns the key to its pool. */
    default void release() {
        offer();
    }
}
