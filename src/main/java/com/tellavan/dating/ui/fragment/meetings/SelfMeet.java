/*
 * Works out the user's own-meeting state from the shared DataKeeper singleton. getState checks in
 * a fixed order: hidden from all beats having a meeting, which beats having only a pattern. So a
 * hidden user with an active meeting still reports MEET_HIDDEN.
 */
package com.tellavan.dating.ui.fragment.meetings;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.server.SettingsData;

public enum SelfMeet {
    NO_MEET, MEET_PATTERN, MEET_VISIBLE, MEET_HIDDEN;

    public static SelfMeet getState() {
        SettingsData settingsData = DataKeeper.getInstance().getSettingsData();
        if (settingsData != null && settingsData.isHiddenFromAll())
            return MEET_HIDDEN;
        if (DataKeeper.getInstance().isHaveSelfMeeting())
            return MEET_VISIBLE;
        if (DataKeeper.getInstance().isHavePatternSelfMeeting())
            return MEET_PATTERN;

        return NO_MEET;
    }

    /**
     * The store-level expired flag wins. Otherwise the stored self meeting decides, and having no
     * meeting counts as not expired.
     */
    public static boolean isMeetExpired() {
        if (DataKeeper.getInstance().isMeetExpired())
            return true;

        Meeting selfMeet = DataKeeper.getInstance().getSelfMeeting();
        if (selfMeet != null) {
            return selfMeet.isExpired();
        }

        return false;
    }

    public static boolean isMeetHidden() {
        return getState() == MEET_HIDDEN;
    }
}
