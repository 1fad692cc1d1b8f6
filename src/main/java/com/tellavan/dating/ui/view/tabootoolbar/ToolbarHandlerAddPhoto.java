/*
 * Click handler for the toolbar's add-photo action.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerAddPhoto {
    void onAddPhotoClick(View view);
}
