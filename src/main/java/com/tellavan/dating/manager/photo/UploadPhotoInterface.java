package com.tellavan.dating.manager.photo;

import android.net.Uri;

/**
 * Told when a processed photo has been handed to the background upload.
 */
public interface UploadPhotoInterface {
    void onUploadStarted(Uri uri);
}
