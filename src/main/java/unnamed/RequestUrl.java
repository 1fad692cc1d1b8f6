package unnamed;

import java.net.URI;

import okhttp3.HttpUrl;

/**
 * An http or https URL of a request, with its canonical host.
 */
public final class RequestUrl {
    public final HttpUrl url;
    public final String host;

    public RequestUrl(HttpUrl url) {
        this.url = url;
        this.host = url.host();
    }

    public URI toUri() {
        return url.uri();
    }

    /**
     * The link resolved against this URL, or null when it is not a valid http(s) link.
     */
    public RequestUrl resolve(String link) {
        HttpUrl resolved = url.resolve(link);
        return resolved == null ? null : new RequestUrl(resolved);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RequestUrl && url.equals(((RequestUrl) o).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
