/*
 * Content for the message popup: title, message text and the user whose avatar is shown.
 */
package com.tellavan.dating.ui.view.toppopupwindow;

import com.tellavan.dating.model.CommonUser;

public interface TopPopupData {
    String getTitle();

    String getMessageText();

    CommonUser getCommonUser();
}
