/*
 * Receives online feed card actions: a photo tap at a position, a video call, and a purchase
 * request.
 */
package com.tellavan.dating.ui.fragment.feed;

import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.adapter.FeedViewHolderModel;

public interface FeedOnlineCallback {
    void onPhoto(User user, int position);
    void onVideoCall(User user);
    void openPurchaseScreen(FeedViewHolderModel viewHolderModel, int notificationUserId);
}
