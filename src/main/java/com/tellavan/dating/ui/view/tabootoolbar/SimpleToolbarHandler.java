/*
 * Default ToolbarHandler whose callbacks do nothing and whose getters return null, so a subclass
 * overrides only the actions its toolbar uses and must supply getViewBelow. Also holds a static
 * helper that pads a view to sit below the status bar.
 */
package com.tellavan.dating.ui.view.tabootoolbar;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.tellavan.dating.R;
import com.tellavan.dating.model.viewmodel.UserChatInfoView;
import com.tellavan.dating.model.viewmodel.UserProfileInfoView;

public abstract class SimpleToolbarHandler implements ToolbarHandler {

    @Override
    public TabooToolbar getType() {
        return null;
    }

    @Override
    public void onReadyClick(View view) {

    }

    @Override
    public void onEditClick(View view) {

    }

    @Override
    public void onStatsClick() {

    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void onBackClick(View view) {

    }

    @Override
    public void onMenuClick(View view) {

    }

    @Override
    public void onAddPhotoClick(View view) {

    }

    @Override
    public void onDeletePhotoClick(View view) {

    }

    @Override
    public void onReport(View view) {

    }

    @Override
    public void onFavorite() {

    }

    @Override
    public void onTitleInfoClick(View view) {

    }

    @Override
    public UserProfileInfoView getUserProfileInfoView() {
        return null;
    }

    @Override
    public UserChatInfoView getUserChatInfoView() {
        return null;
    }

    @Override
    public void startVideoCall(View view) {

    }

    /**
     * Sets the top padding to the statusBarMargin dimension when atLeastLollipop is true, else 0,
     * and zeroes the other three sides; a null view is ignored.
     */
    public static void setPadding(boolean atLeastLollipop, View view) {
        if (view != null) {
            int statusBarHeight = 0;
            if (atLeastLollipop) {
                Context context = view.getContext();
                statusBarHeight = context.getResources().getDimensionPixelSize(R.dimen.statusBarMargin);
            }

            view.setPadding(0, statusBarHeight, 0, 0);
        }
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform status_bar_height dimension; getIdentifier returns 0 when it is
        // absent, so the result stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    protected abstract View getViewBelow();

    /**
     * Null unless a subclass supplies an avatar view.
     */
    public ImageView getAvatarImageView() {
        return null;
    }
}
