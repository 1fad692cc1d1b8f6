/*
 * Click handler for the toolbar's menu action.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerMenu {
    void onMenuClick(View view);
}
