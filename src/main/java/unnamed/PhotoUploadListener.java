package unnamed;

import android.net.Uri;

/**
 * A screen that picks a photo and has it uploaded: the photo helper reports each step to it. A
 * screen overrides only the steps it shows.
 */
public interface PhotoUploadListener {

    /** A photo was chosen in the picker or taken by the camera. */
    default void onPhotoSelected(Uri uri) {
    }

    /** No photo is left: it was removed or none was chosen. */
    default void onPhotoRemoved() {
    }

    /** The upload of the chosen photo began. */
    default void onPhotoUploadStarted() {
    }

    /** The chosen photo was uploaded. */
    default void onPhotoUploaded(Uri uri) {
    }
}
