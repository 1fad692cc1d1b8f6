package unnamed;

/** Marks text with a URL (code 4). */
public final class UrlSpan {
    public static final String KEY_URL = "url";

    public final String url;

    public UrlSpan(String url) {
        this.url = url;
    }
}
