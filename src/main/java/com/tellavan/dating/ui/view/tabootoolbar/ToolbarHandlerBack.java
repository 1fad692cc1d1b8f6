/*
 * Click handler for the toolbar's back action.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerBack {
    void onBackClick(View view);
}
