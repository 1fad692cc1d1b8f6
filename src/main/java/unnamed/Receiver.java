package unnamed;

/**
 * Receives one result.
 */
public interface Receiver {
    void onResult(Object result);
}
