package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.tellavan.dating.data.BaseApplication;
import com.tellavan.dating.util.FirebaseRemoteConfigHelper;

/**
 * The application's startup waiting on the remote config; the tag says which startup step it is.
 * Besides the split groups that FetchConfigListener caches, it caches the app's logic values, each
 * read under its experiment group's event name and stored under the key that AppCache reads.
 */
public final class StartupAction extends FirebaseRemoteConfigHelper.FetchConfigListener {
    public final int tag;

    public StartupAction(int tag) {
        this.tag = tag;
    }

    @Override
    public void onConfigFetched(FirebaseRemoteConfigHelper remoteConfigHelper) {
        super.onConfigFetched(remoteConfigHelper);
        FirebaseRemoteConfig config = remoteConfigHelper.getFirebaseRemoteConfig();
        cache(config, AppEvent.GOOGLE_AUTH_EXPERIMENT_GROUP, "google_auth_available_cache");
        cache(config, AppEvent.NEW_RATE_EXPERIMENT_GROUP, "rate_logic_cache");
        cache(config, AppEvent.NEW_SUBS_EXPERIMENT_GROUP, "subs_logic_cache");
        cache(config, AppEvent.DAILY_REWARD_EXPERIMENT_GROUP, "rewards_daily_logic_cache");
        cache(config, AppEvent.REG_REWARD_EXPERIMENT_GROUP, "rewards_reg_logic_cache");
    }

    /** As DataKeeper's config setters: only a change is stored, after its group event (0 control, 1 test). */
    private static void cache(FirebaseRemoteConfig config, AppEvent group, String key) {
        int value = (int) config.getLong(group.eventName);
        synchronized (AppCache.instance) {
            if (Prefs.getInt(-1, key) != value) {
                Analytics.logEventWithBundle(BaseApplication.instance.getApplicationContext(), group,
                        Analytics.createBundle("val", value == 0 ? "control" : value == 1 ? "test" : "unknown"));
                Prefs.putInt(value, key);
            }
        }
    }
}
