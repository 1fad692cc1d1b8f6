/*
 * Static helpers used across the app: screen size in pixels, resource-to-URI conversion, a
 * relaunch intent, version lookup, a blank-string check, random integers and an MD5 hex digest.
 * Most helpers reach a context through BaseApplication.instance, so that instance must be set
 * before they are called. The class is abstract and holds only static members.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;

import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.model.ClickSpan;
import com.tellavan.dating.model.User;
import com.tellavan.dating.ui.activity.LoadActivity;
import com.tellavan.dating.ui.activity.WebViewActivity;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Random;

public abstract class AppUtils4 {

    /**
     * Read once at class load from the system resources, so it is the system display density and
     * not that of any particular context.
     */
    public static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Calls the getters of every non-null user; the results are discarded.
     *
     * @param users list of users
     */
    public static void touchUsers(Collection<User> users) {
        for (User user : users) {
            if (user == null) {
                continue;
            }
            user.getId();
            user.getName();
            user.getAge();
        }
    }

    public static void setClickableLink(SpannableString spannableString, Context context, String url, String text,
            String selected) {
        ClickSpan clickableSpan = new ClickSpan(context, WebViewActivity.class, "url", url);
        // selected must occur within text, because its first occurrence gives the span bounds; for
        // example, text "Read terms" with selected "terms" spans 5 to 10.
        final int startIndex = text.indexOf(selected);

        spannableString.setSpan(clickableSpan, startIndex, startIndex + selected.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public static String getDeviceInfo() {
        // Manufacturer and model, a fixed version label and the OS release are passed to
        // Analytics.concat as three parts.
        return Analytics.concat(Build.MANUFACTURER + " " + Build.MODEL, ", v 2.0.8, ", "OS " + Build.VERSION.RELEASE);
    }

    public static int getScreenHeight() {
        return BaseApplication.instance.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth() {
        return BaseApplication.instance.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static Uri getResourceUri(int resourceId) {
        Context context = BaseApplication.instance.getApplicationContext();

        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                + "://" + context.getResources().getResourcePackageName(resourceId)
                + '/' + context.getResources().getResourceTypeName(resourceId)
                + '/' + context.getResources().getResourceEntryName(resourceId) );
    }

    public static int getMinScreenSize() {
        int screenWidth = getScreenWidth();
        int screenHeight = getScreenHeight();
        // Taking the smaller of width and height gives the same result in portrait and landscape.
        return Math.min(screenHeight, screenWidth);
    }

    public static int randomInt(int min, int max) {
        Random rand = new Random();

        // Both bounds are inclusive: nextInt(max - min + 1) gives 0 to max - min, which is then
        // shifted by min. For example, min 3 and max 5 gives nextInt(3) + 3, so 3, 4 or 5. max
        // must not be less than min, or nextInt gets a non-positive bound and throws.
        return rand.nextInt((max - min) + 1) + min;
    }

    public static Intent getLaunchIntent() {
        Context context = BaseApplication.instance.getApplicationContext();
        Intent launchIntent = null;
        try {
            launchIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
        } catch (Exception ex) {
            ex.toString();
        }

        // Falls back to an explicit LoadActivity intent when the package manager returns no launch
        // intent or the lookup throws.
        if (launchIntent == null) {
            launchIntent = new Intent(context, LoadActivity.class);
        }

        // NEW_TASK with CLEAR_TASK starts the app in a fresh task and clears that task's existing
        // activities; NEW_TASK is also what lets a non-activity context start an activity.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return launchIntent;
    }

    public static String getAppVersionName(Context context) {
        if (context == null) {
            return "";
        }

        String versionName = "";
        try {
            PackageInfo packageInfo =
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0);

            // Any lookup failure leaves the empty string; versionName itself may also be null.
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.toString();
            e.toString();
        }

        return versionName;
    }

    public static boolean isNotBlank(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        }

        // After the null and empty check, the string counts as not blank only if trimming leaves
        // something; for example, "  " gives false and " a " gives true.
        return str.trim() != null && !str.trim().isEmpty();
    }

    public static String md5(String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so for non-ASCII input the digest
            // depends on that charset.
            digest.update(s.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            BigInteger number = new BigInteger(1, messageDigest);
            // Signum 1 keeps the number non-negative, and %032x left-pads with zeros, so digests
            // with leading zero bytes still give exactly 32 hex characters.
            return String.format("%032x", number);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            // When no MD5 provider exists, the input is returned unhashed.
            return s;
        }
    }

}
