/*
 * Chat toolbar actions: marking a favorite and tapping the title info.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerChat {

    void onFavorite();

    void onTitleInfoClick(View view);
}
