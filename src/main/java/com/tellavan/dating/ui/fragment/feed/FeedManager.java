/*
 * Replaces the main container with the feed that fits the current user's gender. The user is read
 * again on each call.
 */
package com.tellavan.dating.ui.fragment.feed;

import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.util.LogUtil;

public class FeedManager {

    public static final String FEED_TAG = "feedTag";

    private final MainActivity mainActivity;

    public FeedManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public void showScreen() {
        LogUtil.d(FEED_TAG, "FeedManager -> showScreen");
        BaseFragment fragment;

        User user = DataKeeper.getInstance().getUserSelf();

        // A missing user falls back to the non-male branch, so FeedFragment is shown.
        boolean male = false;
        if(user != null) {
            male = user.isMan();
        }

        if (male) {
            // Men get the online list instead of the regular feed.
            fragment = new FeedOnlineFragment();
        } else {
            fragment = new FeedFragment();
        }

        mainActivity.replaceFragment(R.id.rlContainerMain, fragment);
    }
}
