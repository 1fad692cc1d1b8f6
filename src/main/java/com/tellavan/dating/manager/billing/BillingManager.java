/*
 * Static checks on the signed-in user's paid state, read from DataKeeper. isVip is false when no
 * user is stored; isNeedToBlockScreen combines meeting, visibility and gender state and logs each
 * input under "billingTag".
 */
package com.tellavan.dating.manager.billing;

import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.fragment.meetings.SelfMeet;
import com.tellavan.dating.util.LogUtil;

public class BillingManager {

    public static boolean isVip() {
        User user = DataKeeper.getInstance().getUserSelf();
        if (user == null) {
            return false;
        } else {
            return user.isVip();
        }
    }

    public static boolean isNeedToBlockScreen() {
        boolean isMakeItVisiblePressed = DataKeeper.getInstance().isMakeItVisiblePressed();
        Meeting selfMeeting = DataKeeper.getInstance().getSelfMeeting();
        boolean isUserHaveMeeting = selfMeeting != null;
        boolean isMeetExpired = SelfMeet.isMeetExpired();
        boolean isMeetHidden = SelfMeet.isMeetHidden();
        User user = DataKeeper.getInstance().getUserSelf();
        // True only for a stored user whose gender is exactly "F"; a missing user or gender counts
        // as not female.
        boolean isFemale = user != null && user.getGender() != null
                && user.getGender().equals("F");

        LogUtil.d("billingTag", "DataKeeper.getInstance().getLastStep() -> "
                + DataKeeper.getInstance().getLastStep());

        LogUtil.d("billingTag", "isMakeItVisiblePressed " + isMakeItVisiblePressed
                + ", isUserHaveMeeting - " + isUserHaveMeeting
                + ", isMeetExpired - " + isMeetExpired
                + ", isMeetHidden - " + isMeetHidden
                + ", isFemale - " + isFemale);

        // Any one condition is enough: a male user with no meeting, not expired and not hidden
        // still gets true once the visible button was pressed.
        if ((isUserHaveMeeting || isMeetExpired || isMakeItVisiblePressed || isMeetHidden || isFemale)) {
            return true;
        }
        return false;
    }

    public static boolean isUseTrial() {
        return DataKeeper.getInstance().isUseTrial();
    }
}
