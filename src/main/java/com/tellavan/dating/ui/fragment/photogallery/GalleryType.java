/*
 * Three gallery kinds that GalleryViewModel reports back through galleryType().
 */
package com.tellavan.dating.ui.fragment.photogallery;

public enum GalleryType {
    SELF, ALIEN, CHAT
}
