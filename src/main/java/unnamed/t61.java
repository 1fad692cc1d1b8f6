package unnamed;

/** A subscription or running task that can be cancelled. */
public interface t61 {
    void dispose();
}
