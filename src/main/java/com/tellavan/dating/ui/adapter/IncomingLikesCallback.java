/*
 * Receives card taps that open a user's photo or a purchase screen.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.model.User;

public interface IncomingLikesCallback {

    void onPhoto(User user, int position);

    void openPurchaseScreen(IncomingLikeViewModel viewHolder, int position);
}
