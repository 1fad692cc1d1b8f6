/*
 * Receives taps on opened feed cards and requests to show the purchase screen.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.model.Feed;

public interface FeedCallback {

    void onPhoto(Feed feed, int itemPosition);

    void openPurchaseScreen(FeedViewHolderModel holderModel, int position);
}
