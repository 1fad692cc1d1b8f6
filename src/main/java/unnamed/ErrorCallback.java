package unnamed;

/**
 * Single-method callback that receives an Exception through onError3.
 */
public interface ErrorCallback {

    void onError3(Exception exception);
}
