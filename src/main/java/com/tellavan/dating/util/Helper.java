/*
 * Static helpers for an Android app: string checks and MD5 hex digests, clickable text spans,
 * clipboard, support mail and browser intents, display and unit math, Parcel and Bundle copies,
 * and small formatting and random utilities. Most methods are independent and stateless. Several
 * read global state instead of taking it as a parameter: the application context from
 * BaseApplication, cached preferences, the signed-in user from DataKeeper, and system display
 * metrics. The intent helpers also need a valid Context for startActivity.
 */
package com.tellavan.dating.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;

import com.tellavan.dating.R;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.data.orm.DataKeeper;
import com.tellavan.dating.data.orm.PreferencesCache;
import com.tellavan.dating.model.ClickSpan;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.WebViewActivity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

public class Helper {
    public static final String HELPER_TAG = "helperTag";

    public static boolean isNotEmptyNull(String param) {
        return param != null && !param.isEmpty();
    }

    public static boolean isTextMessage(String text) {
        // The trim check makes whitespace-only input such as "  " count as not a message, while
        // null and "" fail the first check.
        return isNotEmptyNull(text) && isNotEmptyNull(text.trim());
    }

    /**
     * The result is the lower-case hex MD5 of the platform-default bytes of s; if MD5 is
     * unavailable, s itself is returned unchanged.
     */
    public static String md5(String s) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            BigInteger bigInt = new BigInteger(1, messageDigest);
            // BigInteger drops leading zero bytes, so %032x pads back to the full 32 hex digits of
            // a 16-byte digest.
            return String.format("%032x", bigInt);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return s;
    }

    /**
     * Gives the same 32-digit lower-case hex as md5, built byte by byte, but returns null instead
     * of the input when MD5 is unavailable.
     */
    public static final String md52(final String s) {
        final String MD5 = "MD5";

        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance(MD5);
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < messageDigest.length; i++) {
                // Masking with 0xFF turns a negative byte such as -1 into 255, giving "ff" rather
                // than a sign-extended "ffffffff".
                String h = Integer.toHexString(0xFF & messageDigest[i]);

                // Single-digit values are left-padded, so byte 0x0A becomes "0a" and every byte
                // adds exactly two characters.
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns the fallback none both for a null context and for any lookup failure, so callers
     * always get a value.
     */
    public static String getVersionName(Context context, String none) {
        if(context == null) {
            return none;
        }

        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            LogUtil.e("appTag", "e = " + e);
            LogUtil.e(HELPER_TAG, "e = " + e);
            return none;
        }
    }

    /**
     * headerText must occur inside value; the span covers its first occurrence, and value is
     * expected to hold the same text as spannable so the indexes line up.
     */
    public static SpannableString generateSpanClick(SpannableString spannable,
                                                    Context context, Class<?> clazz,
                                                    String key, String text, String value, String headerText) {
        ClickSpan clickSpan = new ClickSpan(context, clazz, key, text);
        int startSpan = value.indexOf(headerText);
        spannable.setSpan(clickSpan,
                startSpan, startSpan + headerText.length(),
                (Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));
        return spannable;
    }

    /**
     * Same as generateSpanClick except that ClickSpan gets an extra false argument.
     */
    public static SpannableString generateSpanClickNoUnderline(SpannableString spannable,
                                                    Context context, Class<?> clazz,
                                                    String key, String text, String value, String headerText) {
        ClickSpan clickSpan = new ClickSpan(context, clazz, key, text, false);
        int startSpan = value.indexOf(headerText);
        spannable.setSpan(clickSpan,
                startSpan, startSpan + headerText.length(),
                (Spannable.SPAN_EXCLUSIVE_EXCLUSIVE));
        return spannable;
    }

    /**
     * Every item is followed by a comma, so [1, 2] yields "1,2," and an empty list yields "".
     */
    public static <T> String logItem(List<T> items){
        StringBuilder sb = new StringBuilder();
        for (T i: items) {
            sb.append(i);
            sb.append(",");
        }

        LogUtil.d(HELPER_TAG, "list = " + sb.toString());

        return sb.toString();
    }

    public static void copyToClipboard(Context context, String label, String text){
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        // A null service leaves the clipboard unchanged, and any exception from setPrimaryClip is
        // logged and swallowed.
        if (clipboard != null) {
            try {
                clipboard.setPrimaryClip(clip);
            } catch (Exception e){
                LogUtil.e(HELPER_TAG, "clipboard.setPrimaryClip(clip) error: " + e);
            }
        }
    }

    /**
     * Each user becomes one "id, name, age" line, but a null entry appends "null user" with no
     * newline, so it runs into the next entry.
     */
    public static String convertUsersToString(Collection<User> users) {
        StringBuilder sb = new StringBuilder();

        for(User user : users) {
            if(user == null) {
                sb.append("null user");
            } else {
                sb.append(user.getId());
                sb.append(", ");
                sb.append(user.getName());
                sb.append(", ");
                sb.append(user.getAge());
                sb.append("\n");
            }
        }

        return sb.toString();
    }

    /**
     * The varargs are read as key/value pairs, for example ("id", "7", "tab", "chat"). A pair with
     * a null or empty side is skipped, and an odd trailing key is ignored because the loop stops
     * at length - 1.
     */
    public <T extends Activity> void startAct(Context context, Class<T> clazz, String... bundles) {
        Intent intent = new Intent(context, clazz);

        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TOP reuses an
        // existing instance by clearing the activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if(bundles != null) {
            for (int i = 0; i < bundles.length - 1; ) {
                if (bundles[i] != null && bundles[i].length() > 0 &&
                        bundles[i + 1] != null && bundles[i + 1].length() > 0) {
                    intent.putExtra(bundles[i], bundles[i + 1]);
                }
                i += 2;
            }
        }

        LogUtil.d(HELPER_TAG, "intent = " + intent);
        context.startActivity(intent);
    }

    public static void startUrlInBrowser(Context context, String sUrl) {
        LogUtil.d("urlTag", "Opening url: " + sUrl);

        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", sUrl);
        context.startActivity(intent);
    }

    /**
     * The stored support value is used as a mail recipient. The subject gets the current user's
     * id, or nothing when no user is stored.
     */
    public static void startSupportUrl(Context context) {
        String link = PreferencesCache.getString("pref_support_url");

        if (!link.isEmpty()) {
            LogUtil.d(HELPER_TAG, "go to: " + link);

            User user = DataKeeper.getInstance().getUserSelf();

            String subjectUserId = "";

            if (user != null) {
                subjectUserId = user.getId();
            }

            String messageUserHeader = "Customer Care Taboo ";

            final Intent sendIntent = new Intent(android.content.Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("mailto:"));
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{link});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, messageUserHeader + subjectUserId);

            // Checking for a handler first shows a toast instead of starting an intent that
            // nothing on the device can handle.
            if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(sendIntent);
            } else {
                MessageHelper.toastLong(R.string.support_mail_not_configured);
            }
        } else {
            MessageHelper.toastLong(R.string.str_my_profile_system_row_names_support_service_error);
        }
    }

    /**
     * Works like startSupportUrl, but the caller supplies the id for the subject, so it does not
     * depend on a signed-in user.
     */
    public static void startSupportUrlBlocked(Context context, String userId) {
        String link = PreferencesCache.getString("pref_support_url");

        if (!link.isEmpty()) {
            LogUtil.d(HELPER_TAG, "go to: " + link);

            String subjectUserId = userId;

            String messageUserHeader = "Blocked or deleted account - Yboo Android - id: ";

            final Intent sendIntent = new Intent(android.content.Intent.ACTION_SENDTO);
            sendIntent.setData(Uri.parse("mailto:"));
            sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{link});
            sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, messageUserHeader + subjectUserId);

            if (sendIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(sendIntent);
            } else {
                MessageHelper.toastLong(R.string.support_mail_not_configured);
            }
        } else {
            MessageHelper.toastLong(R.string.str_my_profile_system_row_names_support_service_error);
        }
    }

    /**
     * Nothing happens when the preference is empty; otherwise the link opens in the in-app
     * WebViewActivity.
     */
    public static void startPhotoUrl(Context context) {
        String link = PreferencesCache.getString("foto_url");

        if (!link.isEmpty()) {
            Helper.startUrlInBrowser(context, link);
            LogUtil.d(HELPER_TAG, "go to: " + link);
        }
    }

    /**
     * @return string duration like HH (hour), MM (minute), SS (second)
     */
    public static String longToDurationString(long duration) {
        long seconds;
        long minutes;
        long hours;

        // Input is in seconds. For example, 3725 gives 5 seconds with 62 left, then 2 minutes with
        // 1 left, then 1 hour, formatted as "01:02:05".
        seconds = duration % 60;
        duration = duration / 60;

        minutes = duration % 60;
        duration = duration / 60;

        // Hours are not wrapped at 24, so 90000 seconds formats as "25:00:00".
        hours = duration;
        //format like HH (hour), MM (minute), SS (second) - 00:00:00
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static int getDisplayWidth() {
        Resources mResources = BaseApplication.getAppContext().getResources();
        return mResources.getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight() {
        Resources mResources = BaseApplication.getAppContext().getResources();
        return mResources.getDisplayMetrics().heightPixels;
    }

    public static int getMinDisplaySide() {
        int w = getDisplayWidth();
        int h = getDisplayHeight();

        // The shorter screen side for the current orientation, e.g. 1080 for a 1080x2340 portrait
        // screen.
        return Math.min(h, w);
    }

    /**
     * The system density is read once, when the class is loaded.
     */
    public static final float DP = Resources.getSystem().getDisplayMetrics().density;

    public static int getPxFromDp(int dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel. At density 2.625, 10 dp gives
        // 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static Uri getDrawableUri(int id) {
        Context context = BaseApplication.getAppContext();

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE +
                        "://" + context.getResources().getResourcePackageName(id)
                        + '/' + context.getResources().getResourceTypeName(id)
                        + '/' + context.getResources().getResourceEntryName(id));
    }

    /**
     * The copy is made by writing t into a Parcel and reading it back, so it is only as deep as
     * t's Parcelable code writes; t must be non-null.
     */
    public static <T extends Parcelable> T deepClone(T t) {
        Parcel p = null;
        try {
            p = Parcel.obtain();
            p.writeParcelable(t, 0);
            // The position has to be rewound after writing, or the read would start past the
            // written data.
            p.setDataPosition(0);
            return p.readParcelable(t.getClass().getClassLoader());
        } finally {
            if (p != null) {
                // The finally block returns the Parcel to the pool even when reading throws.
                p.recycle();
            }
        }
    }

    /**
     * Copies only the top level: values such as nested Bundles are shared with the source, not
     * cloned.
     */
    public static HashMap<String, Object> bundleToMap(Bundle bundle) {
        HashMap<String, Object> map = new HashMap<>();
        for(String key : bundle.keySet()){
            map.put(key, bundle.get(key));
        }

        return map;
    }

    public static Bundle stringBundleDeepCopy(Bundle extras) {
        Bundle ret = new Bundle();
        for(String key : extras.keySet()){
            // Bundle.getString returns null for values that are not strings, so the copy keeps
            // every key but only string values.
            ret.putString(key, extras.getString(key));
        }

        return ret;
    }

    public static long getUniqueLongFromString(String uuidString) {
        if(uuidString == null) {
            return -1;
        }

        // Builds a name-based UUID from the string's bytes and keeps its top 64 bits, so the same
        // string always maps to the same long; null maps to -1.
        return UUID.nameUUIDFromBytes(uuidString.getBytes()).getMostSignificantBits();
    }

    public static String getDeviceInfo() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL +
                ", v 1.9.1, " +
                "OS " + Build.VERSION.RELEASE;
    }

    public static int getRandomNumberInt(int min, int max) {
        // Both ends are inclusive: min 1 and max 6 give nextInt(6), that is 0 to 5, plus 1, so 1
        // to 6. max must be at least min, or nextInt throws for a bound below 1.
        return new Random().nextInt((max - min) + 1) + min;
    }

    /**
     * Turns null into "" so callers can concatenate or call methods without a null check.
     */
    public static String getStringNonNull(String value) {
        return value == null ? "" : value;
    }
}
