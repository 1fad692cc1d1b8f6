/*
 * Gathers constant request settings for two backends, each with an endpoint, a configuration id
 * and a referrer, plus shared values: a default server language, a user-agent string, a timeout in
 * seconds, language codes with translations and the numeric error codes the server returns.
 * serverAddress lets a Java system property replace whichever endpoint a caller passes in.
 */
package com.tellavan.dating.api;

public class ApiConfig {
    /*TELLAVAN*/
    static final String END_POINT = "https://dating-app.example";
    static final String CONF_ID = "android_taboo2";
    static final String REFERRER = "dating-app.example";
    static final String DEFAULT_SERVER_LANG = "en";
    static final String USER_AGENT = "Android_Taboo2_Phone_";

    /*VIDEOLINE*/
    static final String END_POINT_VL = "https://calls-app.example";
    static final String CONF_ID_VL = "android_videoline";
    /**
     * Public, unlike the package-private endpoint constants around it, so code outside this
     * package can read the timeout.
     */
    public static final int RETROFIT_TIME_OUT_SEC = 60;
    static final String REFERRER_VL = "calls-app.example";

    /**
     * The one setting for the server addresses: the Java system property "dating.server" (e.g.
     * https://127.0.0.1:8443/ for the stand-in server) replaces the given address; unset, the
     * address given is used.
     */
    public static String serverAddress(String address) {
        // The property is read on every call, so changing it at run time affects later calls; when
        // it is unset the argument comes back unchanged, null included.
        return System.getProperty("dating.server", address);
    }

    public static final String[] HAS_TRANSLATIONS = {"ru", "de", "en", "es", "fr", "it", "tr", "ja", "ko", "uk", "zh", "us",
            "au", "nl", "pt", "fi", "fil", "sv", "th", "ar", "tl", "hi", "ca", "id", "in", "cs", "da", "nl",
            "fi", "el", "iw", "he", "hu", "no", "pl", "sk", "vi"};

    //response error codes implemented on the server
    public static class ErrorCodes {
        /**
         * WebCallback.isServerDenied switches on these codes: 0, 19, 7, 8, 9, 12, 16 and 17 pass
         * as success, 500 goes to onFailure, 11 and 15 mark the user blocked, and any other code
         * opens the reload screen.
         */
        public static final int UNKNOWN_ERROR = -1;
        public static final int WORKS_ON_SERVER = 1000;
        public static final int ERR_CODE_NONE = 0;
        public static final int ERR_CODE_ALREADY_EXISTS = 19;
        public static final int ERR_CODE_NOT_FOUND = 3;
        public static final int ERR_CODE_ACCESS_DENIED = 7;
        public static final int ERR_CODE_INVALID_REQUEST = 8;
        public static final int ERR_CODE_INVALID_PARAM = 9;
        public static final int ERR_CODE_OPERATION_NOT_PERMITTED = 10;
        public static final int ERR_CODE_BLOCKED = 11;
        public static final int ERR_CODE_VIP_REQUIRED = 12;
        public static final int ERR_CODE_DELETED = 15;
        public static final int ERR_CODE_TARGET_BLOCKED = 16;
        public static final int ERR_CODE_TARGET_DELETED = 17;
        public static final int ERR_CODE_PAYMENT_REQUIRED = 18;
        public static final int ERR_CODE_PARTYMEET_REQUIRED = 20;
        public static final int ERR_CODE_IMAGE_TOO_SMALL = 21;
        public static final int ERR_CODE_RATELIMIT = 22;
        public static final int ERR_CODE_GEO_NOT_FOUND = 23;
        public static final int ERR_CODE_INVALID_PAYMENT = 24;
        public static final int ERR_CODE_PAYMENT_FOR_SPOTLIGHT_REQUIRED = 25;
        public static final int ERR_CODE_PROFILE_PHOTO_IS_ABSENT = 26;
        public static final int ERR_CODE_INTERNAL_SERVER_ERROR = 500;
        public static final int CONNECTION_GONE = 100;
    }
}
