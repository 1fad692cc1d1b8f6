package unnamed;

/**
 * Told when the work it listens to fails.
 */
public interface ErrorListener {
    void onError(Throwable error);
}
