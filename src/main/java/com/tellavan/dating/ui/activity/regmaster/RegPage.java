/*
 * Defines the ordered registration wizard, steps 0 to 11. Each step maps to an activity and, where
 * overridden, to a test of whether the current user still needs it. getNextPage resumes at the
 * earlier of two steps, the one stored in AppCache and the first one the user's data still
 * requires, and it updates the completion flags along the way. getStep(int) applies redirects: GEO
 * becomes NOTIFICATIONS or MAIN_ACTIVITY when skipGeo holds, and NOTIFICATIONS becomes
 * MAIN_ACTIVITY once notifications are enabled. GENDER and AUTH are excluded steps whose successor
 * is fixed instead of sequential.
 */
package com.tellavan.dating.ui.activity.regmaster;

import android.app.Activity;

import com.tellavan.dating.model.User;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.ui.activity.GeoMeetingActivity;
import com.tellavan.dating.ui.activity.MainActivity;
import com.tellavan.dating.ui.activity.NotificationActivity;
import com.tellavan.dating.ui.activity.aboutmaster.AboutMasterActivity;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.util.NotificationsUtil;

import java.util.Objects;

import unnamed.AppCache;

/**
 * Enum list for pages.
 */
public enum RegPage {

    /**
     * Needed while the gender is not valid; after it, the wizard jumps straight to NAME, step 2.
     */
    GENDER(0) {
        @Override
        public boolean isThisStepForUser(User user) {
            return !user.isCorrectGender();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterGenderActivity.class;
        }

        @Override
        public boolean isExclude() {
            return true;
        }

        @Override
        public int getNextStepNumberOnExclude() {
            return NAME.getStepNumber();
        }
    },
    /**
     * Never chosen from user data, because it keeps the default false test. After it, the wizard
     * jumps to GEO, step 8, skipping steps 2 to 7.
     */
    AUTH(1) {
        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterAuthActivity.class;
        }

        @Override
        public boolean isExclude() {
            return true;
        }

        @Override
        public int getNextStepNumberOnExclude() {
            return GEO.getStepNumber();
        }
    },
    NAME(2) {
        @Override
        public boolean isThisStepForUser(User user) {
            return !user.isCorrectName();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterNameActivity.class;
        }
    },
    /**
     * Like RULES and MAIN_ACTIVITY, this keeps the default false test, so it is reached only
     * through a saved step or a plain one-step advance.
     */
    GREETINGS(3) {
        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterGreetingsActivity.class;
        }
    },
    RULES(4) {
        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterRulesActivity.class;
        }
    },
    AGE(5) {
        @Override
        public boolean isThisStepForUser(User user) {
            return !user.isCorrectAge();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterAgeActivity.class;
        }
    },
    HEIGHT(6) {
        @Override
        public boolean isThisStepForUser(User user) {
            return !user.isCorrectHeight();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterHeightActivity.class;
        }
    },
    PHOTO(7) {
        @Override
        public boolean isThisStepForUser(User user) {
            // Needed only while the photo is invalid and registration has not yet been marked
            // completed.
            return !user.isCorrectPhoto() && !AppCache.instance.isRegistrationCompleted();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return RegMasterPhotoActivity.class;
        }
    },
    GEO(8) {
        @Override
        public boolean isThisStepForUser(User user) {
            // Needed only when settings are loaded and the user is not hidden from everyone; with
            // no settings loaded, it is not needed.
            SettingsData settingsData = AppCache.getSettingsData();
            return settingsData != null && !settingsData.isHiddenFromAll();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return GeoMeetingActivity.class;
        }
    },
    NOTIFICATIONS(9) {
        @Override
        public boolean isThisStepForUser(User user) {
            return !NotificationsUtil.isNotificationsEnabled();
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return NotificationActivity.class;
        }
    },
    MEETINGS(10) {
        @Override
        public boolean isThisStepForUser(User user) {
            // Only men who have not yet seen the about screen qualify. Hidden from all, or having
            // no own meeting, means the step is needed; otherwise it depends on whether their
            // meeting has expired.
            if (user.isMan() && !AppCache.instance.isMasterAboutShown()) {
                SettingsData settingsData = AppCache.getSettingsData();
                if (settingsData != null && settingsData.isHiddenFromAll()) return true;
                if (!AppCache.instance.hasSelfMeeting()) return true;

                return AppCache.instance.isMeetExpired();
            }

            return false;
        }

        @Override
        public Class<? extends Activity> getActClass() {
            return AboutMasterActivity.class;
        }
    },
    MAIN_ACTIVITY(11) {
        @Override
        public Class<? extends Activity> getActClass() {
            return MainActivity.class;
        }
    };

    public static final String REG_PAGE_TAG = "regPageTag";

    /**
     * GEO is skipped for anyone who is not a man and for users who already have their own meeting.
     */
    private static boolean skipGeo() {
        boolean showMeetings = AppCache.instance.hasSelfMeeting();

        boolean isMan = AppCache.instance.getCurrentUser().isMan();

        return showMeetings || !isMan;
    }

    private final int stepNumber;

    RegPage(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public abstract Class<? extends Activity> getActClass();

    public boolean isExclude() {
        return false;
    }

    /**
     * Used only by pages whose isExclude is true, and GENDER and AUTH both override it.
     */
    public int getNextStepNumberOnExclude() {
        return GENDER.getStepNumber();
    }

    /**
     * By default a step is never required by user data, so getStepNumberFromUser and the forward
     * scan pass over it.
     */
    public boolean isThisStepForUser(User user) {
        return false;
    }

    public static Class<? extends Activity> getNextStep() {
        return getNextPage().getActClass();
    }

    public static RegPage getNextPage() {
        int lastSavedStep = AppCache.instance.getCurrentRegStep();

        // The first step whose test holds, or 11 when none does.
        int stepFromUser = getStepNumberFromUser();

        // No saved step yet: use the step derived from the user's data
        if (lastSavedStep == -1) {
            RegPage page = getStep(stepFromUser);
            updateRegFlags(page);
            return page;
        } else {
            // Otherwise continue from the earlier of the saved and the user-derived step
            int minimum = Math.min(lastSavedStep, stepFromUser);
            // For example, a saved step of 9 combined with an invalid age (step 5) resumes at AGE,
            // so data that has become invalid pulls the wizard back.
            RegPage page = getStep(minimum);
            updateRegFlags(page);
            return page;
        }
    }

    private static void updateRegFlags(RegPage page) {
        updateRegFlags(page.getStepNumber());
    }

    /**
     * Reaching MAIN_ACTIVITY sets both completion flags. Before that, nothing changes without a
     * user of valid gender. A man gets the registration-and-master flag when he is hidden from all
     * or has his own meeting; anyone else gets it once the step is past PHOTO, meaning 8 or more.
     */
    private static void updateRegFlags(int number) {
        if (number == MAIN_ACTIVITY.getStepNumber()) {
            AppCache.instance.setRegistrationCompleted(true);
            AppCache.instance.setRegistrationAndMasterCompleted();
        } else {
            User user = AppCache.instance.getCurrentUser();
            if (user == null || !user.isCorrectGender()) {
                LogUtil.d("notificationsTag", "updateRegFlags -> not correct gender, return");
                return;
            }

            if (user.isMan()) {
                SettingsData settingsData = AppCache.getSettingsData();
                if (settingsData != null && settingsData.isHiddenFromAll()) {
                    LogUtil.d("notificationsTag", "updateRegFlags -> meeting is hidden, updating");
                    AppCache.instance.setRegistrationAndMasterCompleted();
                } else if (AppCache.instance.hasSelfMeeting()) {
                    LogUtil.d("notificationsTag", "updateRegFlags -> isMeetExists, updating");
                    AppCache.instance.setRegistrationAndMasterCompleted();
                }
            } else if (number > PHOTO.getStepNumber()) {
                AppCache.instance.setRegistrationAndMasterCompleted();
            }
        }
    }

    public static int getStepNumberFromUser() {
        User localUser = AppCache.instance.getCurrentUser();
        if (localUser == null) {
            return GENDER.getStepNumber();
        }

        // Scans steps 0 to 10 through getStep, so at steps 8 and 9 it tests the redirected page; a
        // GEO redirected to MAIN_ACTIVITY fails the default test, and the scan moves on.
        for (int step = 0; step < MAIN_ACTIVITY.getStepNumber(); step++) {
            RegPage page = getStep(step);
            if (page.isThisStepForUser(localUser)) {
                LogUtil.d("meetingNewTag", "RegPage -> getStepNumberFromUser -> found " + page);
                LogUtil.e(REG_PAGE_TAG, "RegPage -> getStepNumberFromUser -> found with isThisStepForUser - " + page);
                return page.getStepNumber();
            }
        }

        LogUtil.d("meetingNewTag", "RegPage -> getStepNumberFromUser -> found MAIN_ACTIVITY");
        LogUtil.e(REG_PAGE_TAG, "RegPage -> getStepNumberFromUser -> found MAIN_ACTIVITY");
        return MAIN_ACTIVITY.getStepNumber();
    }

    /**
     * Matches by activity class; a class with no matching page falls back to GENDER.
     */
    public static RegPage getStep(Class<? extends Activity> aClass) {
        for (RegPage page : RegPage.values()) {
            if (Objects.equals(page.getActClass(), aClass)) {
                return page;
            }
        }

        return GENDER;
    }

    public static RegPage getStep(int stepNumber) {
        for (RegPage page : RegPage.values()) {
            if (page.getStepNumber() == stepNumber) {
                // Redirect example: for a woman with notifications off, step 8 gives
                // NOTIFICATIONS; with notifications on, it gives MAIN_ACTIVITY.
                if (page == GEO) {
                    if (skipGeo()) {
                        if (NotificationsUtil.isNotificationsEnabled()) {
                            page = MAIN_ACTIVITY;
                        } else {
                            page = NOTIFICATIONS;
                        }
                    }
                } else if (page == NOTIFICATIONS) {
                    page = NotificationsUtil.isNotificationsEnabled() ? MAIN_ACTIVITY : page;
                }

                return page;
            }
        }

        // Any number outside 0 to 11 falls back to GENDER.
        return GENDER;
    }

    public int getStepNumber() {
        return stepNumber;
    }

    /**
     * Save current step.
     */
    public void saveCurrentStep() {
        // Stored in AppCache so getNextPage can resume from it.
        AppCache.instance.setCurrentRegStep(stepNumber);
    }

    public static RegPage getNextPageForActivity(Class<? extends Activity> aClass) {
        RegPage page = getStep(aClass);
        // An excluded page jumps to its fixed successor.
        if (page.isExclude()) {
            return getStep(page.getNextStepNumberOnExclude());
        } else {
            int nextStep = page.getStepNumber() + 1;

            User user = AppCache.instance.getCurrentUser();

            // Scans forward to the first page the user still needs and stops at 11. From NAME,
            // GREETINGS and RULES fail the default test, so an invalid age yields AGE, and a user
            // who needs nothing more reaches MAIN_ACTIVITY.
            while (nextStep < MAIN_ACTIVITY.getStepNumber()) {
                RegPage nextPage = getStep(nextStep);
                if (nextPage.isThisStepForUser(user)) {
                    break;
                }
                ++nextStep;
            }

            LogUtil.d(REG_PAGE_TAG, "getNextPageForActivity -> found next valid step: " + nextStep);

            return getStep(nextStep);
        }
    }

    /**
     * Unlike the Class overload, this moves exactly one step forward without testing the user, so
     * from NAME it returns GREETINGS; the getStep redirects still apply.
     */
    public static RegPage getNextPageForActivity(Activity activity) {
        RegPage page = getStep(activity.getClass());
        if (page.isExclude()) {
            return getStep(page.getNextStepNumberOnExclude());
        } else {
            return getStep(page.getStepNumber() + 1);
        }
    }
}
