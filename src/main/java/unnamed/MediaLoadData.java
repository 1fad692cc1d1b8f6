package unnamed;

/** What a load was for: its data type (media, manifest...), track type and, when known, the track's format. */
public final class MediaLoadData {
    public final int dataType;
    public final int trackType;
    /** The format of the loaded track; null when the load is not for one track. */
    public final TrackFormat format;

    public MediaLoadData(int dataType, int trackType) {
        this(dataType, trackType, null);
    }

    public MediaLoadData(int dataType, int trackType, TrackFormat format) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.format = format;
    }
}
