package unnamed;

/**
 * Receives a whole-number result posted to the main thread (MultiTypeRunnable's default kind).
 */
public interface IntResultCallback {
    void onResult(int value);
}
