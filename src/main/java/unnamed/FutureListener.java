package unnamed;

/**
 * Told how asynchronous work ended: with a value or with an error.
 */
public interface FutureListener {
    void onSuccess(Object value);

    void onAsyncError(Throwable error);
}
