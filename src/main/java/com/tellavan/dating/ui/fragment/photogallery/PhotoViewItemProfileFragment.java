/*
 * Photo page variant that builds every photo URL at PhotoSize's 1024 size.
 */
package com.tellavan.dating.ui.fragment.photogallery;

import com.tellavan.dating.config.PhotoSize;

public class PhotoViewItemProfileFragment extends PhotoViewItemFragment {

    @Override
    public String generatePhotoUrl(String photoName) {
        return PhotoSize.getPhotoUrl(photoName, PhotoSize.PHOTO_SIZE_1024);
    }
}
