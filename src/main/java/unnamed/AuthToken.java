package unnamed;

import java.util.Date;

/** An access token of the signed-in account: the token string, its app and when it expires. */
public final class AuthToken {
    /** Expiry of a token that does not expire. */
    public static final Date DEFAULT_EXPIRATION = new Date(Long.MAX_VALUE);

    public final String token;
    public final String applicationId;
    public final String userId;
    public final Date expires;

    public AuthToken(String token, String applicationId, String userId, Date expires) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.expires = expires == null ? DEFAULT_EXPIRATION : expires;
    }

    public boolean isExpired() {
        return new Date().after(this.expires);
    }
}
