package unnamed;

/**
 * A loader whose running request can be stopped.
 */
public interface BaseLoader {
    void cancel();
}
