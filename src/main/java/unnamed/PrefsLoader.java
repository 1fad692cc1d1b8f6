package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * Opens the preferences the app-link data (campaign ids) is kept in.
 */
public final class PrefsLoader implements Function0 {
    public static final PrefsLoader INSTANCE = new PrefsLoader();

    @Override
    public Object invoke() {
        return BatchLock.getContext().getSharedPreferences("com.facebook.sdk.APPLINK_INFO", Context.MODE_PRIVATE);
    }
}
