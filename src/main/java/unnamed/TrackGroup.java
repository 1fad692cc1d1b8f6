package unnamed;

/** Tracks that carry the same content in different formats. */
public final class TrackGroup {
    public final String id;
    public final Object[] formats;
    public final int length;

    public TrackGroup(String id, Object... formats) {
        this.id = id;
        this.formats = formats;
        this.length = formats.length;
    }
}
