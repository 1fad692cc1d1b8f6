/*
 * Callback pair for the start and the cancellation of a search.
 */
package unnamed;

public interface FaceToFaceSearchCallback {
    void onSearchStarted();
    void onSearchCancelled();
}
