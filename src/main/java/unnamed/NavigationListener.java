package unnamed;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tellavan.dating.R;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.chat_roulette_ftf.ChatRouletteAndFTFFragment;
import com.tellavan.dating.ui.fragment.chats.ChatsFragment;
import com.tellavan.dating.ui.fragment.feed.FeedFragment;
import com.tellavan.dating.ui.fragment.feed.FeedOnlineFragment;

import java.util.Date;

/**
 * Tab switch of the main screen's bottom navigation. Returns true when the tab was shown, so the
 * item becomes the selected one.
 */
public final class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final int kind;
    public final MainActivity activity;

    public NavigationListener(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // A stopped, finishing or destroyed activity gets no navigation.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        // Reselecting the current item does no navigation.
        if (item.getItemId() == activity.selectedItemId) {
            return false;
        }
        int itemId = item.getItemId();
        AppCache cache = AppCache.instance;
        // The tap is recorded before the switch, so the cache and selectedItemId change even for
        // ids the switch does not handle.
        cache.setLastPressedMenuItem(itemId);
        activity.selectedItemId = itemId;
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // After the state is saved, the pop is skipped rather than queued.
        if (!fragmentManager.isStateSaved()) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        boolean shown;
        switch (itemId) {
            case R.id.navigation_dates:
                activity.profileHelper.showDatesScreen();
                shown = true;
                break;
            case R.id.navigation_feed:
                // A running popup animation is cancelled and the popup hidden before the feed is
                // shown.
                if (activity.binding != null && activity.popupAnimation != null) {
                    activity.popupAnimation.cancel();
                    activity.binding.ilPopup.popup.clearAnimation();
                    activity.popupAnimation = null;
                    activity.binding.ilPopup.popup.setVisibility(View.GONE);
                }
                CommonUser currentUser = cache.getCurrentUser();
                BaseFragment fragment = currentUser != null && currentUser.isMan() ? new FeedOnlineFragment() : new FeedFragment();
                activity.replaceFragment(R.id.rlContainerMain, fragment);
                cache.disableFeedPopup();
                shown = true;
                break;
            case R.id.navigation_messages:
                activity.showMainOffer();
                Fragment chatsFragment = new ChatsFragment();
                chatsFragment.setArguments(new Bundle());
                activity.replaceFragment(R.id.rlContainerMain, chatsFragment);
                shown = true;
                break;
            case R.id.navigation_profile:
                activity.menuHelper.startFromMenu();
                shown = true;
                break;
            case R.id.navigation_roulette:
                activity.replaceFragment(R.id.rlContainerMain, new ChatRouletteAndFTFFragment());
                shown = true;
                break;
            default:
                shown = false;
                break;
        }
        // The offer banner follows the selected tab.
        activity.showMainOffer();
        // The store-version check starts only when is_on_master is off and endLimitTime has
        // passed. A value that cannot be parsed counts as 0, which is always in the past.
        if (!Prefs.getBoolean("is_on_master")) {
            long endLimitTime;
            try {
                endLimitTime = Long.parseLong(cache.getStringOrDefault("endLimitTime", "0"));
            } catch (NumberFormatException e) {
                endLimitTime = 0;
            }
            if (endLimitTime - new Date().getTime() <= 0) {
                new Thread(new MainActivityTask(activity, 2)).start();
            }
        }
        return shown;
    }
}
