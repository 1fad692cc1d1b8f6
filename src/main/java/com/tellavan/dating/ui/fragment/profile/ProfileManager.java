package com.tellavan.dating.ui.fragment.profile;

import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.IStartThreadListener;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.BaseFragment;
import com.tellavan.dating.ui.fragment.meetings.MeetingsMaleSelfFragment;

/**
 * Class for managing different screens in the user's profile
 * Always has {@link #lastScreen} value for saving state for back navigation or top menu selection
 */
public class ProfileManager {

    public static final int PROFILE_MAIN = 0; //Main profile screen
    public static final int PROFILE_EDIT = 1; //Fragment of editing existing user's profile fields

    private boolean isMan; //if user is man the main screen is the self meetings screen, else it's the profile screen
    private IStartThreadListener startThreadListener;
    private int lastScreen = 0; //last used screen for back button and top menu
    private final MainActivity mainActivity;

    public ProfileManager(MainActivity mainActivity, IStartThreadListener startThreadListener) {
        this.mainActivity = mainActivity;
        this.startThreadListener = startThreadListener;

        // Sex is read once here. If no user is stored yet, isMan stays false and the main screen
        // is ProfileFragment.
        User user = DataKeeper.getInstance().getUserSelf();
        if (user != null) isMan = user.isMan();
    }

    /**
     * Start selected fragment from top menu button
     */
    public void startFromMenu() {
        showScreen(lastScreen);
    }

    /**
     * Show selected screen
     *
     * @param screen select screen
     *               {@value PROFILE_MAIN} or {@value PROFILE_EDIT}
     */
    public void showScreen(int screen) {
        // Any value other than the two constants leaves fragment null. That null is still passed
        // to startFragment and stored as lastScreen.
        BaseFragment fragment = null;
        switch (screen) {
            case PROFILE_MAIN:
                if (isMan) {
                    fragment = MeetingsMaleSelfFragment.newInstance();
                    // The user thread starts only on the male main screen, and only when a
                    // listener was given.
                    if (startThreadListener != null)
                        startThreadListener.startUserThread();
                } else fragment = ProfileFragment.newInstance();
                break;
            case PROFILE_EDIT:
                fragment = ProfileSelfEdit.newInstance();
                break;
        }

        // Saved before the fragment starts, so back handling and the menu see the new screen.
        lastScreen = screen;
        mainActivity.replaceFragment(R.id.rlContainerMain, fragment);
    }

    public boolean onBackPressed() {
        // Back from the edit screen returns to main and consumes the event. From main, false lets
        // the caller handle back.
        if (lastScreen == PROFILE_EDIT) {
            showScreen(PROFILE_MAIN);
            return true;
        }
        return false;
    }

    public int getLastScreen() {
        return lastScreen;
    }

    public void setLastScreen(int lastScreen) {
        this.lastScreen = lastScreen;
    }
}
