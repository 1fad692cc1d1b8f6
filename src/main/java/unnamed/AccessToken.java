package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A Graph API access token with its permissions and dates. Two tokens are equal when every field
 * is.
 */
public final class AccessToken {
    /** The source assumed when a token does not say how it was obtained. */
    public static final AccessTokenSource DEFAULT_SOURCE = AccessTokenSource.FACEBOOK_APPLICATION_WEB;

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Set<String> permissions;
    public final Set<String> declinedPermissions;
    public final Set<String> expiredPermissions;
    public final AccessTokenSource source;
    public final Date expires;
    public final Date lastRefresh;
    public final Date dataAccessExpirationTime;
    public final String graphDomain;

    public AccessToken(String token, String applicationId, String userId, Collection permissions,
                       Collection declinedPermissions, Collection expiredPermissions, AccessTokenSource source,
                       Date expires, Date lastRefresh, Date dataAccessExpirationTime, String graphDomain) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = toSet(permissions);
        this.declinedPermissions = toSet(declinedPermissions);
        this.expiredPermissions = toSet(expiredPermissions);
        this.source = source == null ? DEFAULT_SOURCE : source;
        this.expires = expires == null ? new Date(Long.MAX_VALUE) : expires;
        this.lastRefresh = lastRefresh == null ? new Date() : lastRefresh;
        this.dataAccessExpirationTime = dataAccessExpirationTime == null ? new Date(Long.MAX_VALUE) : dataAccessExpirationTime;
        this.graphDomain = graphDomain == null ? "facebook" : graphDomain;
    }

    private static Set<String> toSet(Collection values) {
        return values == null ? Collections.emptySet() : Collections.unmodifiableSet(new HashSet<String>(values));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccessToken)) {
            return false;
        }
        AccessToken that = (AccessToken) other;
        return expires.equals(that.expires) && permissions.equals(that.permissions)
                && declinedPermissions.equals(that.declinedPermissions)
                && expiredPermissions.equals(that.expiredPermissions) && token.equals(that.token)
                && source == that.source && lastRefresh.equals(that.lastRefresh)
                && Objects.equals(applicationId, that.applicationId) && Objects.equals(userId, that.userId)
                && dataAccessExpirationTime.equals(that.dataAccessExpirationTime)
                && Objects.equals(graphDomain, that.graphDomain);
    }

    @Override
    public int hashCode() {
        return Objects.hash(expires, permissions, declinedPermissions, expiredPermissions, token, source,
                lastRefresh, applicationId, userId, dataAccessExpirationTime, graphDomain);
    }

    @Override
    public String toString() {
        // The token itself is never printed.
        return "{AccessToken token:ACCESS_TOKEN_REMOVED permissions:" + permissions + "}";
    }

    /** The form GraphUtils.parseAccessToken reads back (version 1). */
    public org.json.JSONObject toJson() throws org.json.JSONException {
        org.json.JSONObject json = new org.json.JSONObject();
        json.put("version", 1);
        json.put("token", token);
        json.put("expires_at", expires.getTime());
        json.put("permissions", new org.json.JSONArray(permissions));
        json.put("declined_permissions", new org.json.JSONArray(declinedPermissions));
        json.put("expired_permissions", new org.json.JSONArray(expiredPermissions));
        json.put("last_refresh", lastRefresh.getTime());
        json.put("source", source.name());
        json.put("application_id", applicationId);
        json.put("user_id", userId);
        json.put("data_access_expiration_time", dataAccessExpirationTime.getTime());
        json.put("graph_domain", graphDomain);
        return json;
    }
}
