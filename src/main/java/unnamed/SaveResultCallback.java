package unnamed;

/**
 * Told when a save has finished: with the error that stopped it, or with null when it went through.
 */
public interface SaveResultCallback {
    void onResult(Exception error);
}
