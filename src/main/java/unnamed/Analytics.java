package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.tellavan.dating.analytics.AnalyticsDataCollector;
import com.tellavan.dating.util.LogUtil;

/**
 * Sends the app's analytics events to every target (AnalyticsDataCollector: the app's server,
 * Facebook, Firebase): each AppEvent is reported by its eventName with its params, as
 * AppEvent.toMap builds them. Also holds the small string, bundle and ordinal helpers that the
 * code shares.
 */
public final class Analytics {
    public static final String ANALYTICS_EVENT = "analytics_event";

    private Analytics() {
    }

    public static void logEvent(Context context, AppEvent event) {
        logEvent(context, event, null);
    }

    public static void logEvent(Context context, AppEvent event, Bundle params) {
        if (event == null) {
            LogUtil.e(ANALYTICS_EVENT, "event == null -> abort send event");
            return;
        }
        Bundle bundle = params != null ? params : new Bundle();
        AnalyticsDataCollector.sendEventToAll(context, event, bundle);
    }

    public static void track(Context context, AppEvent event) {
        logEvent(context, event, null);
    }

    public static void track(Context context, AppEvent event, Bundle params) {
        logEvent(context, event, params);
    }

    public static void trackEvent(Context context, AppEvent event) {
        logEvent(context, event, null);
    }

    public static void log(Context context, AppEvent event) {
        logEvent(context, event, null);
    }

    public static void logEventWithParams(Context context, AppEvent event, Bundle params) {
        logEvent(context, event, params);
    }

    public static void logEventWithBundle(Context context, AppEvent event, Bundle params) {
        logEvent(context, event, params);
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static String concat(String a, Object b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String wrap(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String appendWrapped(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String buildString(StringBuilder sb, Object value, String suffix) {
        return concat(sb, value, suffix);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, char suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendAll(StringBuilder sb, String... parts) {
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static StringBuilder buildMessage(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static String format(String a, String b, String c) {
        return a + b + c;
    }

    public static String formatPair(String prefix, String separator, int first, int second) {
        return prefix + first + separator + second;
    }

    public static String joinParts(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String appendCurrency(String price, String currency) {
        return price + " " + currency;
    }

    /**
     * Ordinal of an enum kept as an int code: code 0 stands for null, code n for ordinal n - 1.
     */
    public static int ordinal(int code) {
        return code - 1;
    }

    public static int ordinal(Enum<?> value) {
        return value.ordinal();
    }

    public static int ordinalOf(int code) {
        return ordinal(code);
    }

    public static int ordinalOf(Enum<?> value) {
        return value.ordinal();
    }

    public static int indexOf(int code) {
        return ordinal(code);
    }

    public static int indexOf(Enum<?> value) {
        return value.ordinal();
    }

    public static int toIndex(int code) {
        return ordinal(code);
    }

    public static int dayIndex(int code) {
        return ordinal(code);
    }

    public static int toOrdinal(int code) {
        return ordinal(code);
    }

    public static int toOrdinal(Enum<?> value) {
        return value.ordinal();
    }

    public static int getStateCode(int code) {
        return ordinal(code);
    }

    public static int getStateCode(Enum<?> value) {
        return value.ordinal();
    }

    public static int isModeEnabled(int code) {
        return ordinal(code);
    }

    /**
     * The int codes 1..count of an enum kept as ints.
     */
    public static int[] enumValues(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int[] ordinals(int count) {
        return enumValues(count);
    }

    /**
     * An enum kept as an int code must not be 0, which stands for null.
     */
    public static void checkValue(int code) {
        if (code == 0) {
            throw new NullPointerException();
        }
    }
}
