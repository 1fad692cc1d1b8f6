/*
 * Click handler for the toolbar's delete-photo action.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerDeletePhoto {
    void onDeletePhotoClick(View view);
}
