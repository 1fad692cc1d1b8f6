/*
 * Activity navigator for a face-to-face match, offering close, video call or chat with the user.
 */
package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.User;

public interface IFaceToFaceMatchNavigator extends IActivityNavigator {

    void onClose();

    void onVideoCall(User user);

    void onChat(User user);

}
