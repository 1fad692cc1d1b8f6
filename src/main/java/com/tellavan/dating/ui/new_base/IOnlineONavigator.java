package com.tellavan.dating.ui.new_base;

import com.tellavan.dating.model.User;

/**
 * Fragment callbacks for hiding a footer, refreshing a stub, starting a video call with a User and
 * updating an adapter position.
 */
public interface IOnlineONavigator extends IFragmentNavigator {

    void hideFooter();

    void updateStub();

    void startVideoCall(User user);

    void updateAdapterPosition(int position);
}
