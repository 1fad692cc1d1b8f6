/*
 * A user-info view that also reports which gallery type it shows.
 */
package com.tellavan.dating.model.viewmodel;

import com.tellavan.dating.ui.fragment.photogallery.GalleryType;

public interface GalleryView extends UserInfoView {
    GalleryType galleryType();
}
