package unnamed;

import java.util.Date;

import okhttp3.internal.http.HttpDate;

/**
 * One HTTP cookie. expiresAt is in milliseconds; a non-persistent cookie lasts for the session.
 * A host-only cookie is sent only to its exact domain.
 */
public final class CookieEntry {
    public final String name;
    public final String value;
    public final long expiresAt;
    public final String domain;
    public final String path;
    public final boolean secure;
    public final boolean httpOnly;
    public final boolean persistent;
    public final boolean hostOnly;
    public final String sameSite;

    public CookieEntry(String name, String value, long expiresAt, String domain, String path, boolean secure,
                       boolean httpOnly, boolean persistent, boolean hostOnly, String sameSite) {
        this.name = name;
        this.value = value;
        this.expiresAt = expiresAt;
        this.domain = domain;
        this.path = path;
        this.secure = secure;
        this.httpOnly = httpOnly;
        this.persistent = persistent;
        this.hostOnly = hostOnly;
        this.sameSite = sameSite;
    }

    /**
     * The cookie as a Set-Cookie header value. The obsolete RFC 2965 form puts a dot before the
     * domain.
     */
    public String toHeaderString(boolean forObsoleteRfc2965) {
        StringBuilder result = new StringBuilder();
        result.append(name).append('=').append(value);
        if (persistent) {
            if (expiresAt == Long.MIN_VALUE) {
                result.append("; max-age=0");
            } else {
                result.append("; expires=").append(HttpDate.format(new Date(expiresAt)));
            }
        }
        if (!hostOnly) {
            result.append("; domain=");
            if (forObsoleteRfc2965) {
                result.append(".");
            }
            result.append(domain);
        }
        result.append("; path=").append(path);
        if (secure) {
            result.append("; secure");
        }
        if (httpOnly) {
            result.append("; httponly");
        }
        if (sameSite != null) {
            result.append("; samesite=").append(sameSite);
        }
        return result.toString();
    }

    @Override
    public String toString() {
        return toHeaderString(false);
    }
}
