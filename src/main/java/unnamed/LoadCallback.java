package unnamed;

/**
 * Told when an image could not be loaded into its view.
 */
public interface LoadCallback {
    void onLoadFailed(String error);
}
