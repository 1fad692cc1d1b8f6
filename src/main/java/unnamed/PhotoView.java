package unnamed;

import android.net.Uri;

/**
 * A screen that takes a photo from the camera or the gallery: told when the photo starts loading
 * and handed the photo's uri when it has arrived (an empty uri when none was taken).
 */
public interface PhotoView {
    void onPhotoUploadStarted();

    void onPhotoUploaded(Uri uri);
}
