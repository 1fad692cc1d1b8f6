package unnamed;

import com.tellavan.dating.config.Constants;
import com.tellavan.dating.mapper.RemoteDtoToLocal;

import java.util.HashMap;
import java.util.Map;

/**
 * Signs in and loads what the app needs before its first screen. AuthorizeRequest signs in and
 * queues get-user (ApiRequest type 0), which queues the counters (1); once they are in, the
 * config chain runs (types 2 to 7, then SettingsRequest). All of them run one at a time on
 * requestQueue. SettingsRequest reports the last step, 5; then callback.onLoginSuccess() runs.
 */
public final class AppRepository {
    /**
     * The step SettingsRequest reports; everything is loaded once it arrives.
     */
    public static final int LAST_STEP = 5;

    public final int kind;

    /**
     * The screen that started the load, or null. ApiRequest passes it on when it is an Activity.
     */
    public Object host;

    public ActivityHooks callback;

    public final ApiRequestQueue requestQueue = new ApiRequestQueue();

    public AppRepository(int kind) {
        this.kind = kind;
    }

    public AppRepository(AppHost host) {
        this.kind = 0;
        this.host = host;
    }

    /**
     * Signs in with this device's id (with the user id and secret of a deep link, if one left
     * them) and loads the rest.
     */
    public final void start(String referrer) {
        requestQueue.add(new AuthorizeRequest(this, new HashMap(), null, null, referrer));
    }

    /**
     * Signs in with the given user id and secret (the server's /api/authorize takes them as
     * user_id and secret) and loads the rest.
     */
    public final void login(String login, String password) {
        requestQueue.add(new AuthorizeRequest(this, new HashMap(), login, password, null));
    }

    public final void onStepLoaded(int step) {
        if (step == LAST_STEP && callback != null) {
            callback.onLoginSuccess();
        }
    }

    /**
     * The user and the counters are in: the config chain starts with the app config.
     */
    public final void onCountersLoaded() {
        requestQueue.add(new ApiRequest(this, new HashMap<>(), 2));
    }

    /**
     * Keeps the app config where the rest of the app reads it.
     */
    public static void applyAppConfig(Map config) {
        Prefs.putString("pref_photo_write_server", (String) config.get("photo_write_server"));
        Prefs.putString("pref_audio_write_server", (String) config.get("audio_write_server"));
        Prefs.putString("pref_terms_url", (String) config.get("terms_url"));
        Prefs.putString("pref_privacy_url", (String) config.get("privacy_url"));
        Prefs.putString(Constants.PrefFields.PREF_PHOTO_URL, RemoteDtoToLocal.getPhotoUrl(config));
        // Only an actual Boolean counts; a missing key or another type gives false.
        Prefs.putBoolean("use_last_chance_vip", Boolean.TRUE.equals(config.get("use_last_chance_vip")));
        Prefs.putBoolean("pref_use_trial", Boolean.TRUE.equals(config.get("use_trial")));
        Prefs.putString("rewards_credits_list", AppCache.gson.toJson(config.get("rewards_credits_list")));
    }
}
