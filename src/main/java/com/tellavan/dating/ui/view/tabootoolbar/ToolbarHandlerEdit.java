/*
 * Edit-click and stats-click actions for the toolbar.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerEdit {
    void onEditClick(View view);

    void onStatsClick();
}
