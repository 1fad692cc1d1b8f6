/*
 * Keeps the app's local state (the signed-in user, registration and onboarding flags, location,
 * counters, purchases, cached server data and sets of user ids) in shared preferences through
 * Prefs, turning objects into JSON text with the shared gson converter and back. Callers go
 * through the static instance, so a read-modify-write such as addBlocked or the photo handling in
 * saveCurrentUser runs as one step against the other instance methods. Collection getters return a
 * fresh empty collection when nothing is stored under their key, while object getters can return
 * null, so callers must check those. Several int keys use -1 as the unset value, and their reset
 * methods write -1 back.
 */
package unnamed;

import android.content.SharedPreferences;
import android.location.Location;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.CommonUser;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Counters;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.model.server.SettingsData;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import com.google.gson.reflect.TypeToken;

/**
 * Persists app state in SharedPreferences through Prefs, with objects stored as JSON through gson.
 * Instance methods lock on this object, but static methods other than saveCounters take no lock. Note that Prefs.putInt,
 * getInt and putLong take the value or default first and the key second, while putString takes the
 * key first.
 */
public final class AppCache {

    /**
     * Shared converter for every JSON value in this class; being static, it serves the static
     * getters and saveCounters without the instance. Its fromJson is called here with the target
     * class first and the text second.
     */
    public static final JsonConverter gson = new JsonConverter();

    /**
     * The one instance callers use; its monitor is the lock shared by the synchronized instance
     * methods and saveCounters.
     */
    public static final AppCache instance = new AppCache();

    @AnyThread
    public synchronized String getStringOrDefault(String key, @NonNull String def) {
        // Reading with an empty default treats a missing key and a stored empty string alike: both
        // return def. For example, with "" stored under a key, getStringOrDefault(key, "x")
        // returns "x".
        String value = Prefs.getString(key, "");
        if (value != null && !value.isEmpty()) {
            return value;
        }
        return def;
    }

    @AnyThread
    public synchronized void saveString(String key, String value) {
        Prefs.putString(key, value);
    }

    @AnyThread
    public synchronized void resetFlipCache() {
        Prefs.putInt(FLIP_CACHE_DEFAULT, PREFS_FLIP_CACHE);
    }

    /**
     * This method is static and locks on instance for the read and write. On the first save, cnt is stored
     * unchanged. After that, cnt is merged into the stored copy with Counters.update, and the
     * merged copy is written back.
     */
    @AnyThread
    public static void saveCounters(@NonNull Counters cnt) {
        // Holding the instance monitor makes the read, merge and write one step against other
        // saves; without it two concurrent saves could both read the same stored copy, and the
        // later write would drop the earlier merge.
        synchronized (instance) {
            Counters cc = getCounters();
            // getCounters returns null when nothing is stored, which is what marks the first save.
            if (cc == null) {
                Objects.toString(cnt);
                Prefs.putString(PREFS_COUNTERS, gson.toJson(cnt));
            } else {
                cc.update(cnt);
                cc.toString();
                Prefs.putString(PREFS_COUNTERS, gson.toJson(cc));
            }
        }
    }

    @AnyThread
    public synchronized void saveLocation(@NonNull Location location) {
        // Each coordinate is kept as the JSON text of its double under its own key, so getLocation
        // has to parse both back.
        Prefs.putString(PREFS_LAST_LOCATION_LAT, gson.toJson(location.getLatitude()));
        Prefs.putString(PREFS_LAST_LOCATION_LON, gson.toJson(location.getLongitude()));
    }

    @Nullable
    public static Coordinates getLocation() {
        // Any exception raised while reading or converting either coordinate ends here and yields
        // null, so callers never get a Coordinates built from just one stored value.
        try {
            double lat = gson.fromJson(double.class, Prefs.getString(PREFS_LAST_LOCATION_LAT, ""));
            double lon = gson.fromJson(double.class, Prefs.getString(PREFS_LAST_LOCATION_LON, ""));
            return new Coordinates(lat, lon);
        } catch (Exception e) {
            return null;
        }
    }

    public synchronized void clearCurrentUser() {
        // Removes only the user key; apply updates the in-memory preferences at once and writes to
        // disk in the background.
        SharedPreferences.Editor editor = Prefs.edit();
        editor.remove(PREFS_CURRENT_USER);
        editor.apply();
    }

    @AnyThread
    public synchronized int getStartMenuItem() {
        // -1 is the read default, so it stands for no menu item stored yet.
        int item = Prefs.getInt(-1, PREFS_LAST_PRESSED_MENU_ITEM);
        if (item != -1)
            return item;

        // Without a stored item, the start tab depends on the user: a man gets the roulette tab
        // when getRouletteAvailable() is exactly 1, otherwise the feed tab, and anyone else,
        // including no stored user, gets the dates tab. getCurrentUser takes the same monitor
        // again, which Java allows because the lock is reentrant.
        CommonUser user = instance.getCurrentUser();
        return user != null && user.isMan()
                ? getRouletteAvailable() == 1 ? R.id.navigation_roulette : R.id.navigation_feed
                : R.id.navigation_dates;
    }

    @AnyThread
    public synchronized void setLastPressedMenuItem(int id) {
        Prefs.putInt(id, PREFS_LAST_PRESSED_MENU_ITEM);
    }

    @AnyThread
    public synchronized void setVideoNoticeShown(boolean shown) {
        Prefs.putBoolean(PREFS_IS_VIDEO_NOTICE_SHOWN, shown);
    }

    @AnyThread
    public synchronized boolean isVideoNoticeShown() {
        boolean shown = Prefs.getBoolean(PREFS_IS_VIDEO_NOTICE_SHOWN, false);
        return shown;
    }

    @AnyThread
    public synchronized void resetDatesVotes() {
        // The default is stored as the string "0" through saveString, not as an int.
        saveString(PREFS_DATES_VOTES, String.valueOf(DATES_VOTES_DEFAULT));
    }

    @AnyThread
    public synchronized void resetProfileViews() {
        saveString(PREFS_PROFILE_VIEWS, String.valueOf(PROFILE_VIEWS_DEFAULT));
    }

    @AnyThread
    public synchronized void hideToolbar() {
        Prefs.putBoolean(PREFS_IS_TOOLBAR_NEEDED, false);
    }

    public synchronized boolean isMasterAboutShown() {
        return Prefs.getBoolean(PREFS_IS_MASTER_ABOUT_SHOWN, false);
    }

    public synchronized void setMasterAboutShown(boolean shown) {
        Prefs.putBoolean(PREFS_IS_MASTER_ABOUT_SHOWN, shown);
    }

    public synchronized void setAboutTestShown(boolean shown) {
        Prefs.putBoolean(PREFS_IS_ABOUT_TEST_SHOWN, shown);
    }

    public synchronized void setMeetingAlreadyShown(boolean shown) {
        Prefs.putBoolean(PREFS_IS_MEETING_ALREADY_SHOWN, shown);
    }

    @NonNull
    @AnyThread
    public synchronized Set<String> getBlockedSet() {
        String json = getStringOrDefault(CACHE_BLOCKED_LIST, "");
        // An absent or empty entry gives a new mutable HashSet, so addBlocked can add to it;
        // otherwise the TypeToken keeps the generic Set<String> type for the converter.
        return json.isEmpty()
                ? new HashSet<>()
                : (Set<String>) gson.fromJsonTyped(json, new TypeToken<Set<String>>() {}.getType());
    }

    @AnyThread
    public synchronized void saveBlocked(@NonNull Set<String> blocked) {
        // The TypeToken records the generic Set<String> type for writing; getBlockedSet reads with
        // the same type.
        saveString(CACHE_BLOCKED_LIST, gson.toJsonTyped(blocked, new TypeToken<Set<String>>() {}.getType()));
    }

    public synchronized void addBlocked(@Nullable String id) {
        // Read, add and write all run under the same lock, so concurrent calls do not lose ids;
        // adding an id already present leaves the set as it was but still rewrites it.
        Set<String> blocked = getBlockedSet();
        blocked.add(id);
        saveBlocked(blocked);
    }

    @AnyThread
    public synchronized ArrayList getDates() {
        String json = getStringOrDefault(CACHE_DATES_SET, "");

        // The list holds Meeting objects, but the raw ArrayList type leaves callers to cast its
        // elements.
        return json.isEmpty()
                ? new ArrayList<>()
                : (ArrayList) gson.fromJsonTyped(json, new TypeToken<ArrayList<Meeting>>() {}.getType());
    }

    @AnyThread
    public synchronized void saveDates(@NonNull ArrayList list) {
        // Written with the ArrayList<Meeting> type so getDates can read the elements back as
        // Meeting objects.
        saveString(CACHE_DATES_SET, gson.toJsonTyped(list, new TypeToken<ArrayList<Meeting>>() {}.getType()));
    }

    public synchronized void setPhotoUpdating(boolean updating) {
        Prefs.putBoolean(PREFS_PHOTO_UPDATING, updating);
    }

    @AnyThread
    public synchronized void saveOtherUser(@NonNull User user) {
        Prefs.putString(PREFS_OTHER_USER, gson.toJson(user));
    }

    public synchronized void setDistanceSetManually(boolean distanceSetManually) {
        Prefs.putBoolean(PREFS_DISTANCE_SET_MANUALLY, distanceSetManually);
    }

    public synchronized void setHeightSetManually(boolean heightSetManually) {
        Prefs.putBoolean(PREFS_HEIGHT_SET_MANUALLY, heightSetManually);
    }

    public synchronized void setUnitsHeightMeters(boolean unitsHeightMeters) {
        Prefs.putBoolean(PREFS_UNITS_HEIGHT_IS_METERS, unitsHeightMeters);
    }

    public synchronized void setRegistrationAndMasterCompleted() {
        setRegAndMasterCompleted(true);
    }

    public synchronized void setRegAndMasterCompleted(boolean regAndMasterCompleted) {
        Prefs.putBoolean(PREFS_REG_AND_MASTER_COMPLETED, regAndMasterCompleted);
    }

    public synchronized void setCurrentRegStep(int regStep) {
        Prefs.putInt(regStep, PREFS_CURRENT_REG_STEP);
    }

    public synchronized int getCurrentRegStep() {
        // -1 is returned when no step has been stored.
        return Prefs.getInt(-1, PREFS_CURRENT_REG_STEP);
    }

    @AnyThread
    public synchronized void setShowMainOfferTime(long time) {
        new Date(time).toString();
        // Stored as a long under its own key; getShowMainOfferTime reads the same key back.
        Prefs.putLong(time, PREFS_SHOW_MAIN_OFFER_TIME);
    }

    @AnyThread
    public synchronized void setShowPromo250Time(long time) {
        new Date(time).toString();
        Prefs.putLong(time, PREFS_SHOW_PROMO_250_TIME);
    }

    @AnyThread
    public synchronized long getShowMainOfferTime() {
        long time = Prefs.getLong(PREFS_SHOW_MAIN_OFFER_TIME);
        return time;
    }

    @AnyThread
    @Nullable
    public synchronized Meeting getSelfMeeting() {
        // hasSelfMeeting treats a null result here as no stored meeting.
        return gson.fromJson(Meeting.class, Prefs.getString(PREFS_SELF_MEETING, ""));
    }

    @AnyThread
    public synchronized boolean hasSelfMeeting() {
        return getSelfMeeting() != null;
    }

    @AnyThread
    public synchronized void saveSelfMeeting(@NonNull Meeting meeting) {
        Prefs.putString(PREFS_SELF_MEETING, gson.toJson(meeting));
    }

    @AnyThread
    public synchronized void saveSelfMeetingPattern(@NonNull String pattern) {
        // The pattern is stored as JSON text, so a pattern hi is saved as "hi" with quotes;
        // getPartyAbout2 therefore parses it with fromJson instead of reading the raw string.
        Prefs.putString(PREFS_SELF_MEETING_PATTERN, gson.toJson(pattern));
    }

    @AnyThread
    public synchronized String getPartyAbout2() {
        // The stored meeting, when present, wins over the pattern. getSelfMeeting is parsed twice,
        // once for the check and once for the value, and holding the lock keeps the other methods
        // of this class from replacing the meeting in between.
        return hasSelfMeeting()
                ? getSelfMeeting().getPartyAbout()
                : gson.fromJson(String.class, Prefs.getString(PREFS_SELF_MEETING_PATTERN, ""));
    }

    @AnyThread
    public synchronized User getCurrentUser() {
        // Reads with a null default straight from the preferences object rather than through
        // Prefs.getString.
        return gson.fromJson(User.class, Prefs.getPreferences().getString(PREFS_CURRENT_USER, null));
    }

    @AnyThread
    public synchronized void saveCurrentUser(@Nullable User user) {
        // A null user writes nothing, so the stored user stays as it was.
        if (user == null) {
            int logLevel = AppConstants.logLevel;
            return;
        }
        if (Prefs.getFlag(PREFS_PHOTO_UPDATING)) {
            int logLevel = AppConstants.logLevel;
            User savedUser = instance.getCurrentUser();
            // With the photo flag set but no stored user, the flag is cleared before the recursive
            // call, so that call takes the plain save path and the recursion ends after one level.
            if (savedUser == null) {
                setPhotoUpdating(false);
                saveCurrentUser(user);
                return;
            }
            // keep the photos of the stored user while a photo update is running
            user.setPhotosNew(savedUser.getPhotosNew());
        }
        user.toString();
        int logLevel = AppConstants.logLevel;
        synchronized (Prefs.class) {
            Prefs.edit().putString(PREFS_CURRENT_USER, gson.toJson(user)).apply();
        }
        // Runs only when an application context exists. Both calls carry the user's id: one sets
        // the analytics user id, and one sets the "sub_id" user property.
        if (BaseApplication.instance.getApplicationContext() != null) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(BaseApplication.instance.getApplicationContext());
            String id = user.getId();
            analytics.setUserId(id);
            FirebaseAnalytics propertyAnalytics = FirebaseAnalytics.getInstance(BaseApplication.instance.getApplicationContext());
            String subId = user.getId();
            propertyAnalytics.setUserProperty("sub_id", subId);
        }
    }

    /**
     * Nothing is saved when getProducts() is empty. Otherwise only its first entry is kept, together
     * with getPurchaseToken(), and any further entries are dropped.
     */
    @AnyThread
    public synchronized void savePurchase(@NonNull Purchase purchase) {
        if (purchase.getProducts().isEmpty()) {
            int logLevel = AppConstants.logLevel;
            return;
        }
        // get(0) cannot be out of range after the emptiness check above.
        String sku = purchase.getProducts().get(0);
        String token = purchase.getPurchaseToken();
        saveString(PREFS_PURCHASED_PRODUCT, sku);
        // Product and token are written one after the other under this lock, so the other methods
        // of this class see both or neither.
        saveString(PREFS_PURCHASED_PRODUCT_TOKEN, token);
        int logLevel = AppConstants.logLevel;
    }

    @AnyThread
    public synchronized int getSubsLogic() {
        // -1 is both the read default and the value resetSubsLogic writes, so a reset reads back
        // the same as never set.
        int logic = Prefs.getInt(-1, PREFS_SUBS_LOGIC);
        return logic;
    }

    @AnyThread
    public synchronized void resetSubsLogic() {
        Prefs.putInt(-1, PREFS_SUBS_LOGIC);
    }

    @AnyThread
    public synchronized String getPurchasedProduct() {
        String sku = getStringOrDefault(PREFS_PURCHASED_PRODUCT, "");
        return sku;
    }

    @AnyThread
    @NonNull
    public synchronized Set<String> getOpenedLiked() {
        String json = getStringOrDefault(CACHE_OPENED_LIKED_SET, "");

        return json.isEmpty()
                ? new HashSet<>()
                : (Set<String>) gson.fromJsonTyped(json, new TypeToken<Set<String>>() {}.getType());
    }

    @AnyThread
    public synchronized void saveOpenedLiked(@NonNull Set<String> likes) {
        saveString(CACHE_OPENED_LIKED_SET, gson.toJsonTyped(likes, new TypeToken<Set<String>>() {}.getType()));
    }

    public synchronized void setRegistrationCompleted(boolean completed) {
        Prefs.putBoolean(PREFS_REGISTRATION_COMPLETED, completed);
    }

    public synchronized boolean isRegistrationCompleted() {
        return Prefs.getFlag(PREFS_REGISTRATION_COMPLETED);
    }

    public synchronized void setVerificationShown(boolean shown) {
        Prefs.putBoolean(PREFS_IS_VERIFICATION_SHOWN, shown);
    }

    public synchronized boolean isVerificationShown() {
        return Prefs.getBoolean(PREFS_IS_VERIFICATION_SHOWN, false);
    }

    public static void saveSettingsData(SettingsData settingsData) {
        Prefs.putString(SETTINGS_DATA_CACHE, gson.toJson(settingsData));
    }

    @AnyThread
    public synchronized void disableFeedPopup() {
        Prefs.putBoolean(PREFS_FEED_POPUP_ENABLED, false);
    }

    @AnyThread
    public synchronized boolean isFeedPopupEnabled() {
        // Defaults to true, so the popup counts as enabled until disableFeedPopup has run.
        return Prefs.getBoolean(PREFS_FEED_POPUP_ENABLED, true);
    }

    public static SettingsData getSettingsData() {
        String settingsData = Prefs.getString(SETTINGS_DATA_CACHE, "");
        return gson.fromJson(SettingsData.class, settingsData);
    }

    @NonNull
    @AnyThread
    public synchronized Set<String> getFeedUsers() {
        String json = getStringOrDefault(CACHE_FEED_USERS_SET, "");

        return json.isEmpty()
                ? new HashSet<>()
                : (Set<String>) gson.fromJsonTyped(json, new TypeToken<Set<String>>() {}.getType());
    }

    @AnyThread
    public synchronized void saveFeedUsers(@NonNull Set<String> feedUsers) {
        saveString(CACHE_FEED_USERS_SET, gson.toJsonTyped(feedUsers, new TypeToken<Set<String>>() {}.getType()));
    }

    @AnyThread
    public static Counters getCounters() {
        String json = Prefs.getString(PREFS_COUNTERS, "");

        // null means nothing was stored; saveCounters relies on this to choose between storing and
        // merging.
        return json.isEmpty() ? null : gson.fromJson(Counters.class, json);
    }

    @AnyThread
    public synchronized void disableLocationFull() {
        Prefs.putBoolean(PREFS_LOCATION_DISABLE_FULL, true);
    }

    @AnyThread
    public synchronized void enableLocationFull() {
        Prefs.putBoolean(PREFS_LOCATION_DISABLE_FULL, false);
    }

    /**
     * Set by the push that tells the own meeting expired.
     */
    public synchronized boolean isMeetExpired() {
        // The key is a literal rather than one of the constants below, so whatever sets this flag
        // must use the same text.
        return Prefs.getBoolean("meet_expired", false);
    }

    @AnyThread
    public synchronized void setMeetExists(boolean exists) {
        Prefs.putBoolean(PREFS_MEET_EXISTS, exists);
    }

    @AnyThread
    public synchronized void setNeedShowRate(boolean show) {
        Prefs.putBoolean(PREFS_NEED_SHOW_RATE, show);
    }

    @AnyThread
    public synchronized void setShowRateTime(long value) {
        new Date(value).toString();
        Prefs.putLong(value, PREFS_SHOW_RATE_TIME);
    }

    @AnyThread
    public synchronized IceBreakers getIceBreakers() {
        // These three getters read cached server data with an empty default and hand the text to
        // the converter unchanged.
        return gson.fromJson(IceBreakers.class, Prefs.getString(CACHE_ICEBREAKERS, ""));
    }

    @AnyThread
    public synchronized AboutTestAllQuestions getAboutTestQuestions() {
        return gson.fromJson(AboutTestAllQuestions.class, Prefs.getString(CACHE_ABOUT_TEST_QUESTIONS, ""));
    }

    @AnyThread
    public synchronized Questions getQuestions() {
        return gson.fromJson(Questions.class, Prefs.getString(CACHE_QUESTIONS, ""));
    }

    public synchronized void setPartyAboutCreateMeeting(@NonNull String about) {
        Prefs.putString(PREFS_PARTY_ABOUT_DATA_CREATE_MEETING, about);
    }

    public synchronized String getPartyAboutCreateMeeting() {
        // Unlike the self meeting pattern, this text is stored raw, not as JSON, and reads as ""
        // when unset.
        return Prefs.getString(PREFS_PARTY_ABOUT_DATA_CREATE_MEETING, "");
    }

    @AnyThread
    public synchronized int getRouletteAvailable() {
        // ROULETTE_AVAILABLE_DEFAULT (-1) is both the default and what resetRoulette writes;
        // getStartMenuItem picks roulette only for a stored 1.
        int available = Prefs.getInt(ROULETTE_AVAILABLE_DEFAULT, CACHE_ROULETTE_AVAILABLE);
        return available;
    }

    @AnyThread
    public synchronized void resetRoulette() {
        Prefs.putInt(ROULETTE_AVAILABLE_DEFAULT, CACHE_ROULETTE_AVAILABLE);
    }

    @AnyThread
    public synchronized int getFtfAvailable() {
        // As with roulette, -1 stands for unset.
        int available = Prefs.getInt(FTF_AVAILABLE_DEFAULT, CACHE_FTF_AVAILABLE);
        return available;
    }

    @AnyThread
    public synchronized void resetRateLogic() {
        Prefs.putInt(-1, CACHE_RATE_LOGIC);
    }

    @AnyThread
    @NonNull
    public synchronized Set<String> getViewedUsers() {
        String json = getStringOrDefault(CACHE_VIEWED_USERS_SET, "");

        return json.isEmpty() ? new HashSet<>() : (Set<String>) gson.fromJsonTyped(json, new TypeToken<Set<String>>() {}.getType());
    }

    @AnyThread
    @NonNull
    public synchronized Map<String, Boolean> getVotedMap() {
        String json = getStringOrDefault(CACHE_VOTED_MAP, "");

        // An absent entry gives a new empty HashMap; otherwise the stored JSON object is read back
        // as string keys with Boolean values.
        return json.isEmpty() ? new HashMap<>() : (Map<String, Boolean>) gson.fromJsonTyped(json, new TypeToken<Map<String, Boolean>>() {}.getType());
    }

    @AnyThread
    public synchronized void saveVotedMap(@NonNull Map<String, Boolean> votedMap) {
        saveString(CACHE_VOTED_MAP, gson.toJsonTyped(votedMap, new TypeToken<Map<String, Boolean>>() {}.getType()));
    }


    @AnyThread
    public static ArrayList getRewardsCredits() {
        String json = Prefs.getString("rewards_credits_list", "");
        // An empty entry, the JSON text null and a parse that returns null all give an empty list,
        // so this method never returns null.
        if (!json.isEmpty() && !json.equals("null")) {
            Type type = new TypeToken<ArrayList<Integer>>() {}.getType();
            ArrayList list = (ArrayList) gson.fromJsonTyped(json, type);
            if (list != null) {
                return list;
            }
            return new ArrayList<>();
        }
        return new ArrayList<>();
    }

    @AnyThread
    public synchronized int getGoogleAuthAvailable() {
        // -1 is both the default and the value resetGoogleAuth writes.
        int available = Prefs.getInt(GOOGLE_AUTH_AVAILABLE_DEFAULT, CACHE_GOOGLE_AUTH_AVAILABLE);
        return available;
    }

    @AnyThread
    public synchronized void resetGoogleAuth() {
        Prefs.putInt(GOOGLE_AUTH_AVAILABLE_DEFAULT, CACHE_GOOGLE_AUTH_AVAILABLE);
    }

    @AnyThread
    public synchronized int getLikesForFeed() {
        // 0 when no count is stored.
        return Prefs.getInt(0, PREFS_COUNT_LIKES_FOR_FEED);
    }




    @AnyThread
    public synchronized void markMainPhotoNotUploaded() {
        Prefs.putBoolean(PREFS_MAIN_PHOTO_NOT_UPLOADED, false);
    }










    /**
     * These strings are the names under which values sit on the device; changing one leaves data
     * saved under the old name unread.
     */
    private static final String PREFS_CURRENT_USER = "current_user";
    private static final String PREFS_LAST_PRESSED_MENU_ITEM = "last_pressed_menu_item";
    // AppState
    private static final String PREFS_IS_VIDEO_NOTICE_SHOWN = "is_video_notice_shown";
    private static final String PREFS_IS_MASTER_ABOUT_SHOWN = "is_master_about_shown";
    private static final String PREFS_IS_VERIFICATION_SHOWN = "is_verification_shown";
    private static final String PREFS_IS_ABOUT_TEST_SHOWN   = "is_about_test_shown";
    private static final String PREFS_IS_MEETING_ALREADY_SHOWN = "is_meeting_already_shown";
    private static final String PREFS_REGISTRATION_COMPLETED = "registrationCompleted";
    private static final String PREFS_REG_AND_MASTER_COMPLETED = "is_reg_and_master_completed";
    private static final String PREFS_CURRENT_REG_STEP  = "current_reg_step_new";
    private static final String PREFS_OTHER_USER = "user_other";
    private static final String PREFS_PROFILE_VIEWS = "profileViewsCache";
    private static final String PREFS_DATES_VOTES = "datesVotesCache";
    private static final String PREFS_IS_TOOLBAR_NEEDED = "isToolbarNeeded";

    private static final String PREFS_UNITS_HEIGHT_IS_METERS = "units_height_is_meters";
    private static final String PREFS_DISTANCE_SET_MANUALLY  = "distance_set_manually";
    private static final String PREFS_HEIGHT_SET_MANUALLY  = "height_set_manually";


    // GPS
    private static final String PREFS_LAST_LOCATION_LON = "location_lon";
    private static final String PREFS_LAST_LOCATION_LAT = "location_lat";
    private static final String PREFS_LOCATION_DISABLE_FULL = "location_disable_full";

    private static final String PREFS_MEET_EXISTS = "isMeetExists";
    private static final String PREFS_SELF_MEETING = "selfMeeting";
    private static final String PREFS_SELF_MEETING_PATTERN = "selfMeetingPattern";
    private static final String PREFS_PARTY_ABOUT_DATA_CREATE_MEETING = "party_about_data_create_meeting";
    private static final String PREFS_SHOW_MAIN_OFFER_TIME  = "show_main_offer_time";
    private static final String PREFS_SHOW_PROMO_250_TIME  = "show_promo_250_time";

    private static final String PREFS_COUNT_LIKES_FOR_FEED = "countLikesForFeed";

    private static final String PREFS_PHOTO_UPDATING = "photo_updating";
    private static final String PREFS_SUBS_LOGIC = "subs_logic_cache";
    private static final String PREFS_COUNTERS = "counters";

    private static final String PREFS_MAIN_PHOTO_NOT_UPLOADED = "main_photo_uploaded";

    private static final String CACHE_FTF_AVAILABLE = "ftf_available_cache";
    private static final String CACHE_RATE_LOGIC = "rate_logic_cache";
    private static final String CACHE_ABOUT_TEST_QUESTIONS = "about_test_questions";
    private static final String CACHE_QUESTIONS = "questions_data_master_config";

    private static final String CACHE_BLOCKED_LIST      = "blockedCache";

    private static final String CACHE_DATES_SET         = "datesCache";
    private static final String CACHE_VIEWED_USERS_SET  = "viewedUsersCache";
    private static final String CACHE_OPENED_LIKED_SET  = "openedLikedCache";
    private static final String CACHE_FEED_USERS_SET    = "feedUsersCache";
    private static final String CACHE_ROULETTE_AVAILABLE = "roulette_available_cache";
    private static final String CACHE_GOOGLE_AUTH_AVAILABLE = "google_auth_available_cache";
    private static final String CACHE_VOTED_MAP         = "votedMapCache";
    private static final String CACHE_ICEBREAKERS       = "icebreakers_cache";
    private static final String SETTINGS_DATA_CACHE = "settings_data_cache";

    private static final String PREFS_PURCHASED_PRODUCT = "purchased_product";
    private static final String PREFS_PURCHASED_PRODUCT_TOKEN = "purchased_product_token";

    private static final String PREFS_NEED_SHOW_RATE = "need_show_rate";
    private static final String PREFS_SHOW_RATE_TIME = "show_rate_time";

    private static final String PREFS_FEED_POPUP_ENABLED = "feed_popup_enabled";

    /**
     * Both defaults are written as strings by the reset methods, not as ints.
     */
    private static final int PROFILE_VIEWS_DEFAULT = 0;
    private static final int DATES_VOTES_DEFAULT = 0;

    /**
     * -1 marks an unset availability; getStartMenuItem shows how the roulette value is used.
     */
    private static final int ROULETTE_AVAILABLE_DEFAULT = -1;
    private static final int FTF_AVAILABLE_DEFAULT = -1;

    private static final int GOOGLE_AUTH_AVAILABLE_DEFAULT = -1;

    /**
     * Written by resetFlipCache as an int.
     */
    private static final int FLIP_CACHE_DEFAULT = 0;
    private static final String PREFS_FLIP_CACHE = "flipCache";

}
