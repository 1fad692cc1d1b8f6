package unnamed;

import android.app.Activity;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StorePlayVersion {
    public static String findFirstGroup(String p, String s) {
        try {
            Pattern pattern = Pattern.compile(p);
            Matcher matcher = pattern.matcher(s);

            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception e) {
            e.toString();
            e.toString();
        }

        return null;
    }

    public static String fetchStoreVersion(Activity activity) throws IOException {
        String link_str = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
        StringBuilder sb = new StringBuilder();

        URL url = new URL(link_str);
        URLConnection con = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        if (con != null) {
            con.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
            InputStreamReader in = new InputStreamReader(con.getInputStream());
            BufferedReader bufferedReader = new BufferedReader(in);

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                sb.append(line);
            }

            String patternStr = "<div[^>]*?>Current\\sVersion</div><span[^>]*?>(.*?)><div[^>]*?>(.*?)><span[^>]*?>(.*?)</span>";
            String version = findFirstGroup(patternStr, sb.toString());
            if (version != null) {
                version = findFirstGroup("", version);
                return version;
            }
        }

        return null;
    }

    public static boolean isNewerThanBundled(String storeVersion) {
        if (storeVersion.equals("2.0.8")) {
            return false;
        }

        String[] localArr = "2.0.8".split("\\.");
        String[] playArr = storeVersion.split("\\.");
        int minSize = Math.min(localArr.length, playArr.length);

        // Compare the leading section of the str to the local version. If the str leading section
        // is higher it is newer, for example 2.6.1.2 is newer than 2.6.1.1.
        for (int index = 0; index < minSize; ++index) {
            String playStr = playArr[index];
            String localStr = localArr[index];

            if (playStr.equals(localStr)) {
                continue;
            }

            // The values are not equal so we need to get the int values and compare them.
            int playValue, localValue;
            try {
                playValue = Integer.parseInt(playStr);
                localValue = Integer.parseInt(localStr);
            } catch (NumberFormatException e) {
                e.toString();
                return false;
            }

            return (playValue > localValue);
        }

        // The leading sections are equal, so the store version is newer only if it has
        // more sections, for example 2.0.8.1 is newer than 2.0.8.
        return (localArr.length < playArr.length);
    }
}
