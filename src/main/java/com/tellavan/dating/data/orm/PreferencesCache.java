/*
 * Stores app state in one private SharedPreferences file. The current user is kept as a JSON
 * string under CURRENT_USER, and other values are kept as typed string, boolean, int and long
 * entries under the key constants declared here. Every read and write opens the file through
 * BaseApplication. Each write builds its own editor and calls apply, so later reads in the process
 * see the new value at once while the disk write happens in the background. Writers are static
 * synchronized and share the class lock; readers take no lock. The keys are package-private, so
 * only code in this package can name them.
 */
package com.tellavan.dating.data.orm;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.User;

public class PreferencesCache {
    /**
     * Key constants are package-private, so code outside this package must go through callers here
     * that pass them to the typed getters and setters below.
     */
    static final String TOKEN = "TOKEN";
    /**
     * Name of the preferences file. Changing it would leave every value stored so far unreachable,
     * because all reads open the file by this name.
     */
    private static final String PREFERENCES_NAME = "yboo_cache";
    static final String IS_FIRST_LAUNCH = "isFirstLaunch";
    static final String IS_GIFT_CONFIRM_NEEDED = "is_gift_confirm_needed";
    static final String IS_VIDEO_NOTICE_SHOWN = "is_video_notice_shown";
    static final String RECORD_AUDIO_POPUP_SHOWN = "record_audio_popup_shown";
    static final String IS_MEET_EXISTS = "isMeetExists";
    static final String PHOTO_UPDATING = "photo_updating";
    static final String NEED_SHOW_RATE = "need_show_rate";
    static final String USER_OTHER = "user_other";
    static final String COUNT_MATCHES = "countMatches";
    static final String LAST_PRESSED_MENU_ITEM= "last_pressed_menu_item";

    static final String MAIN_PHOTO_UPLOADED = "main_photo_uploaded";
    static final String REGISTRATION_COMPLETED = "registrationCompleted";
    static final String CURRENT_USER = "current_user";
    static final String BLOCKED_CACHE = "blockedCache";
    static final String VOTED_MAP_CACHE = "votedMapCache";
    static final String VIEWED_USERS_CACHE = "viewedUsersCache";
    static final String CONFIG_USE_TRIAL = "pref_use_trial";
    static final String CONFIG_STORAGE = "config_storage";
    static final String RATE_LIKES_COUNT = "rate_likes_count";
    static final String LIKES_IN_CACHE = "likesInCache";
    static final String FLIP_CACHE = "flipCache";
    static final String FTF_AVAILABLE_CACHE = "ftf_available_cache";
    static final String CURRENT_STEP = "current_reg_step";
    static final String QUESTIONS = "questions_data_master_config";

    static final String NEED_UPDATE_USER_PHOTO = "NEED_UPDATE_USER_PHOTO";
    static final String LOCATION = "location";
    static final String LOCATION_REJECT = "location_disable";
    static final String LOCATION_DENIED = "location_disable_full";
    static final String LOCATION_REJECT_MANUALLY = "location_disable_manually";

    static final String COUNT_LIKES_FOR_FEED = "countLikesForFeed";
    static final String PROFILE_VIEWS_CACHE = "profileViewsCache";

    static final String END_LIMIT_TIME = "endLimitTime";
    static final String IS_USER_PAID = "isUserPaid";

    // dates
    static final String DATES_CACHE = "datesCache";
    static final String DATES_VOTES_CACHE = "datesVotesCache";
    static final String OPENED_LIKES_CACHE = "openedLikedCache";
    static final String FEED_USERS_CACHE = "feedUsersCache";
    static final String COUNT_VIEWS = "countViewsOfSelfMeet";
    static final String HAS_UNREAD_MESSAGES = "hasUnreadMessages";
    static final String IS_NEED_TO_SHOW_DATES = "isNeedToShowDates";
    static final String VIDEO_APP_ID = "video_app_id";
    static final String IS_TOOLBAR_NEEDED = "isToolbarNeeded";

    static final String MEETING_SELF = "selfMeeting";
    static final String MEETING_SELF_PATTERN = "selfMeetingPattern";

    /**
     * The stored names of these four keys pair a unit flag (meters or not) with a flag for whether
     * that choice was set by hand, once for distance and once for height.
     */
    static final String UNITS_DISTANCE_IS_METERS = "units_distance_is_meters";
    static final String DISTANCE_SET_MANUALLY = "distance_set_manually";
    static final String UNITS_HEIGHT_IS_METERS = "units_height_is_meters";
    static final String HEIGHT_SET_MANUALLY = "height_set_manually";

    static final String LOCATION_SETTINGS_CORRECT = "LOCATION_SETTINGS_CORRECT";
    static final String LOCATION_LAT = "location_lat";
    static final String LOCATION_LON = "location_lon";
    
    static final String FEED_POPUP_ENABLED = "feed_popup_enabled";

    static final String GIFTS_DATA = "gifts_data";

    static final String IS_MAKE_IT_VISIBLE_PRESSED = "IS_MAKE_IT_VISIBLE_PRESSED";
    static final String PRODUCT_SAVE_PREFIX = "PRODUCT_SAVE_";
    static final String PURCHASE_SAVE_PREFIX = "PURCHASE_";

    static final String IS_REG_AND_MASTER_COMPLETED = "is_reg_and_master_completed";
    static final String IS_MASTER_ABOUT_SHOWN = "is_master_about_shown";
    static final String IS_ON_MASTER = "is_on_master";
    static final String PARTY_ABOUT_DATA = "party_about_data_create_meeting";
    static final String SHOW_PROMO_250_TIME = "show_promo_250_time";
    static final String SHOW_MAIN_OFFER_TIME = "show_main_offer_time";
    static final String SHOW_RATE_TIME = "show_rate_time";
    static final String PAUSE_EXPIRY_TIME = "pause_expiry_time";
    static final String IS_ABOUT_TEST_SHOWN = "is_about_test_shown";
    static final String ABOUT_TEST_QUESTIONS = "about_test_questions";
    static final String IS_VERIFICATION_SHOWN = "is_verification_shown";

    static final String ICEBREAKERS = "icebreakers_cache";
    static final String IS_MEETING_ALREADY_SHOWN = "is_meeting_already_shown";
    static final String MAIN_OFFER_AVAILABLE_CACHE = "main_offer_available_cache";
    static final String MEET_EXPIRED = "meet_expired";

    static final String SETTINGS_DATA = "settings_data_cache";
    static final String PROMO_GIFT_SHOWN = "promo_gift_shown";

    static final String ROULETTE_AVAILABLE_CACHE = "roulette_available_cache";
    static final String PURCHASED_PRODUCT = "purchased_product";
    static final String PURCHASED_PRODUCT_TOKEN = "purchased_product_token";

    /**
     * @return SharedPreferences instance
     */
    private static SharedPreferences sharedPreferences() {
        // Looks the file up by name on every call. Android returns the same cached instance for
        // the same name within a process, so repeated calls do not reload it. MODE_PRIVATE limits
        // access to this app.
        return BaseApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * @return SharedPreferences editor
     */
    private static SharedPreferences.Editor sharedPreferencesEditor() {
        // Returns a fresh editor on each call, so separate writes are never batched together and
        // each caller must apply its own editor.
        return sharedPreferences().edit();
    }

    public static User getCurrentUser() {
        // Null is the default when nothing is stored, so the JSON conversion receives null before
        // any user is saved or after clearUser or clearData.
        String json = sharedPreferences().getString(CURRENT_USER, null);
        return DataKeeper.getGson().fromJson(json, User.class);
    }

    public static synchronized void setCurrentUser(User user) {
        // Serializes the whole user to JSON and overwrites the previous entry. The lock only
        // orders concurrent writers going through this class; readers are not locked.
        sharedPreferencesEditor().putString(CURRENT_USER, DataKeeper.getGson().toJson(user)).apply();
    }

    /**
     * Removes only the CURRENT_USER entry. Every other key in the file, such as TOKEN or the
     * cached flags, is left as it was.
     */
    public static void clearData() {
        SharedPreferences.Editor editor = sharedPreferencesEditor();
        editor.remove(CURRENT_USER);
        editor.apply();
    }

    /**
     * Has the same effect as clearData: one remove of CURRENT_USER, applied through its own
     * editor.
     */
    public static void clearUser() {
        SharedPreferences.Editor editor = sharedPreferencesEditor();
        editor.remove(CURRENT_USER);
        editor.apply();
    }

    /**
     * A missing key reads as an empty string here. Use the two-argument form when empty must be
     * told apart from absent.
     */
    public static String getKeyValue(String key) {
        return getKeyValue(key, "");
    }

    public static String getKeyValue(String key, String defValue) {
        // SharedPreferences throws ClassCastException if the key holds a value that is not a
        // string, for example one written by addIntValue.
        return sharedPreferences().getString(key, defValue);
    }

    public static synchronized void addKeyValue(String key, String value) {
        // apply returns before the disk write finishes. Reads in the same process see the value
        // immediately, but a process kill right afterwards can lose it.
        sharedPreferencesEditor().putString(key, value).apply();
    }


    public static boolean getBooleanValue(String key) {
        // An absent key reads as false, so a flag that must start out true needs the overload that
        // takes a default.
        return sharedPreferences().getBoolean(key, false);
    }

    public static boolean getBooleanValue(String key, boolean defVal) {
        return sharedPreferences().getBoolean(key, defVal);
    }

    public static synchronized void addBooleanValue(String key, boolean value) {
        sharedPreferencesEditor().putBoolean(key, value).apply();
    }

    public static int getIntValue(String key) {
        // An absent int reads as -1, which a caller cannot tell apart from a stored -1.
        return getIntValue(key, -1);
    }

    public static int getIntValue(String key, int defValue) {
        return sharedPreferences().getInt(key, defValue);
    }

    public static synchronized void addIntValue(String key, int value) {
        sharedPreferencesEditor().putInt(key, value).apply();
    }

    public static long getLongValue(String key) {
        // An absent long reads as -1L, with the same ambiguity as getIntValue.
        return getLongValue(key, -1L);
    }

    public static long getLongValue(String key, long defValue) {
        return sharedPreferences().getLong(key, defValue);
    }

    public static synchronized void addLongValue(String key, long value) {
        sharedPreferencesEditor().putLong(key, value).apply();
    }

    public static void saveString(String key, String value) {
        // saveString and the two getString methods are aliases of addKeyValue and getKeyValue with
        // the same defaults, so both sets of names read and write the same entries.
        addKeyValue(key, value);
    }

    public static String getString(String key, String defaultValue) {
        return getKeyValue(key, defaultValue);
    }

    public static String getString(String key) {
        return getString(key, "");
    }
}
