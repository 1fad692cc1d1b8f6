package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Logs app events through analytics. */
public final class EventLogger {
    public final Context context;
    public final String applicationId;

    public EventLogger(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public void logEvent(String name, Bundle params) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** Logs that a value matched a rule key, with the match's scores. */
    public static void logMatch(String value, String key, float[] scores) {
        LogcatWriter.debug("EventLogger", key + "=" + value + " " + java.util.Arrays.toString(scores));
    }
}
