package unnamed;

/** A subscription that can be disposed. */
public interface Unsubscriber {
    void dispose();
}
