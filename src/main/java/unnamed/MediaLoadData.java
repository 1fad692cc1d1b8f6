package unnamed;

/** What a load was for: its data type (media, manifest...) and track type. */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;

    public MediaLoadData(int dataType, int trackType) {
        this.dataType = dataType;
        this.trackType = trackType;
    }
}
