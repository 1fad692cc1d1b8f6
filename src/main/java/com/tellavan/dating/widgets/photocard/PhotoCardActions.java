/*
 * Callbacks for viewing, adding or deleting a photo; only adding takes no URL.
 */
package com.tellavan.dating.widgets.photocard;

/**
 * Manage user photos
 */
public interface PhotoCardActions {
    void onClickView(String url);
    void onAddView();
    void onDeleteView(String url);
}
