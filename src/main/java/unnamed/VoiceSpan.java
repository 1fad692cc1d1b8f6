package unnamed;

/** Marks text with the name of the voice speaking it, held in url (code 4). */
public final class VoiceSpan {
    public static final String KEY_URL = "url";

    public final String url;

    public VoiceSpan(String url) {
        this.url = url;
    }
}
