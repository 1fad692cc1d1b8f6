/*
 * Single contract for every toolbar action, built from the smaller handler interfaces plus type,
 * report and view-model getters.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.view.View;

import com.tellavan.dating.model.viewmodel.UserChatInfoView;
import com.tellavan.dating.model.viewmodel.UserProfileInfoView;

public interface ToolbarHandler extends ToolbarHandlerReady, ToolbarHandlerEdit,
        ToolbarHandlerTitle, ToolbarHandlerBack, ToolbarHandlerMenu, ToolbarHandlerAddPhoto,
        ToolbarHandlerDeletePhoto, ToolbarHandlerChat, ToolbarHandlerVideoCall {

    /**
     * Reports which TabooToolbar variant this handler serves.
     */
    TabooToolbar getType();

    void onReport(View view);

    UserProfileInfoView getUserProfileInfoView();

    UserChatInfoView getUserChatInfoView();
}
