/*
 * Gives the whole app one shared entry point to its stored key-value state. It wraps
 * PreferencesCache with typed getters and setters for flags, counters, timestamps, purchase data
 * and JSON-serialized model objects. Structured values such as the self user, meetings, ID sets
 * and server settings pass through one static Gson instance, and TypeToken types keep the generic
 * collection types. Most methods are synchronized on the singleton, so load-modify-store sequences
 * such as adding an ID to a cached set cannot interleave with each other. Some setters have side
 * effects: storing the self user updates Firebase Analytics identifiers, and each
 * experiment-config setter, when its value changes, reports the group, resets the remembered menu
 * item and can post an EventBus event.
 */
package com.tellavan.dating.data.orm;

import android.location.Location;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellavan.dating.R;
import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.analytics.Event;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.event.UpdateFTFEvent;
import com.tellavan.dating.event.UpdateMainOfferEvent;
import com.tellavan.dating.event.UpdateRouletteEvent;
import com.tellavan.dating.model.Coordinates;
import com.tellavan.dating.model.Meeting;
import com.tellavan.dating.model.User;
import com.tellavan.dating.model.gifts.GiftsResp;
import com.tellavan.dating.model.icebreakers.IceBreakers;
import com.tellavan.dating.model.questions.AboutTestAllQuestions;
import com.tellavan.dating.model.questions.Questions;
import com.tellavan.dating.model.server.SettingsData;
import com.tellavan.dating.util.LogUtil;
import com.tellavan.dating.videocall.VideoCaller;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Stateless facade over PreferencesCache; all persisted state lives behind the string keys used
 * below, so renaming a key makes existing stored data unreachable.
 */
public class DataKeeper {

    /**
     * Log tag used when restoring the saved location fails.
     */
    public static final String DATA_KEEPER_TAG = "dataKeeperTag";
    public static final String PAID_TAG = "isPaidTag";

    /**
     * Private so that the eagerly created instance below is the only one, which lets the
     * synchronized methods share a single monitor.
     */
    private DataKeeper() {

    }

    /**
     * Created at class-load time, so getInstance never returns null and needs no lazy-init
     * locking.
     */
    private static final DataKeeper instance = new DataKeeper();

    public static DataKeeper getInstance() {
        return instance;
    }

    /**
     * One Gson shared by every serialize/deserialize call in this class and by callers through
     * getGson.
     */
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public synchronized String getToken() {
        return PreferencesCache.getKeyValue("TOKEN");
    }

    public synchronized void setToken(String token) {
        PreferencesCache.addKeyValue("TOKEN", token);
    }

    /**
     * Returns whatever PreferencesCache holds as the current user; setUserSelf below is the writer
     * that adds photo merging and analytics identifiers.
     */
    public synchronized User getUserSelf() {
        return PreferencesCache.getCurrentUser();
    }

    /**
     * Persists the self user, but keeps the cached new-photo list while a photo upload is flagged
     * as in progress, so a fresh server copy cannot overwrite photos that are still being
     * uploaded. A null user is logged and ignored, leaving the stored user unchanged.
     */
    public synchronized void setUserSelf(User user) {
        if (user == null) {
            LogUtil.e("userCache","setUserSelf - return because of null!");
            return;
        }

        // The photo_updating flag is set through setPhotoLoading; when it is true, the incoming
        // user takes its new photos from the stored copy.
        if (getPhotoLoading()) {
            LogUtil.e("userCache", "setUserSelf - cache photo");
            User userCache = DataKeeper.getInstance().getUserSelf();
            // With no stored user there is nothing to merge, so the flag is cleared and the method
            // calls itself once; on that second pass getPhotoLoading is false and the normal store
            // path runs.
            if (userCache == null) {
                setPhotoLoading(false);
                setUserSelf(user);
                return;
            }
            // Mutates the caller's User object in place before it is stored.
            user.setPhotosNew(userCache.getPhotosNew());
        }

        LogUtil.e("userCache","setUserSelf -> " + user);

        PreferencesCache.setCurrentUser(user);

        // Analytics identifiers are only set when an app context exists; the user is already
        // stored by this point, so a missing context only skips analytics.
        if (BaseApplication.getAppContext() != null) {
            // Both the Firebase user ID and the sub_id user property get the same user ID.
            FirebaseAnalytics.getInstance(BaseApplication.getAppContext()).setUserId(user.getId());
            FirebaseAnalytics.getInstance(BaseApplication.getAppContext()).setUserProperty("sub_id", user.getId());
        }
    }

    /**
     * Removes the self user through PreferencesCache; the token and the other flags in this class
     * are left untouched.
     */
    public synchronized void clearUserSelf() {
        PreferencesCache.clearUser();
    }

    /**
     * Read by setUserSelf to decide whether to keep the cached new-photo list.
     */
    public synchronized boolean getPhotoLoading() {
        return PreferencesCache.getBooleanValue("photo_updating");
    }

    public synchronized void setPhotoLoading(boolean loading) {
        PreferencesCache.addBooleanValue("photo_updating", loading);
    }

    /**
     * The manual-distance and manual-height flags default to false when never stored.
     */
    public synchronized boolean isDistanceSetManually() {
        return PreferencesCache.getBooleanValue("distance_set_manually", false);
    }

    public synchronized void setDistanceManually(boolean isManually) {
        PreferencesCache.addBooleanValue("distance_set_manually", isManually);
    }

    public synchronized boolean isHeightSetManually() {
        return PreferencesCache.getBooleanValue("height_set_manually", false);
    }

    public synchronized void setHeightManually(boolean isManually) {
        PreferencesCache.addBooleanValue("height_set_manually", isManually);
    }

    /**
     * Both unit preferences default to true, so metric units apply until the user switches them.
     */
    public synchronized boolean isUnitsHeightInMeters() {
        return PreferencesCache.getBooleanValue("units_height_is_meters", true);
    }

    public synchronized void setIsUnitsHeightInMeters(boolean heightInMeters) {
        PreferencesCache.addBooleanValue("units_height_is_meters", heightInMeters);
    }

    public synchronized boolean isUnitsDistanceInMeters() {
        return PreferencesCache.getBooleanValue("units_distance_is_meters", true);
    }

    public synchronized void setIsUnitsDistanceInMeters(boolean distanceInMeters) {
        PreferencesCache.addBooleanValue("units_distance_is_meters", distanceInMeters);
    }

    /**
     * The shown-once flags in this group default to false, meaning not yet shown.
     */
    public synchronized boolean isVerificationShown() {
        return PreferencesCache.getBooleanValue("is_verification_shown", false);
    }

    public synchronized void setVerificationShown(boolean isVerificationShown) {
        PreferencesCache.addBooleanValue("is_verification_shown", isVerificationShown);
    }

    /**
     * Read together with isCreateMeetingAlreadyShown by checkMasterSplit, which returns early if
     * either is true.
     */
    public synchronized boolean isMasterAboutShown() {
        return PreferencesCache.getBooleanValue("is_master_about_shown", false);
    }

    public synchronized void setMasterAboutShown(boolean isMasterAboutShown) {
        LogUtil.d("meetingNewTag", "DataKeeper - setMasterAboutShown - " + isMasterAboutShown);
        PreferencesCache.addBooleanValue("is_master_about_shown", isMasterAboutShown);
    }

    public synchronized boolean isCreateMeetingAlreadyShown() {
        boolean isAlreadyShown = PreferencesCache.getBooleanValue("is_meeting_already_shown", false);
        LogUtil.d("meetingNewTag", "DataKeeper - isCreateMeetingAlreadyShown - " + isAlreadyShown);
        return isAlreadyShown;
    }

    public synchronized void setCreateMeetingAlreadyShown(boolean isCreateMeetingAlreadyShown) {
        LogUtil.d("meetingNewTag", "DataKeeper - setCreateMeetingAlreadyShown - " + isCreateMeetingAlreadyShown);
        PreferencesCache.addBooleanValue("is_meeting_already_shown", isCreateMeetingAlreadyShown);
    }

    public synchronized boolean isAboutTestShown() {
        boolean isAlreadyShown = PreferencesCache.getBooleanValue("is_about_test_shown", false);
        LogUtil.d("aboutTestTag", "DataKeeper - isAboutTestShown - " + isAlreadyShown);
        return isAlreadyShown;
    }

    public synchronized void setAboutTestShown(boolean isAboutTestShown) {
        LogUtil.d("aboutTestTag", "DataKeeper - setAboutTestShown - " + isAboutTestShown);
        PreferencesCache.addBooleanValue("is_about_test_shown", isAboutTestShown);
    }

    /**
     * Defaults to true, so the rate prompt is enabled until it is explicitly turned off.
     */
    public synchronized boolean isShowRateEnabled() {
        boolean enabled = PreferencesCache.getBooleanValue("need_show_rate", true);
        LogUtil.d("rateTag", "DataKeeper - isShowRateEnabled - " + enabled);
        return enabled;
    }

    public synchronized void setShowRateEnabled(boolean showRateEnabled) {
        LogUtil.d("rateTag", "DataKeeper - setShowRateEnabled - " + showRateEnabled);
        PreferencesCache.addBooleanValue("need_show_rate", showRateEnabled);
    }

    public synchronized boolean isVideoNoticeShown() {
        boolean shown = PreferencesCache.getBooleanValue("is_video_notice_shown", false);
        LogUtil.d("dateNoticeTag", "DataKeeper - isVideoNoticeShown - " + shown);
        return shown;
    }

    public synchronized void setVideoNoticeShown(boolean videoNoticeShown) {
        LogUtil.d("dateNoticeTag", "DataKeeper - setVideoNoticeShown - " + videoNoticeShown);
        PreferencesCache.addBooleanValue("is_video_notice_shown", videoNoticeShown);
    }

    /**
     * Returns -1 when no rate-prompt time has been stored; set values are epoch milliseconds, as
     * the Date conversion in the setter's log shows.
     */
    public synchronized long getShowRateTimestamp() {
        long timestamp = PreferencesCache.getLongValue("show_rate_time", -1L);
        LogUtil.d("rateTag", "DataKeeper - getShowRateTimestamp - " + timestamp);
        return timestamp;
    }

    public synchronized void setShowRateTimestamp(long showRateTimestamp) {
        LogUtil.d("rateTag", "DataKeeper - setShowRateTimestamp - " + showRateTimestamp + ", date - " + new Date(showRateTimestamp));
        PreferencesCache.addLongValue("show_rate_time", showRateTimestamp);
    }

    public synchronized boolean isRecordPopupShown() {
        return PreferencesCache.getBooleanValue("record_audio_popup_shown", false);
    }

    public synchronized void setRecordPopupShown(boolean isRecordPopupShown) {
        PreferencesCache.addBooleanValue("record_audio_popup_shown", isRecordPopupShown);
    }

    /**
     * Paired with loadIsUserPaid; the loader is not synchronized but only reads the same
     * isUserPaid key.
     */
    public synchronized void cacheIsUserPaid(boolean isPaid) {
        PreferencesCache.addBooleanValue("isUserPaid", isPaid);
    }

    public boolean loadIsUserPaid() {
        return PreferencesCache.getBooleanValue("isUserPaid");
    }

    /**
     * Stores another user as JSON under user_other, separate from the self-user cache; no getter
     * for this key is shown here.
     */
    public synchronized void setUser(User anUser) {
        PreferencesCache.addKeyValue("user_other", getGson().toJson(anUser));
    }

    public synchronized void setCurrentStep(int aCurrentStep) {
        PreferencesCache.addIntValue("current_reg_step", aCurrentStep);
    }

    /**
     * Returns -1 when no registration step was ever stored; setCurrentStep writes the same
     * current_reg_step key.
     */
    public synchronized int getLastStep() {
        return PreferencesCache.getIntValue("current_reg_step", -1);
    }

    public synchronized void setLikesIn(int likesIn) {
        PreferencesCache.addIntValue("likesInCache", likesIn);
    }

    /**
     * Counters in this group (incoming likes, feed likes, flips) read 0 when never stored.
     */
    public synchronized int getLikesIn() {
        return PreferencesCache.getIntValue("likesInCache", 0);
    }


    public synchronized boolean isFeedPopupEnabled() {
        return PreferencesCache.getBooleanValue("feed_popup_enabled", true);
    }

    public synchronized void setFeedPopupEnabled(boolean enabled) {
        PreferencesCache.addBooleanValue("feed_popup_enabled", enabled);
    }

    public synchronized void setLikesCount(int likesCount) {
        PreferencesCache.addIntValue("countLikesForFeed", likesCount);
    }

    public synchronized int getLikesCount() {
        return PreferencesCache.getIntValue("countLikesForFeed", 0);
    }


    public synchronized void setFlipCount(int flipCount) {
        PreferencesCache.addIntValue("flipCache", flipCount);
    }

    public synchronized int getFlipCount() {
        return PreferencesCache.getIntValue("flipCache", 0);
    }

    /**
     * Flags read with the single-argument getBooleanValue fall back to whatever default
     * PreferencesCache applies.
     */
    public synchronized boolean getHasUnreadMessages() {
        return PreferencesCache.getBooleanValue("hasUnreadMessages");
    }

    public synchronized void setHasUnreadMessages(boolean hasUnreadMessages) {
        PreferencesCache.addBooleanValue("hasUnreadMessages", hasUnreadMessages);
    }

    public synchronized boolean isOnMaster() {
        return PreferencesCache.getBooleanValue("is_on_master");
    }

    public synchronized void setIsOnMaster(boolean isOnMaster) {
        PreferencesCache.addBooleanValue("is_on_master", isOnMaster);
    }

    public synchronized boolean isFirstLaunch() {
        return PreferencesCache.getBooleanValue("isFirstLaunch", true);
    }

    public synchronized void setFirstLaunch(boolean firstLaunch) {
        PreferencesCache.addBooleanValue("isFirstLaunch", firstLaunch);
    }

    /**
     * The cache/load pairs below share a key per pair; note that cacheIsNeedShowFeed and
     * loadIsNeedShowDates both use isNeedToShowDates.
     */
    public synchronized void cacheIsMeetExists(boolean isMeetExists) {
        PreferencesCache.addBooleanValue("isMeetExists", isMeetExists);
    }

    public boolean loadIsMeetExists() {
        return PreferencesCache.getBooleanValue("isMeetExists");
    }

    public synchronized void cacheIsNeedShowFeed(boolean isNeedShowDates) {
        PreferencesCache.addBooleanValue("isNeedToShowDates", isNeedShowDates);
    }

    public boolean loadIsNeedShowDates() {
        return PreferencesCache.getBooleanValue("isNeedToShowDates");
    }

    public synchronized void cacheIsToolbarNeedOnMasterLast(boolean isToolbarNeedOnMasterLast) {
        PreferencesCache.addBooleanValue("isToolbarNeeded", isToolbarNeedOnMasterLast);
    }

    public boolean loadIsToolbarNeedOnMasterLast() {
        return PreferencesCache.getBooleanValue("isToolbarNeeded");
    }

    /**
     * Kept as the caller's string and parsed only when read, so a malformed value is stored as-is
     * and handled in getExpiryPauseTimeMillis.
     */
    public synchronized void setExpiryPauseTimeMillis(String expiryPauseTimeMillisString) {
        addKeyValue("pause_expiry_time", expiryPauseTimeMillisString);
        LogUtil.d("fixSubsTag", "-> DataKeeper cached setExpiryPauseTimeMillis: " + expiryPauseTimeMillisString);
    }

    /**
     * Uses -1 both when nothing is stored (default "-1") and when the stored text is not a valid
     * long; for example, a stored "abc" is logged and yields -1.
     */
    public synchronized long getExpiryPauseTimeMillis() {
        String expiryPauseTimeMillisStr = getKeyValue("pause_expiry_time", "-1");
        long expiryPauseTimeMillis;

        try {
            expiryPauseTimeMillis = Long.parseLong(expiryPauseTimeMillisStr);
        } catch (NumberFormatException exception) {
            expiryPauseTimeMillis = -1L;
            LogUtil.d("fixSubsTag", "-> DataKeeper loading expiryPauseTimeMillis parse error: " + expiryPauseTimeMillisStr);
        }

        LogUtil.d("fixSubsTag", "-> DataKeeper loaded expiryPauseTimeMillis: " + expiryPauseTimeMillis);

        return expiryPauseTimeMillis;
    }

    /**
     * Only the first product ID of the purchase is stored, together with its purchase token; a
     * purchase listing no products returns early and leaves any earlier stored data unchanged.
     */
    public synchronized void setSubsPurchasedData(Purchase purchase) {
        if (purchase.getProducts().isEmpty()) {
            LogUtil.d("fixSubsTag", "-> DataKeeper cache purchase data return, products are empty");
            return;
        }
        String productId = purchase.getProducts().get(0);
        String token = purchase.getPurchaseToken();

        addKeyValue("purchased_product", productId);
        addKeyValue("purchased_product_token", token);
        LogUtil.d("fixSubsTag", "-> DataKeeper cached purchase data: " + productId);
    }

    /**
     * Returns the empty-string default both when nothing is stored and after clearPurchasedData,
     * because getKeyValue maps an empty stored value to the default.
     */
    public synchronized String getSubsPurchasedProduct() {
        String productId = getKeyValue("purchased_product", "");

        LogUtil.d("fixSubsTag", "-> DataKeeper loaded purchased productId: " + productId);

        return productId;
    }

    /**
     * Logs only whether a token exists, not the token itself.
     */
    public synchronized String getSubsPurchasedToken() {
        String token = getKeyValue("purchased_product_token", "");

        LogUtil.d("fixSubsTag", "-> DataKeeper loaded purchased token, exists: " + !token.isEmpty());

        return token;
    }

    /**
     * Clears by writing empty strings rather than removing keys; the getters above read that as
     * absent.
     */
    public synchronized void clearPurchasedData() {
        addKeyValue("purchased_product", "");
        addKeyValue("purchased_product_token", "");
        LogUtil.d("fixSubsTag", "-> DataKeeper cleared purchase data!");
    }

    /**
     * The TypeToken keeps the generic ArrayList<Meeting> type so the list round-trips through JSON
     * with Meeting elements.
     */
    public synchronized void cacheDates(ArrayList<Meeting> datesList) {
        addKeyValue("datesCache", getGson().toJson(datesList, new TypeToken<ArrayList<Meeting>>() {
        }.getType()));
    }

    /**
     * An empty or missing cache yields a new empty list, so callers get a non-null list whenever
     * the datesCache key is empty or unset.
     */
    public synchronized ArrayList<Meeting> loadDates() {
        String datesListString = getKeyValue("datesCache", "");

        return datesListString.isEmpty()
                ? new ArrayList<>()
                : getGson().fromJson(datesListString, new TypeToken<ArrayList<Meeting>>() {
        }.getType());
    }

    /**
     * Load-modify-store of the opened-user ID set; users without an ID are skipped, and adding an
     * ID already present leaves the set unchanged since it is a Set.
     */
    public synchronized void addOpenedUser(User user) {
        if (user == null || user.getId() == null) {
            return;
        }

        // Works on a freshly deserialized set and writes the whole set back; the method is
        // synchronized so two concurrent adds through this instance cannot drop each other's ID.
        Set<String> openedList = loadOpenedUsers();
        openedList.add(user.getId());

        cacheOpenedUsersIds(openedList);
    }

    public synchronized void cacheOpenedUsersIds(Set<String> anOpenedLikedList) {
        addKeyValue("openedLikedCache", getGson().toJson(anOpenedLikedList, new TypeToken<Set<String>>() {
        }.getType()));
    }

    /**
     * Empty or missing JSON yields a new HashSet, so addOpenedUser can always add to the result.
     */
    public synchronized Set<String> loadOpenedUsers() {
        String openedUsersString = getKeyValue("openedLikedCache", "");

        return openedUsersString.isEmpty()
                ? new HashSet<>()
                : getGson().fromJson(openedUsersString, new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * Same load-add-store pattern as addOpenedUser, but under the viewedUsersCache key.
     */
    public synchronized void addViewedUser(User user) {
        if (user == null || user.getId() == null) {
            return;
        }

        Set<String> viewedList = loadViewUsers();
        viewedList.add(user.getId());

        cacheViewUsersIds(viewedList);
    }

    public synchronized void cacheViewUsersIds(Set<String> aViewedList) {
        addKeyValue("viewedUsersCache", getGson().toJson(aViewedList, new TypeToken<Set<String>>() {
        }.getType()));
    }

    public synchronized Set<String> loadViewUsers() {
        String viewedUsersString = getKeyValue("viewedUsersCache", "");

        return viewedUsersString.isEmpty()
                ? new HashSet<>()
                : getGson().fromJson(viewedUsersString, new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * Same pattern again for feed users under feedUsersCache; each of the three ID sets is
     * independent.
     */
    public synchronized void addOpenedFeedUser(User user) {
        if (user == null || user.getId() == null) {
            return;
        }

        Set<String> openedList = loadOpenedFeedUsers();
        openedList.add(user.getId());

        cacheFeedUsersIds(openedList);
    }

    public synchronized void cacheFeedUsersIds(Set<String> anOpenedFeedList) {
        addKeyValue("feedUsersCache", getGson().toJson(anOpenedFeedList, new TypeToken<Set<String>>() {
        }.getType()));
    }

    public synchronized Set<String> loadOpenedFeedUsers() {
        String openedFeedUsersString = getKeyValue("feedUsersCache", "");

        return openedFeedUsersString.isEmpty()
                ? new HashSet<>()
                : getGson().fromJson(openedFeedUsersString, new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * Stored as a decimal string and parsed back by loadProfileViews.
     */
    public synchronized void cacheProfileViews(int profileViews) {
        addKeyValue("profileViewsCache", String.valueOf(profileViews));
    }

    /**
     * Returns 0 both when nothing is stored and when the stored text does not parse as an int.
     */
    public int loadProfileViews() {
        String profileViewsString = getKeyValue("profileViewsCache", "0");
        int resultIntValue;

        try {
            resultIntValue = Integer.parseInt(profileViewsString);
        } catch (NumberFormatException e) {
            LogUtil.e("datesTag", "Parse error: " + e);
            resultIntValue = 0;
        }

        return resultIntValue;
    }

    public synchronized void cacheDatesVotes(int value) {
        addKeyValue("datesVotesCache", String.valueOf(value));
    }

    /**
     * The caller's default is used only when nothing is stored; a stored value that fails to parse
     * yields 0, not the default. For example, with defaultVotesCount 5 and no stored value the
     * result is 5.
     */
    public int loadLeftDatesVotes(int defaultVotesCount) {
        String resultString = getKeyValue("datesVotesCache", String.valueOf(defaultVotesCount));
        int resultIntValue;

        try {
            resultIntValue = Integer.parseInt(resultString);
        } catch (NumberFormatException e) {
            LogUtil.e("datesTag", "Parse error: " + e);
            resultIntValue = 0;
        }

        return resultIntValue;
    }

    /**
     * Stores an absolute deadline, now plus the given number of hours, as epoch milliseconds.
     */
    public synchronized void cacheEndLimitTime(int hours) {
        Date currentDate = new Date();
        // The long cast keeps the product from overflowing int; hours = 2 gives 2 * 3,600,000 =
        // 7,200,000 ms added, while without the cast anything above 596 hours would exceed
        // Integer.MAX_VALUE.
        long endTimeStamp = currentDate.getTime() + (long) hours * 60 * 60 * 1000;

        addKeyValue("endLimitTime", String.valueOf(endTimeStamp));
    }

    /**
     * Returns 0 when no deadline is stored or the stored text is not a valid long, which is
     * earlier than any real current time.
     */
    public long loadEndLimitTime() {
        String timeStampString = getKeyValue("endLimitTime", "0");
        long resultLongValue;

        try {
            resultLongValue = Long.parseLong(timeStampString);
        } catch (NumberFormatException e) {
            LogUtil.e("marketTag", "Parse error: " + e);
            resultLongValue = 0;
        }

        return resultLongValue;
    }

    /**
     * Overwrites the whole blocked-ID set with the given one.
     */
    public synchronized void cacheBlocked(Set<String> blocked) {
        addKeyValue("blockedCache", getGson().toJson(blocked, new TypeToken<Set<String>>() {
        }.getType()));
    }

    /**
     * Adds one ID by loading the set, adding and rewriting it; duplicates collapse because the
     * collection is a Set.
     */
    public synchronized void cacheBlocked(String id) {
        Set<String> cachedBlocked = loadBlocked();
        cachedBlocked.add(id);

        cacheBlocked(cachedBlocked);
    }

    /**
     * Empty or missing JSON yields a new HashSet, so the single-ID cacheBlocked can always add to
     * it.
     */
    public synchronized Set<String> loadBlocked() {
        String blockedString = getKeyValue("blockedCache", "");

        return blockedString.isEmpty()
                ? new HashSet<>()
                : getGson().fromJson(blockedString, new TypeToken<Set<String>>() {
        }.getType());
    }

    /**
     * Replaces the whole stored vote map; keys are strings mapped to Boolean values.
     */
    public synchronized void cacheVoted(Map<String, Boolean> votedMap) {
        addKeyValue("votedMapCache", getGson().toJson(votedMap, new TypeToken<Map<String, Boolean>>() {
        }.getType()));
    }

    /**
     * Empty or missing JSON yields a new HashMap rather than null.
     */
    public synchronized Map<String, Boolean> loadVoted() {
        String votedMapString = getKeyValue("votedMapCache", "");

        return votedMapString.isEmpty()
                ? new HashMap<>()
                : getGson().fromJson(votedMapString, new TypeToken<Map<String, Boolean>>() {
        }.getType());
    }

    /**
     * Reads the stored JSON directly without the getKeyValue fallback; Gson yields null for a null
     * or empty string, so callers must handle a null config.
     */
    public synchronized Questions getDataMasterConfig() {
        return getGson().fromJson(PreferencesCache.getKeyValue("questions_data_master_config"), Questions.class);
    }

    public synchronized void setDataMasterConfig(Questions dataMasterConfig) {
        PreferencesCache.addKeyValue("questions_data_master_config", getGson().toJson(dataMasterConfig));
    }

    /**
     * Same direct JSON read as getDataMasterConfig, under about_test_questions; a null result is
     * possible in the same way.
     */
    public synchronized AboutTestAllQuestions getAboutTestAllQuestions() {
        return getGson().fromJson(PreferencesCache.getKeyValue("about_test_questions"), AboutTestAllQuestions.class);
    }

    public synchronized void setAboutTestAllQuestions(AboutTestAllQuestions aboutTest) {
        PreferencesCache.addKeyValue("about_test_questions", getGson().toJson(aboutTest));
    }

    /**
     * Icebreakers use the same direct JSON pattern and can also come back null.
     */
    public synchronized IceBreakers getCachedIceBreakers() {
        return getGson().fromJson(PreferencesCache.getKeyValue("icebreakers_cache"), IceBreakers.class);
    }

    public synchronized void setCachedIceBreakers(IceBreakers iceBreakers) {
        PreferencesCache.addKeyValue("icebreakers_cache", getGson().toJson(iceBreakers));
    }

    /**
     * A stored value of -1 means no remembered tab, and the default tab is chosen instead: men get
     * the roulette tab when the roulette config equals 1 and the feed tab otherwise, while
     * everyone else, including a missing self user, gets the dates tab.
     */
    public synchronized int getLastPressedItem() {
        int cached = PreferencesCache.getIntValue("last_pressed_menu_item");
        if (cached == -1) {
            User self = DataKeeper.getInstance().getUserSelf();
            if (self != null && self.isMan()) {
                // Only the exact value 1 selects roulette; 0, -1 or any other value falls back to
                // the feed tab.
                return DataKeeper.getInstance().getRouletteConfigCache() == 1
                        ? R.id.navigation_roulette
                        : R.id.navigation_feed;
            } else {
                return R.id.navigation_dates;
            }
        }

        return cached;
    }

    /**
     * The experiment-config setters write -1 here so the next getLastPressedItem recomputes the
     * default tab.
     */
    public synchronized void setLastPressedItem(int lastPressedItem) {
        PreferencesCache.addIntValue("last_pressed_menu_item", lastPressedItem);
    }

    public synchronized String getPartyAboutData() {
        return PreferencesCache.getKeyValue("party_about_data_create_meeting");
    }

    public synchronized void setPartyAboutData(String value) {
        PreferencesCache.addKeyValue("party_about_data_create_meeting", value);
    }

    /**
     * The trial, last-chance VIP and meet-expired accessors below are not synchronized; each reads
     * or writes a single key.
     */
    public boolean isUseTrial() {
        return PreferencesCache.getBooleanValue("pref_use_trial", false);
    }

    public void saveUseTrial(boolean useTrial) {
        PreferencesCache.addBooleanValue("pref_use_trial", useTrial);
    }

    public void saveUseLastChanceVip(boolean isLastChanceVipActivated) {
        LogUtil.e("deleteAccountTag", "saving isFreeVipEnabled - " + isLastChanceVipActivated);
        PreferencesCache.addBooleanValue("use_last_chance_vip", isLastChanceVipActivated);
    }

    public boolean isUsingLastChanceVip() {
        return PreferencesCache.getBooleanValue("use_last_chance_vip", false);
    }

    /**
     * Latitude and longitude are each stored as a JSON number string under their own key; the
     * location must be non-null.
     */
    public synchronized void setNewLocation(Location location) {
        PreferencesCache.addKeyValue("location_lat", getGson().toJson(location.getLatitude()));
        PreferencesCache.addKeyValue("location_lon", getGson().toJson(location.getLongitude()));
    }

    /**
     * Rebuilds a Location named "saved" from the two stored coordinates; any exception while
     * reading or parsing them is logged and turns into null.
     */
    public synchronized Location getSavedLocation() {
        try {
            double lat = DataKeeper.getGson().fromJson(PreferencesCache.getKeyValue("location_lat"), double.class);
            double lon = DataKeeper.getGson().fromJson(PreferencesCache.getKeyValue("location_lon"), double.class);

            Location location = new Location("saved");
            location.setLatitude(lat);
            location.setLongitude(lon);
            return location;
        } catch (Exception e) {
            LogUtil.e(DATA_KEEPER_TAG, e.getMessage());
            return null;
        }
    }

    /**
     * The rejected and manually rejected flags can only be set to true through this class; the
     * fully denied flag below can also be reset.
     */
    public synchronized void setLocationRejected() {
        PreferencesCache.addBooleanValue("location_disable", true);
    }

    public synchronized boolean isLocationRejected() {
        return PreferencesCache.getBooleanValue("location_disable");
    }

    public synchronized void setLocationRejectedManually() {
        PreferencesCache.addBooleanValue("location_disable_manually", true);
    }

    public synchronized boolean isLocationRejectedManually() {
        return PreferencesCache.getBooleanValue("location_disable_manually");
    }

    public synchronized void setLocationDenied() {
        PreferencesCache.addBooleanValue("location_disable_full", true);
    }

    /**
     * The only way shown here to clear location_disable_full.
     */
    public synchronized void setLocationNotDenied() {
        PreferencesCache.addBooleanValue("location_disable_full", false);
    }

    public synchronized boolean isLocationDenied() {
        boolean disableFull = PreferencesCache.getBooleanValue("location_disable_full");
        LogUtil.d("distanceTag", "isLocationDenied() - " + disableFull);
        return disableFull;
    }

    public synchronized void setRegistrationCompleted(boolean value) {
        PreferencesCache.addBooleanValue("registrationCompleted", value);
    }

    /**
     * Convenience overload that marks registration as completed.
     */
    public synchronized void setRegistrationCompleted() {
        setRegistrationCompleted(true);
    }

    public synchronized boolean isRegistrationCompleted() {
        return PreferencesCache.getBooleanValue("registrationCompleted");
    }

    public synchronized void setPhotoUploaded(boolean value) {
        PreferencesCache.addBooleanValue("main_photo_uploaded", value);
    }

    /**
     * Convenience overload equivalent to setPhotoUploaded(true).
     */
    public synchronized void setPhotoUploaded() {
        PreferencesCache.addBooleanValue("main_photo_uploaded", true);
    }

    public synchronized boolean isPhotoUploaded() {
        return PreferencesCache.getBooleanValue("main_photo_uploaded");
    }

    /**
     * Reads the same location_lat and location_lon keys as getSavedLocation but returns a
     * Coordinates object, and swallows any exception without logging.
     */
    public Coordinates getSavedCoordinates() {
        try {
            double lat = DataKeeper.getGson().fromJson(PreferencesCache.getKeyValue("location_lat"), double.class);
            double lon = DataKeeper.getGson().fromJson(PreferencesCache.getKeyValue("location_lon"), double.class);

            return new Coordinates(lat, lon);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True exactly when getSavedLocation manages to rebuild a location, so a parse failure counts
     * as having no location.
     */
    public synchronized boolean isHaveLocation() {
        return getSavedLocation() != null;
    }

    /**
     * Meeting JSON read directly from PreferencesCache; Gson yields null for a null or empty
     * string, and isHaveSelfMeeting relies on that null.
     */
    public synchronized Meeting getSelfMeeting() {
        return getGson().fromJson(PreferencesCache.getKeyValue("selfMeeting"), Meeting.class);
    }

    public synchronized void setSelfMeeting(Meeting meeting) {
        PreferencesCache.addKeyValue("selfMeeting", getGson().toJson(meeting));
    }

    public synchronized boolean isHaveSelfMeeting() {
        return getSelfMeeting() != null;
    }

    /**
     * Prefers the party-about text of the stored self meeting; only when no meeting is stored does
     * it fall back to the separately stored pattern string.
     */
    public synchronized String getSelfMeetingPattern() {
        if (DataKeeper.getInstance().isHaveSelfMeeting()) {
            return DataKeeper.getInstance().getSelfMeeting().getPartyAbout();
        }
        // The pattern is stored as a JSON string, so it is decoded with String.class rather than
        // read raw.
        return getGson().fromJson(PreferencesCache.getKeyValue("selfMeetingPattern"), String.class);
    }

    public synchronized void setSelfMeetingPattern(String aboutParty) {
        PreferencesCache.addKeyValue("selfMeetingPattern", getGson().toJson(aboutParty));
    }

    /**
     * True when either the stored meeting or the stored pattern gives a non-null value; an empty
     * party-about text still counts as present.
     */
    public synchronized boolean isHavePatternSelfMeeting() {
        return DataKeeper.getInstance().getSelfMeetingPattern() != null;
    }

    public synchronized int getCountViewsOfMeet() {
        return PreferencesCache.getIntValue("countViewsOfSelfMeet", 0);
    }

    public synchronized void setCountViewsOfMeet(int countViewsOfMeet) {
        PreferencesCache.addIntValue("countViewsOfSelfMeet", countViewsOfMeet);
    }

    public synchronized void setSettingsLocationCorrect(boolean isCorrect) {
        PreferencesCache.addBooleanValue("LOCATION_SETTINGS_CORRECT", isCorrect);
    }

    public synchronized boolean isLocationSettingsCorrect() {
        return PreferencesCache.getBooleanValue("LOCATION_SETTINGS_CORRECT");
    }

    public synchronized boolean isNeedUpdateUserPhoto() {
        return PreferencesCache.getBooleanValue("NEED_UPDATE_USER_PHOTO", false);
    }

    public synchronized void setNeedUpdateUserPhoto() {
        PreferencesCache.addBooleanValue("NEED_UPDATE_USER_PHOTO", true);
    }

    public synchronized void setNeedUpdateUserPhoto(boolean value) {
        PreferencesCache.addBooleanValue("NEED_UPDATE_USER_PHOTO", value);
    }

    /**
     * Thin pass-through used by most string-valued entries in this class.
     */
    public synchronized void addKeyValue(String key, String value) {
        PreferencesCache.addKeyValue(key, value);
    }

    /**
     * Maps both null and empty stored values to the caller's default, which is why writing "" acts
     * as clearing for keys read through this method.
     */
    public synchronized String getKeyValue(String key, String defaultValue) {
        String result = PreferencesCache.getKeyValue(key);

        return result == null || result.isEmpty()
                ? defaultValue
                : result;
    }

    /**
     * True only for a non-null, non-empty string; used by checkMasterSplit on the meeting pattern.
     */
    public static synchronized boolean isNotEmptyNull(String value) {
        return value != null && !value.isEmpty();
    }

    public boolean isMeetExpired() {
        return PreferencesCache.getBooleanValue("meet_expired", false);
    }

    public void setMeetExpired(boolean meetExpired) {
        PreferencesCache.addBooleanValue("meet_expired", meetExpired);
    }

    public boolean isMakeItVisiblePressed() {
        return PreferencesCache.getBooleanValue("IS_MAKE_IT_VISIBLE_PRESSED", false);
    }

    public void setMakeItVisiblePressed(boolean makeItVisiblePressed) {
        PreferencesCache.addBooleanValue("IS_MAKE_IT_VISIBLE_PRESSED", makeItVisiblePressed);
    }

    /**
     * Server settings and gifts are stored as JSON and can come back null in the same way as the
     * other direct reads.
     */
    public SettingsData getSettingsData() {
        return getGson().fromJson(PreferencesCache.getKeyValue("settings_data_cache"), SettingsData.class);
    }

    public void setSettingsData(SettingsData settingsData) {
        PreferencesCache.addKeyValue("settings_data_cache", getGson().toJson(settingsData));
    }

    public GiftsResp getGiftsData() {
        return getGson().fromJson(PreferencesCache.getKeyValue("gifts_data"), GiftsResp.class);
    }

    public void setGiftsData(GiftsResp giftsData) {
        PreferencesCache.addKeyValue("gifts_data", getGson().toJson(giftsData));
    }

    /**
     * Sets the master-about and about-test flags for a known-gender user who already has a self
     * meeting and master answers but no usable meeting pattern; every other case returns without
     * changes.
     */
    public void checkMasterSplit() {
        // Nothing to do once either flag is already true, so repeated calls are cheap.
        if (isMasterAboutShown() || isCreateMeetingAlreadyShown()) {
            return;
        }

        User temp = DataKeeper.getInstance().getUserSelf();
        // A missing self user, or one whose gender is "U", is treated as a new user and skipped.
        if (temp == null || temp.getGender().equals("U")) {
            LogUtil.e("meetingNewTag", "checkMasterSplit -> return due to new user");
            return;
        }

        // checking if can create meeting pattern
        if (!isHaveSelfMeeting()) {
            // Without a stored self meeting the check stops here, before the pattern is read.
            LogUtil.e("meetingNewTag", "checkMasterSplit -> return due to no meeting");
            return;
        }

        // The meeting exists at this point, so the pattern comes from its party-about text.
        String currentPattern = getSelfMeetingPattern();

        // Both flags are set together only when master answers exist and the pattern is null or
        // empty.
        if (temp.isAboutMastersAnswersExists() && !isNotEmptyNull(currentPattern)) {
            LogUtil.e("meetingNewTag", "checkMasterSplit -> setMasterAboutShown to true");
            setMasterAboutShown(true);
            setAboutTestShown(true);
        }
    }

    /**
     * Returns -1 until a main-offer time has been stored; the value is epoch milliseconds as the
     * setter's Date log shows.
     */
    public synchronized long getShowMainOfferTimestamp() {
        long timestamp = PreferencesCache.getLongValue("show_main_offer_time", -1L);
        LogUtil.d("mainOfferTag", "DataKeeper - getShowMainOfferTimestamp - " + timestamp);
        return timestamp;
    }

    public synchronized void setShowMainOfferTimestamp(long showMainOfferTimestamp) {
        LogUtil.d("mainOfferTag", "DataKeeper - setShowMainOfferTimestamp - " + showMainOfferTimestamp + ", date - " + new Date(showMainOfferTimestamp));
        PreferencesCache.addLongValue("show_main_offer_time", showMainOfferTimestamp);
    }

    /**
     * Same -1 convention as the main-offer timestamp, under show_promo_250_time.
     */
    public synchronized long getShowPromo250Timestamp() {
        long timestamp = PreferencesCache.getLongValue("show_promo_250_time", -1L);
        LogUtil.d("crystalsTag", "DataKeeper - getShowPromo250Timestamp - " + timestamp);
        return timestamp;
    }

    public synchronized void setShowPromo250Timestamp(long showPromo250Timestamp) {
        LogUtil.d("crystalsTag", "DataKeeper - setShowPromo250Timestamp - " + showPromo250Timestamp + ", date - " + new Date(showPromo250Timestamp));
        PreferencesCache.addLongValue("show_promo_250_time", showPromo250Timestamp);
    }

    public boolean isPromoGiftShown() {
        return PreferencesCache.getBooleanValue("promo_gift_shown", false);
    }

    public void setPromoGiftShown(boolean promoGiftShown) {
        PreferencesCache.addBooleanValue("promo_gift_shown", promoGiftShown);
    }

    public boolean isGiftConfirmNeeded() {
        return PreferencesCache.getBooleanValue("is_gift_confirm_needed", false);
    }

    public void setGiftConfirmNeeded(boolean isGiftConfirmNeeded) {
        PreferencesCache.addBooleanValue("is_gift_confirm_needed", isGiftConfirmNeeded);
    }

    /**
     * Logged setter; the no-argument overload below marks the flag true.
     */
    public synchronized void setRegAndMasterCompleted(boolean value) {
        LogUtil.d("notificationsTag", "setRegAndMasterCompleted -> " + value);
        PreferencesCache.addBooleanValue("is_reg_and_master_completed", value);
    }

    public synchronized void setRegAndMasterCompleted() {
        setRegAndMasterCompleted(true);
    }

    public boolean isRegAndMasterCompleted() {
        return PreferencesCache.getBooleanValue("is_reg_and_master_completed");
    }

    /**
     * The stored int is used as an index into the enum values, so it must be a valid ordinal; 0
     * (the default) selects the first constant, and an out-of-range value makes the array access
     * throw.
     */
    public synchronized VideoCaller.ServerType getServerType() {
        int dataValue = PreferencesCache.getIntValue("video_app_id", 0);
        VideoCaller.ServerType type = VideoCaller.ServerType.values()[dataValue];
        LogUtil.d("changeServerTag", "DataKeeper - getServerType -> " + type + ", " + type.serverAppId);
        return type;
    }

    /**
     * Persists the enum ordinal, so reordering or inserting ServerType constants changes what
     * existing stored values mean.
     */
    public synchronized void setServerType(VideoCaller.ServerType serverType) {
        LogUtil.d("changeServerTag", "DataKeeper - setServerType -> " + serverType + ", " + serverType.serverAppId);
        PreferencesCache.addIntValue("video_app_id", serverType.ordinal());
    }

    /**
     * Returns -1 when never set or after clearRouletteConfigCache; getLastPressedItem treats only
     * 1 as roulette enabled.
     */
    public synchronized int getRouletteConfigCache() {
        int available = PreferencesCache.getIntValue("roulette_available_cache", -1);
        LogUtil.d("rouletteTag", "DataKeeper - getRouletteConfigCache -> " + available);
        return available;
    }

    /**
     * Does work only when the new value differs from the stored one: it reports the experiment
     * group, stores the value, resets the remembered tab and notifies subscribers. Writing the
     * same value again does nothing.
     */
    public synchronized void setRouletteConfigCache(int available) {
        int oldValue = PreferencesCache.getIntValue("roulette_available_cache", -1);
        LogUtil.d("rouletteTag", "DataKeeper - setRouletteConfigCache -> new " + available + ", oldValue " + oldValue);
        // Comparing against the old value, with -1 as the unset default, keeps the analytics event
        // from repeating on every config refresh; the first 0 or 1 after an unset state counts as
        // a change.
        if (oldValue != available) {
            LogUtil.d("rouletteTag", "DataKeeper - setRouletteConfigCache -> value changed");
            String group = "unknown";
            // 0 maps to control, 1 to test, and any other value, including -1, is reported as
            // unknown.
            if (available == 0) {
                group = "control";
            } else if (available == 1) {
                group = "test";
            }
            Bundle bundle = new Bundle();
            bundle.putString("val", group);
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.ROULETTE_EXPERIMENT_GROUP, bundle);

            // Stored before the tab reset and the event post, so getLastPressedItem and any
            // subscriber already read the new value.
            PreferencesCache.addIntValue("roulette_available_cache", available);
            // With -1 stored, getLastPressedItem recomputes the default tab, which for men depends
            // on this roulette value.
            DataKeeper.getInstance().setLastPressedItem(-1);

            // Posting only when a subscriber is registered means no one receives this change
            // later; screens opened afterwards must read the cache themselves.
            if (EventBus.getDefault().hasSubscriberForEvent(UpdateRouletteEvent.class)) {
                LogUtil.d("rouletteTag", "DataKeeper - setRouletteConfigCache -> value changed and subscriber exists -> sending event");
                EventBus.getDefault().post(new UpdateRouletteEvent());
            }
        }
    }

    /**
     * Returns -1 when the face-to-face config has never been stored.
     */
    public synchronized int getFTFConfigCache() {
        int available = PreferencesCache.getIntValue("ftf_available_cache", -1);
        LogUtil.d("faceToFaceTag", "DataKeeper - getFTFConfigCache -> " + available);
        return available;
    }

    /**
     * Same change-only flow as setRouletteConfigCache with the ftf key and FTF event: report group
     * (0 control, 1 test, otherwise unknown), store, reset the remembered tab, post if subscribed.
     */
    public synchronized void setFTFConfigCache(int available) {
        int oldValue = PreferencesCache.getIntValue("ftf_available_cache", -1);
        LogUtil.d("faceToFaceTag", "DataKeeper - setFTFConfigCache -> new " + available + ", oldValue " + oldValue);
        if (oldValue != available) {
            LogUtil.d("faceToFaceTag", "DataKeeper - setFTFConfigCache -> value changed");
            String group = "unknown";
            if (available == 0) {
                group = "control";
            } else if (available == 1) {
                group = "test";
            }

            Bundle bundle = new Bundle();
            bundle.putString("val", group);
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.FTF_EXPERIMENT_GROUP, bundle);

            PreferencesCache.addIntValue("ftf_available_cache", available);
            DataKeeper.getInstance().setLastPressedItem(-1);

            if (EventBus.getDefault().hasSubscriberForEvent(UpdateFTFEvent.class)) {
                LogUtil.d("faceToFaceTag", "DataKeeper - setFTFConfigCache -> value changed and subscriber exists -> sending event");
                EventBus.getDefault().post(new UpdateFTFEvent());
            }
        }
    }

    public synchronized int getMainOfferConfigCache() {
        int available = PreferencesCache.getIntValue("main_offer_available_cache", -1);
        LogUtil.d("mainTag", "DataKeeper - getMainOfferConfigCache -> " + available);
        return available;
    }

    /**
     * Same change-only flow for the main-offer experiment, using its own key, analytics event and
     * UpdateMainOfferEvent.
     */
    public synchronized void setMainOfferConfigCache(int available) {
        int oldValue = PreferencesCache.getIntValue("main_offer_available_cache", -1);
        LogUtil.d("mainTag", "DataKeeper - setMainOfferConfigCache -> new " + available + ", oldValue " + oldValue);
        if (oldValue != available) {
            LogUtil.d("mainTag", "DataKeeper - setMainOfferConfigCache -> value changed");
            String group = "unknown";
            if (available == 0) {
                group = "control";
            } else if (available == 1) {
                group = "test";
            }

            Bundle bundle = new Bundle();
            bundle.putString("val", group);
            AnalyticsDataCollector.sendEventToAll(BaseApplication.getAppContext(), Event.OFFER_EXPERIMENT_GROUP, bundle);

            PreferencesCache.addIntValue("main_offer_available_cache", available);
            DataKeeper.getInstance().setLastPressedItem(-1);

            if (EventBus.getDefault().hasSubscriberForEvent(UpdateMainOfferEvent.class)) {
                LogUtil.d("mainTag", "DataKeeper - setMainOfferConfigCache -> value changed and subscriber exists -> sending event");
                EventBus.getDefault().post(new UpdateMainOfferEvent());
            }
        }
    }

    /**
     * Writes -1 directly, without analytics, tab reset or event; the next setRouletteConfigCache
     * with 0 or 1 then counts as a change and runs the full flow.
     */
    public synchronized void clearRouletteConfigCache() {
        LogUtil.d("rouletteTag", "DataKeeper - clearRouletteConfigCache");
        PreferencesCache.addIntValue("roulette_available_cache", -1);
    }
}
