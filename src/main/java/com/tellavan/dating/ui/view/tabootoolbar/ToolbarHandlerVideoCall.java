/*
 * Toolbar action that starts a video call from a click.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

public interface ToolbarHandlerVideoCall {
    void startVideoCall(View view);
}
