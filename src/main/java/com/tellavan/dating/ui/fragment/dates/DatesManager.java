/*
 * Chooses the dates screen for the signed-in user and puts it in the main container. The user is
 * read once when the manager is created, and the settings are read again on each showScreen call.
 */
package com.tellavan.dating.ui.fragment.dates;

import androidx.fragment.app.Fragment;

import com.tellavan.dating.R;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.fragment.meetings.HiddenProfileFragment;

public class DatesManager {

    public static final String DATES_TAG = "datesTag";

    private final MainActivity mainActivity;
    private final User user;

    public DatesManager(MainActivity mainActivity) {
        this.mainActivity = mainActivity;

        user = DataKeeper.getInstance().getUserSelf();
    }

    public void showScreen(){
        showScreen(false);
    }

    public void showScreen(boolean animated) {
        Fragment fragment;

        SettingsData settingsData = DataKeeper.getInstance().getSettingsData();

        // Being hidden from everyone comes before the gender check, so a hidden male still gets
        // the hidden-profile screen.
        if (settingsData != null && settingsData.isHiddenFromAll()) {
            fragment = HiddenProfileFragment.newInstance();
        } else if (user != null && user.isMan()) {
            MaleDatesFragment maleDatesFragment = MaleDatesFragment.newInstance();
            fragment = maleDatesFragment;
            // Only the male screen is registered as an observer with the activity.
            mainActivity.registerObserver(maleDatesFragment);
        } else {
            fragment = FemaleDatesFragment.newInstance();
        }

        mainActivity.replaceFragment(R.id.rlContainerMain, fragment);
    }
}
