/*
 * Collects the string keys, integer codes and fixed values that other code reads by name: Android
 * request codes, screen names, push type codes and payload keys, server JSON field names, extra
 * keys, shared-preference keys, date patterns, user limits and billing product ids. Nearly all are
 * static final compile-time constants, which Java inlines into each class that uses them, so a
 * changed value only takes effect in classes recompiled against it. DEVELOPER_MODE and the
 * PoolingTypes strings are plain mutable statics instead, one copy shared by the whole process.
 * The only logic is Model.getTraditionLookFor, which maps a gender code to its counterpart.
 * Several constants in different groups hold the same string and so name the same field or entry.
 */
package com.tellavan.dating.config;

/**
 * This class includes constants using in the application.
 * Use grouping from the related inner static class when adding value
 */
public class Constants {

    // ############## DEVELOPER ##############
    public static boolean DEVELOPER_MODE = false;
    // ############## ANDROID ##############
    public static final int REQUEST_READ_PHONE_STATE = 1;
    /**
     * Together with REQUEST_READ_PHONE_STATE above and REQUEST_CHECK_SETTINGS and
     * PERMISSION_REQUEST_CODE below, these request codes take each value from 1 to 10 exactly
     * once, so a result or permission callback that switches on the code can tell them apart; a
     * new code needs a value outside that set.
     */
    public static final int REQUEST_IMAGE_PERMISSONS = 2;
    public static final int REQUEST_LOCATION_PERMISSION = 4;
    public static final int ACTIVITY_FOR_RESULT_WITH_TRIAL = 8;
    public static final int COMMON_ANDROID_SETTINGS = 5;
    public static final int CHOOSE_HEIGHT_DIALOG = 7;
    public static final int ACTIVITY_FOR_RESULT_CHOOSE_SUB = 9;
    public static final int ACTIVITY_FOR_RESULT_BILLING_SETTINGS = 10;
    public static final int REQUEST_CHECK_SETTINGS = 3;
    public static final String APP_TAG = "appTag";
    public static final String SPOTLIGHT_ACTIVITY = "activity";
    public static final String MATCH_TAG = "matchTag";
    public static final String DO_VIEW_TAG = "doViewTag";
    public static final String URL_TAG = "urlTag";
    public static final String PAGINATION_TAG = "paginationTag";
    public static final String ERROR_TAG = "errorTag";
    public static final String DISTANCE_TAG = "distanceTag";
    public static final String WEB_CALLBACK_TAG = "webCallbackTag";
    public static final String STORAGE_CONFIG = "storageConfig";
    /**
     * 6 fills the gap between 5 and 7 in the request-code set.
     */
    public static final int PERMISSION_REQUEST_CODE = 6;

    // ############## SCREENS ##############
    public static final String SCREEN_CHAT = "screen_chat";
    public static final String SCREEN_CHATS = "screen_chats";
    public static final String SCREEN_OTHER_PROFILE = "screen_other_profile";
    public static final String SCREEN_VIDEO_CALL = "screen_video_call";
    /**
     * Its value carries the same screen_ prefix as the SCREEN_ constants above, even though its
     * name lacks it.
     */
    public static final String TAP_TO_CHAT = "screen_tap_to_chat";

    // ############## SKIP FLAGS ##############
    public static final int SKIP_HIDDEN_NO = 0;
    /**
     * Both skip pairs encode no as 0 and yes as 1, so each flag works as a boolean held in an int.
     */
    public static final int SKIP_HIDDEN_YES = 1;
    public static final int SKIP_TARGET_NO = 0;
    public static final int SKIP_TARGET_YES = 1;

    // ############## CIRCLE TRIAL ##############
    public static final String USE_TRIAL = "use_trial";

    // ############## Server ##############
    public static final String WAS_REGISTER_TRY = "wasRegTry";
    /**
     * Paired value for the WAS_REGISTER_TRY key; a comparison must match this lowercase string
     * exactly.
     */
    public static final String WAS_REGISTER_TRY_YES = "yes";

    // ############## JSON DEEP LINK ##############
    public static final String KEY_FROM = "from";
    public static final String KEY_FTF = "ftf";
    /**
     * Holds the same string as Push.PARAM_TYPE; the two are separate constants, so editing one
     * leaves the other unchanged.
     */
    public static final String KEY_TYPE = "type";

    /**
     * Pattern letters as read by SimpleDateFormat and DateTimeFormatter: HH is the 24-hour clock,
     * MMM a locale-dependent month abbreviation, SSS milliseconds. Several names share one pattern
     * string but stay separate, so one can change without touching the others.
     */
    public static class DatePatterns {
        public static final String INPUT_BALANCE_DATE = "yyyy-MM-dd HH:mm:ss";
        public static final String OUTPUT_BALANCE_DATE = "dd MMM";
        /**
         * Milliseconds follow a colon rather than a dot, so text with a dot before the
         * milliseconds does not parse with this pattern.
         */
        public static final String OUTPUT_BALANCE_MS_DATE = "yyyy-MM-dd HH:mm:ss:SSS";
        public static final String OUTPUT_BALANCE_PART_DATE = "yyyy-MM-dd";
        public static final String OUTPUT_BALANCE_PAYOUT_TIME = "dd.MM.yyyy HH:mm";
        public static final String OUTPUT_BALANCE_TIME = "HH:mm";
        public static final String PATTERN_CALLER_STAT = "yyyy-MM-dd";
        public static final String PATTERN_MESSAGE_UPDATED = "yyyy-MM-dd HH:mm:ss";
        public static final String PATTERN_PAID_TILL_TS = "yyyy-MM-dd HH:mm:ss";
        /**
         * Has no year field, so text parsed with it carries no year of its own.
         */
        public static final String SERVER_GMT_DATE = "dd MMM HH:mm";
    }

    /**
     * Type codes run from 0 to 19 with no constant for 12; a received type that is not listed here
     * matches none of them.
     */
    public static class Push {
        public static final int PUSH_TYPE_NONE = 0;
        public static final int PUSH_TYPE_MESSAGE = 1;
        public static final int PUSH_TYPE_LIKES = 2;
        public static final int PUSH_TYPE_VIEWS = 3;
        public static final int PUSH_TYPE_GEO_CHAT_NEW_CHAT = 4;
        public static final int PUSH_TYPE_GEO_CHAT_NEW_MESSAGE = 5;
        public static final int PUSH_TYPE_CUSTOM = 6;
        public static final int PUSH_TYPE_SPOTLIGHT = 7;
        public static final int PUSH_TYPE_MATCH = 8;
        public static final int PUSH_TYPE_CHAT_ONLINE = 9;
        public static final int PUSH_TYPE_MATCH_ONLINE = 10;
        public static final int PUSH_TYPE_SPOTLIGHT_NEAR = 11;
        public static final int PUSH_TYPE_SPOTLIGHT_COORDINATES = 13;
        public static final int PUSH_TYPE_SPOTLIGHT_EXPIRED = 14;
        public static final int PUSH_TYPE_PHOTO_REJECTED = 15;
        public static final int PUSH_TYPE_SPOTLIGHT_NEEDED = 16;
        public static final int PUSH_TYPE_VIDEOCALL = 17;
        public static final int PUSH_TYPE_AUDIOCALL = 18;
        public static final int PUSH_TYPE_REMIND_VIP = 19;

        /**
         * Key names of push payload fields; PARAM_CHANNEL holds the same string as
         * JsonFiends.JSON_CHANNEL.
         */
        public static final String PARAM_TYPE = "type";
        public static final String PARAM_PID = "pid";
        public static final String PARAM_SENDER = "sender";
        public static final String PARAM_MESSAGE = "msg"; // текст сообщения
        public static final String PARAM_AVATAR = "ava_url"; // прямая ссылка на аватар отправителя
        public static final String PARAM_CHANNEL = "channel"; // канал
        public static final String PARAM_SOUND = "sound"; // звуковой файл: встроенный или прямая ссылка на скачку mp3 файла
        public static final String PARAM_EXP_TS = "expiration_ts";
        public static final String PARAM_TIMESTAMP = "messagetimestamp";
        public static final String PARAM_NOTIFICATION = "isStartedFromNotification";
    }

    // ############## PHOTO ##############
    public static final String PHOTO_URL = "foto_url";

    //####### MAIN SPOTLIGHT CONTACT FIELDS #############
    public static final String PROFILE_FIELD_AGE = "age";
    public static final String PROFILE_FIELD_GENDER = "gender";
    public static final String PROFILE_FIELD_NAME = "name";
    /**
     * The value hheight is the same string as HHEIGHT_ARRAY in the preference keys below.
     */
    public static final String PROFILE_FIELD_HEIGHT = "hheight";

    //###########  URLS ###########
    public static final String AUDIO_PREFIX = "https://";
    /**
     * Both prefixes are the same scheme string; they are independent constants, so changing one
     * leaves the other as it is.
     */
    public static final String PHOTO_PREFIX = "https://";

    //###########  KEYS IN SHARED PREFERENCES ###########
    public static final String OPTIONS = "options";
    /**
     * These unprefixed keys differ from the pref_-prefixed ones in PrefFields, so
     * PHOTO_API_PATH_KEY and PrefFields.PREF_PHOTO_PATH_KEY name different entries; OPTIONS,
     * though, equals PrefFields.PREF_OPTIONS.
     */
    public static final String AUDIO_API_PATH_KEY = "audio_write_server";
    public static final String PHOTO_API_PATH_KEY = "photo_write_server";
    public static final String SUPPORT_URL = "support_url";
    public static final String SUPPORT_EMAIL = "support_email";
    public static final String TERMS_API_PATH_KEY = "terms_url";
    public static final String PRIVACY_API_PATH_KEY = "privacy_url";
    public static final String HHEIGHT_ARRAY = "hheight";

    //###### OTHER CONSTANTS ############
    public static final String MARKET_START_PART_STRING = "market://details?id=";
    /**
     * -1 can never be a list position, so it stands apart from every valid height entry.
     */
    public static final int NON_VALID_HEIGHT_ID = -1;
    public static final int SPOTLIGHT_DISTANCE = 1000000;
    /**
     * Distinct view types 0 and 1 let a RecyclerView adapter tell regular rows from the loading
     * row, and RecyclerView only reuses a view for an item of the same type.
     */
    public static final int RECYCLER_VIEW_TYPE_ITEM = 0;
    public static final int RECYCLER_VIEW_TYPE_LOADING = 1;

    // Common fields of server`s json
    public static class JsonFiends {
        /**
         * Field names of server JSON. A few entries sit beside a key as values rather than keys,
         * such as CATEGORY_GIFT and CATEGORY_ROULETTE next to JSON_CATEGORY. JSON_USER_ID and
         * JSON_DEEP_LINK_USER_ID share user_id, so one JSON object cannot hold both with different
         * values.
         */
        public static final String JSON_DEFAULT_AGGREGATOR = "default_aggregator";
        public static final String JSON_PAY = "pay";
        public static final String JSON_REFERRER = "affiliate_ref";
        public static final String JSON_DEVICE_ID = "android_id";
        public static final String JSON_USER_ID = "user_id";
        public static final String JSON_TOKEN = "push_id";
        public static final String PUSH_TOKEN_ANDROID_ID = "android"; // this one for android
        /**
         * id is also the value of JSON_MEETING_TO_UPDATE_ID, so both constants address the same
         * field of any object they are used on together.
         */
        public static final String JSON_PUSH_TOKEN_PLATFORM_ID = "id";
        public static final String JSON_CHANNEL = "channel";
        public static final String JSON_DURATION = "duration";
        public static final String JSON_PHOTO_ID = "photo_id";
        public static final String JSON_PHOTO_DELETE = "photo_delete";
        public static final String JSON_NAME = "name";
        public static final String JSON_UPDATE = "update";
        public static final String JSON_CATEGORY  = "category";
        public static final String CATEGORY_GIFT  = "gift";
        public static final String CATEGORY_ROULETTE  = "call_time";
        public static final String JSON_CHANNEL_ID = "channel_id";
        public static final String JSON_MESSAGE = "message";
        public static final String JSON_MESSAGE_ID = "message_id";
        public static final String JSON_UPDATE_GEO_POSITION = "geo";
        public static final String JSON_REMOVE = "remove";
        public static final String JSON_TO_ID = "to_id";
        public static final String JSON_REASON = "reason";
        public static final String JSON_VOTE = "vote";
        public static final String JSON_TO_USER_ID = "to_user_id";
        public static final String JSON_FINISHED = "finished";
        public static final String JSON_SETTINGS = "settings";
        public static final String JSON_AVATAR_ID = "avatar_id";
        public static final String JSON_DEEP_LINK_USER_ID = "user_id";
        public static final String JSON_DEEP_LINK_SECRET = "secret";
        public static final String JSON_DEEP_LINK_BIND = "bind";
        public static final String JSON_DEEP_LINK_TIMEZONE = "timezone";
        public static final String JSON_GOOGLE_SKU_ID = "sku";
        /**
         * token here is a different key from JSON_TOKEN, whose value is push_id.
         */
        public static final String JSON_GOOGLE_PURCHASE_TOKEN = "token";
        public static final String JSON_PURCHASE_ITEM_ID = "purchase_item_id";
        public static final String JSON_PARAMS = "params";
        public static final String JSON_ORDER_ID = "order_id";
        public static final String JSON_GIFT_ID = "gift_id";
        public static final String JSON_AUDIO_ID = "audio_id";
        public static final String JSON_USER_ID_TO = "user_id_to";
        public static final String JSON_USER_ID_FROM = "user_id_from";
        public static final String JSON_CANCELED = "canceled";

        public static final String PURCHASE_ITEM_ROULETTE = "video_call_roulette";

        public static final String JSON_EXTRA = "extra";

        // meeting creation fields
        public static final String JSON_CREATE_MEETING_LAT = "lat";
        public static final String JSON_CREATE_MEETING_LNG = "lng";
        public static final String JSON_CREATE_MEETING_WANTS = "party_about_list";
        public static final String JSON_CREATE_MEETING_DESCRIPTION = "party_about";
        public static final String JSON_CREATE_MEETING_GENDER_LOOK_FOR = "look_for";
        public static final String JSON_CREATE_MEETING_AGE_FROM = "age_from";
        public static final String JSON_CREATE_MEETING_AGE_TO = "age_to";

        /**
         * The query coordinates reuse lat and lng, the same strings as the meeting-creation keys,
         * so both requests name location fields identically.
         */
        public static final String JSON_GET_MEETINGS_LAT = "lat";
        public static final String JSON_GET_MEETINGS_LNG = "lng";

        public static final String JSON_TEXT = "text";

        public static final String JSON_MEETING_MASTER = "master";
        /**
         * Same string as JSON_PUSH_TOKEN_PLATFORM_ID.
         */
        public static final String JSON_MEETING_TO_UPDATE_ID = "id";
    }

    /**
     * These event names are static but not final, so any code may reassign one at runtime and
     * every later comparison sees the new string; not being compile-time constants, they also
     * cannot serve as switch case labels.
     */
    public static class PoolingTypes {
        public static String NET_NAME_EVENT_NEWCONTACT = "newcontact";
        public static String NET_NAME_EVENT_LIKE = "like";
        public static String NET_NAME_EVENT_VIEW = "view";
        public static String NET_NAME_EVENT_MESSAGE = "message";
        public static String NET_NAME_EVENT_MESSAGE_CHANGED = "messagechanged";
        public static String NET_NAME_EVENT_MATCH = "match";
        public static String NET_NAME_EVENT_UPDATECOUNTERS = "updatecounters";
        public static String NET_NAME_EVENT_CONTACTCHANGED = "contactchanged";
        public static String NET_NAME_EVENT_VIPACTIVATED = "vipactivated";
        public static String NET_NAME_EVENT_UPDATE_USER = "userupdated";
        public static String NET_NAME_EVENT_NEWSPOTLIGHT = "newspotlight";
    }

    /**
     * Extra keys are case-sensitive, so POSITION, PHOTO_ID and GALLERY_IN_CHAT must be read with
     * these exact upper-case strings, unlike the camel-case keys around them.
     */
    public static class Extraz {

        // ############## EXTRAZ ##############
        public static final String EXTRA_USER = "currentUser";
        public static final String EXTRA_MEETING = "currentMeeting";
        public static final String EXTRA_USER_ID = "currentUserId";
        public static final String EXTRA_USER_IS_MALE = "currentUserIsMale";
        public static final String EXTRA_CONTACT = "contact";
        public static final String EXTRA_URL = "url";
        public static final String EXTRA_POSITION = "POSITION";
        public static final String EXTRA_PHOTO_ID = "PHOTO_ID";
        public static final String EXTRA_GALLERY_IN_CHAT = "GALLERY_IN_CHAT";
        public static final String EXTRA_RESTART_APP_ON_DELETE = "restart_application_on_delete_profile";
        public static final String EXTRA_BACK_ON_PROFILE = "backOnProfile";
        public static final String EXTRA_GALLERY_LOOK = "galleryLook";
        public static final String EXTRA_SHOW_TRIAL = "showTrial";
        public static final String EXTRA_CAN_CLOSE_SUBSCRIPTION_SCREEN = "can_close_subscription_screen";

    }

    public static class Model {
        public static final String GENDER_MALE = "M";
        public static final String GENDER_FEMALE = "F";
        public static final String GENDER_UNDEFINED = "U";

        /**
         * Returns the counterpart gender code: M gives F, F gives M, and any other string,
         * including U or a lowercase m, gives U. A null argument throws NullPointerException,
         * since equals is called on it.
         */
        public static String getTraditionLookFor (String myGender){
            if (myGender.equals(Model.GENDER_MALE)) return Model.GENDER_FEMALE;
            else if (myGender.equals(Model.GENDER_FEMALE)) return Model.GENDER_MALE;
            else return Model.GENDER_UNDEFINED;
        }
    }

    //###########  COMMON STRINGS ############
    public static class PrefFields {
        /**
         * The package-style string is distinct from every key below, so it cannot collide with one
         * of them.
         */
        public static final String PREFERENCE_FILE_KEY = "com.tellavan.dating.config.pref";
        public static final String PREF_ID = "pref_id";
        public static final String PREF_USER_ID = "pref_user_id";
        public static final String PREF_PROFILE = "pref_profile";
        public static final String PREF_SECRET = "pref_secret";
        public static final String PREF_SIG = "pref_signature";
        public static final String PREF_COOKIE = "pref_cookie";
        public static final String PREF_COOKIE_LIST = "pref_cookie_list";
        public static final String PREF_ANDROID_ID = "pref_android_id";
        public static final String PREF_PHOTO_PATH_KEY = "pref_photo_write_server";
        public static final String PREF_AUDIO_PATH_KEY = "pref_audio_write_server";
        public static final String PREF_PRIVACY_URL = "pref_privacy_url";
        public static final String PREF_TERMS_URL = "pref_terms_url";
        public static final String PREF_SUPPORT_URL = "pref_support_url";
        public static final String PREF_HHEIGHT_ARRAY = "pref_hheight_array";
        /**
         * PREF_OPTIONS and PREF_PHOTO_URL hold the same strings as the top-level OPTIONS and
         * PHOTO_URL, so in one preference file each pair reads and writes the same entry.
         */
        public static final String PREF_OPTIONS = "options";
        public static final String PREF_USE_LAST_CHANCE = "use_last_chance_vip";
        public static final String PREF_PHOTO_URL = "foto_url";
        public static final String PREF_DEEP_LINK_USER_ID = "deep_user_id";
        public static final String PREF_DEEP_LINK_SECRET = "deep_secret";
        public static final String PREF_PURCHASE_STR_VALUE_FOR_1_MONTH = "pref_strValueFor1Month";
        public static final String PREF_PURCHASE_STR_VALUE_FOR_6_MONTH = "pref_strValueFor6Month";
        public static final String PREF_PURCHASE_STR_VALUE_FOR_7_DAYS = "pref_strValueFor7Days";
        public static final String PREF_PURCHASE_STR_MONTHLY_PAYMENT_FOR = "pref_strMonthlyPaymentFor";
    }

    /**
     * STATUS_NONE is 0, so an int field that was never assigned already reads as no request.
     */
    public static class PhotoHiddenStatuses {
        public static final int STATUS_NONE = 0;
        public static final int STATUS_REQUESTED = 1;
        public static final int STATUS_ALLOWED = 2;
        public static final int STATUS_DISALLOWED = 3;
    }

    /**
     * These values overlap with PhotoHiddenStatuses, where 0 and 1 also occur, so a bare int does
     * not tell which set it belongs to.
     */
    public static final int PHOTO_PUBLIC = 0;
    public static final int PHOTO_HIDDEN = 1;

    public static final int VIEWS_FIX_EMPTY_COUNT = 5;
    public static final int VIEWS_FIX_EMPTY_VIEWS_COUNT = 7;

    /**
     * Each default lies inside its range: heights 160 and 170 within 100 to 300, ages 18 and 25
     * within 18 to 80, with the female age default equal to the minimum. The per-gender bounds are
     * separate literals equal to HEIGHT_MIN, HEIGHT_MAX, AGE_MIN and AGE_MAX, so changing a shared
     * bound leaves the gendered ones as they were.
     */
    public static class UserParams {
        public static final int HEIGHT_MIN_FEMALE = 100;
        public static final int HEIGHT_MIN_MALE = 100;
        public static final int HEIGHT_CURRENT_FEMALE = 160;
        public static final int HEIGHT_CURRENT_MALE = 170;
        public static final int HEIGHT_MAX_FEMALE = 300;
        public static final int HEIGHT_MAX_MALE = 300;

        public static final int HEIGHT_CENTER_ID = 28;

        public static final int HEIGHT_MIN = 100;
        public static final int HEIGHT_MAX = 300;

        public static final int AGE_MIN_FEMALE = 18;
        public static final int AGE_MIN_MALE = 18;
        public static final int AGE_CURRENT_FEMALE = 18;
        public static final int AGE_CURRENT_MALE = 25;
        public static final int AGE_MAX_FEMALE = 80;
        public static final int AGE_MAX_MALE = 80;

        public static final int AGE_MIN = 18;
        public static final int AGE_MAX = 80;
    }

    public static class AppConfig {
        /**
         * Float blur strengths; the male value of 20 is ten times the female value of 2.
         */
        public static final float BLUR_FEMALE_MEETINGS = 2f;
        public static final float BLUR_MALE_CONGRATULATIONS = 20f;
    }

    public static class ApiKeys {
        public static final String REVENUE_CAT_API_KEY = "YOUR_REVENUE_CAT_API_KEY";
    }

    public static final int MAX_LIKES_COUNT_FOR_POPUP = 10;

    public static class BillingPurchase {

        /**
         * The number in each constant name matches the number in its product id string.
         */
        public static final String INAPP_100_CRYSTALS = "credits100";
        public static final String INAPP_250_CRYSTALS = "credits250";
        /**
         * A product id of its own, credits250promo, distinct from credits250 above.
         */
        public static final String INAPP_250_PROMO_CRYSTALS = "credits250promo";
        public static final String INAPP_550_CRYSTALS = "credits550";
        public static final String INAPP_1150_CRYSTALS = "credits1150";
        public static final String INAPP_1250_CRYSTALS = "credits1250";
        public static final String INAPP_2550_CRYSTALS = "credits2550";
        public static final String INAPP_2750_CRYSTALS = "credits2750";
        public static final String INAPP_7250_CRYSTALS = "credits7250";
        public static final String INAPP_16000_CRYSTALS = "credits16000";

        /**
         * The week subscription with a seven-day trial has its own id, separate from the plain
         * week id.
         */
        public static final String PRODUCT_SUBS_WEEK = "vip_subs_week";
        public static final String PRODUCT_SUBS_WEEK_7_DAY_TRIAL = "vip_subs_new_week_with_7_day_trial";
        public static final String PRODUCT_SUBS_MONTH = "vip_subs_month";
        public static final String PRODUCT_SUBS_6_MONTH = "vip_subs_6_months";

        public static final String LICENSE_BILLING_KEY = "YOUR_LICENSE_BILLING_KEY";
    }
}
