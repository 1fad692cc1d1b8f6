package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;

/**
 * Holds the current access token of the process. A token set with save is also written to the
 * token preferences (a null token removes it there).
 */
public final class TokenCacheHolder {
    public static final String PREFS_NAME = "com.facebook.AccessTokenManager.SharedPreferences";
    public static final String CACHED_TOKEN_KEY = "com.facebook.AccessTokenManager.CachedAccessToken";

    private static TokenCacheHolder shared;
    private boolean loaded;

    public final int kind;
    public Object currentAccessToken;

    /**
     * The companion through which callers reach the process-wide holder (holder.getInstance()).
     */
    public static final TokenCacheHolder holder = new TokenCacheHolder(1);

    public TokenCacheHolder(int kind) {
        this.kind = kind;
    }

    /**
     * The process-wide holder, created on first use; it starts with the token saved in the token
     * preferences, if any.
     */
    public TokenCacheHolder getInstance() {
        synchronized (TokenCacheHolder.class) {
            if (shared == null) {
                shared = new TokenCacheHolder(0);
            }
            // Loaded once a context exists; before that the holder starts empty.
            if (!shared.loaded && BatchLock.getContext() != null) {
                shared.loaded = true;
                shared.currentAccessToken = loadCachedToken();
            }
            return shared;
        }
    }

    private static AccessToken loadCachedToken() {
        Context context = BatchLock.getContext();
        if (context == null) {
            return null;
        }
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CACHED_TOKEN_KEY, null);
        if (json == null) {
            return null;
        }
        try {
            return GraphUtils.parseAccessToken(new org.json.JSONObject(json));
        } catch (Exception e) {
            // A token that cannot be read back counts as none.
            return null;
        }
    }

    public void setCurrentAccessToken(AccessToken token, boolean save) {
        currentAccessToken = token;
        if (!save) {
            return;
        }
        Context context = BatchLock.getContext();
        if (context == null) {
            return;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        if (token == null) {
            prefs.edit().remove(CACHED_TOKEN_KEY).apply();
            return;
        }
        try {
            prefs.edit().putString(CACHED_TOKEN_KEY, token.toJson().toString()).apply();
        } catch (JSONException e) {
            // A token that cannot be written stays only in memory.
        }
    }

    /** The clock settings expiry is counted from. */
    public long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }
}
