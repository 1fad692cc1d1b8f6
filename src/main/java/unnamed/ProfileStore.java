package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The signed-in user's social profile, kept in memory and, when asked, in the app preferences.
 */
public final class ProfileStore {
    public static final String CACHE_KEY = "com.facebook.ProfileManager.CachedProfile";
    public static final ProfileStore holder = new ProfileStore();

    public UserProfile currentProfile;

    public ProfileStore getInstance() {
        return this;
    }

    public synchronized void setCurrentProfile(UserProfile profile, boolean writeToCache) {
        this.currentProfile = profile;
        if (!writeToCache) {
            return;
        }
        if (profile == null) {
            Prefs.putString(CACHE_KEY, "");
            return;
        }
        try {
            JSONObject json = new JSONObject();
            json.put("id", profile.id);
            json.put("first_name", profile.firstName);
            json.put("middle_name", profile.middleName);
            json.put("last_name", profile.lastName);
            json.put("name", profile.name);
            if (profile.linkUri != null) {
                json.put("link_uri", profile.linkUri.toString());
            }
            if (profile.pictureUri != null) {
                json.put("picture_uri", profile.pictureUri.toString());
            }
            Prefs.putString(CACHE_KEY, json.toString());
        } catch (JSONException e) {
            // A profile that can't be serialized is only kept in memory.
        }
    }
}
