/*
 * Supplies the toolbar's title text.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

public interface ToolbarHandlerTitle {
    String getTitle();
}
