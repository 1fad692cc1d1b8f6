/*
 * Callback for user rows: it opens the purchase screen for a row's view model and position, or
 * opens a user's photo.
 */
package com.tellavan.dating.ui.adapter;

import com.tellavan.dating.model.User;

public interface IViewUserCallback {

    void openPurchaseScreen(IViewUserViewModel viewModel, int position);

    void onPhoto(User user, int position);
}
