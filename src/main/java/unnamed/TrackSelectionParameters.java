package unnamed;

/** Constraints used when choosing tracks. */
public final class TrackSelectionParameters {
    public final int maxVideoWidth;
    public final int maxVideoHeight;
    public final String preferredAudioLanguage;

    public TrackSelectionParameters(int maxVideoWidth, int maxVideoHeight, String preferredAudioLanguage) {
        this.maxVideoWidth = maxVideoWidth;
        this.maxVideoHeight = maxVideoHeight;
        this.preferredAudioLanguage = preferredAudioLanguage;
    }
}
