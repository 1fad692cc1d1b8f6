// Stand-in for the Facebook SDK's app events logger (facebook-core), an outside service not rebuilt here; records nothing.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public final class AppEventsLogger {
    private final Context context;

    private AppEventsLogger(Context context) {
        this.context = context;
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger(context);
    }

    public void logEvent(String eventName, Bundle parameters) {
    }
}
