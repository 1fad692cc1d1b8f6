/*
 * Callback with no arguments, fired when a photo item is clicked.
 */
package com.tellavan.dating.ui.fragment.photogallery;

public interface PhotoItemClick {

    void itemClick();
}
