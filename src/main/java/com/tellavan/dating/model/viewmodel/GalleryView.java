package com.tellavan.dating.model.viewmodel;

import unnamed.GalleryType;

/**
 * A user info view that also reports its gallery type.
 */
public interface GalleryView extends UserInfoView {
    GalleryType galleryType();
}
