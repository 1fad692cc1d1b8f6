package unnamed;

/**
 * Callback reporting the result of a fetch attempt.
 */
public interface TransferCallback {

    void onSuccess(Key sourceKey, Object data, Fetcher fetcher, int dataSource, Key attemptedKey);

    /**
     * Unlike onSuccess, failure carries only the attempted key and no data.
     */
    void onFailure(Key attemptedKey, Exception exception, Fetcher fetcher, int dataSource);
}
