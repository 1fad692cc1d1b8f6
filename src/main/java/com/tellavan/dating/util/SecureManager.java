/*
 * Derives a device identifier from ANDROID_ID with an md5 of a fixed suffix appended, and builds
 * md5 request signatures from that identifier, an optional client id and timestamp, and a salt.
 * init must run first, or getAndroidId has no computed value to fall back on. getAndroidId prefers
 * a non-empty "pref_android_id" from PreferencesCache over the computed value, so the signatures
 * follow whichever id it returns.
 */
package com.tellavan.dating.util;

import android.content.Context;
import android.provider.Settings;

import com.tellavan.dating.data.orm.PreferencesCache;

public class SecureManager {

    private static String androidId;
    private static String androidIdMd5;

    private static final String selfPart = "taboo";
    private static final String secureSolt = "SECURE_SALT_PLACEHOLDER";

    public static void init(Context context) {
        String temp = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        temp += Helper.md5(selfPart);
        androidId = temp;
        androidIdMd5 = Helper.md5(temp + secureSolt);
    }

    public static String getAndroidId() {
        String androidIdHard = androidId;
        String androidIdKeep = PreferencesCache.getString("pref_android_id");
        if (androidIdKeep != null && !androidIdKeep.isEmpty()) return androidIdKeep;
        return androidIdHard;
    }

    private static String getAndroidIdMd5() {
        return Helper.md5(getAndroidId() + secureSolt);
    }

    public static String getSignature(String client_id, String timestamp_hex) {
        String ts_code = getAndroidIdMd5();
        // When either argument is null the signature covers only the identifier and the salt.
        // Otherwise all four parts are joined in order before hashing.
        if (client_id == null || timestamp_hex == null) {
            return ts_code;
        } else {
            return Helper.md5(getAndroidId() + client_id + timestamp_hex + secureSolt);
        }
    }
}
