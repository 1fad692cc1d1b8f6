package unnamed;

/** Marks text with the name of the voice speaking it, held in voice (code 4). */
public final class VoiceSpan {
    public static final String KEY_VOICE = "url";

    public final String voice;

    public VoiceSpan(String voice) {
        this.voice = voice;
    }
}
