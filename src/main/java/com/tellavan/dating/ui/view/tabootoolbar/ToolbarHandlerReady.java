/*
 * Ready-click action, bundled with title and back handling.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerReady extends ToolbarHandlerTitle, ToolbarHandlerBack {
    void onReadyClick(View view);
}
