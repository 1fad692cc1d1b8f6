/*
 * Three related jobs. It shows an update dialog that sends the user to the app's store listing. It
 * compares a remote version string with a local one hard-coded in isVersionOld. It scrapes the
 * store web page to read the published version. The scraping call does blocking network I/O, and
 * its result is meant to feed isVersionOld, which decides whether openUpdateDialog should be
 * shown.
 */
package com.tellavan.dating.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.tellavan.dating.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PlayMarketUtils {

    public static final String MARKET_TAG = "marketTag";

    public static final int SHOW_DIALOG_LIMIT_HOURS = 24;

    public static void openUpdateDialog(AppCompatActivity activity, String version, MarketDialogCallback callback) {
        // A destroyed activity cannot host the dialog, so the method returns without showing it.
        if (activity == null || activity.isDestroyed()) return;
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_update_version, null);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();

        // The version is placed into the string resource's format placeholder using the device
        // locale.
        String dialogText = String.format(Locale.getDefault(), activity.getString(R.string.dialog_update_available), version);
        ((TextView) view.findViewById(R.id.tv_version_text)).setText(dialogText);
        view.findViewById(R.id.btn_update).setOnClickListener(v -> {
            final String appPackageName = activity.getPackageName(); // getPackageName() from Context or Activity object
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
            } catch (Exception anfe) {
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                } catch (Exception e) {
                    LogUtil.e(MARKET_TAG, "Find market error: " + e);
                }
            }
            // The callback runs after the click whether or not any activity was started.
            callback.afterUpdateClicked();
            dialog.dismiss();
        });

        view.findViewById(R.id.btn_not_now).setOnClickListener(v -> {
            callback.onDismiss();
            dialog.dismiss();
        });

        LogUtil.d(MARKET_TAG, "Created update dialog");
        dialog.show();
    }

    public static boolean isVersionOld(String remoteVers) {
        String localVers = "1.9.1";
        if (Objects.equals(remoteVers, localVers)) return false;

        String[] localVersions = localVers.split("\\.");
        String[] remoteVersions = remoteVers.split("\\.");
        int min = Math.min(localVersions.length, remoteVersions.length);

        for (int i = 0; i < min; i++) {
            String remote = remoteVersions[i];
            String local = localVersions[i];
            if (!remote.equals(local)) {
                // Only the first differing part decides. A part that is not a number makes
                // isFirstDigitMore return false, so the versions count as not old.
                return isFirstDigitMore(remote, local);
            }
        }

        return localVersions.length < remoteVersions.length;
    }

    public static boolean isFirstDigitMore(String first, String second) {
        try {
            int f = Integer.parseInt(first);
            int s = Integer.parseInt(second);
            // Compares whole integers, not single characters, so "10" beats "9".
            return f > s;
        } catch (NumberFormatException nfe) {
            LogUtil.e(MARKET_TAG, "isFirstDigitMore error -> " + nfe);
        }
        return false;
    }

    /**
     * Runs on the calling thread and throws on connection or read failures, so it must not be
     * called on the main thread. It returns null when either pattern below fails to match.
     */
    public static String getPlayStoreAppVersion(Activity activity) throws Exception {
        final String currentVersion;
        final String urlOfAppFromPlayStore = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        StringBuilder buffer = new StringBuilder();
        String tempVersion;
        String mainVersion;

        // FirebasePerfUrlConnection.instrument wraps the connection so that Firebase Performance
        // records the request.
        URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(urlOfAppFromPlayStore).openConnection());
        if (connection == null) {
            return null;
        }
        // The request sends a desktop browser user-agent. The patterns below are matched against
        // the HTML returned for it.
        connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
        // Lines are joined with no separators, so a pattern can match across line breaks that were
        // in the page.
        try (BufferedReader stringBuffer = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
            String line;
            while ((line = stringBuffer.readLine()) != null) {
                buffer.append(line);
            }
        }

        // First pass: group 1 captures the markup that follows the "Current Version" label block.
        final String curVersion = "<div[^>]*?>Current\\sVersion</div><span[^>]*?>(.*?)><div[^>]*?>(.*?)><span[^>]*?>(.*?)</span>";
        tempVersion = getAppVersion(curVersion, buffer.toString());
        if (tempVersion == null) {
            return null;
        }
        // Second pass: takes the text inside the element whose markup ends in htlgb"> from the
        // first pass's capture. That text is returned as the version.
        final String fnlVersion = "htlgb\">([^<]*)</s";
        currentVersion = tempVersion;
        mainVersion = getAppVersion(fnlVersion, currentVersion);
        return mainVersion;
    }

    /**
     * Returns capture group 1 of the first match, or null when nothing matches or the pattern
     * fails to compile or run.
     */
    private static String getAppVersion(String patternString, String inputString) {

        try {
            Pattern pattern = Pattern.compile(patternString);
            Matcher matcher = pattern.matcher(inputString);

            if (matcher.find()) return matcher.group(1);

        } catch (Exception e) {
            LogUtil.e(MARKET_TAG, "Error " + e);
            LogUtil.d("authTag", "Exception while parsing -> " + e);
        }

        return null;
    }

    public interface MarketDialogCallback {
        void onDismiss();

        void afterUpdateClicked();
    }
}
