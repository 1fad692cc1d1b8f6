/*
 * Declares no members beyond those of FaceToFaceSearchCallback.
 */
package unnamed;

public interface StreamSource extends FaceToFaceSearchCallback {
}
