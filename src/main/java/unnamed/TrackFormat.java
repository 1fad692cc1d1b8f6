package unnamed;

/**
 * The format of one track, as an extractor declares it.
 */
public final class TrackFormat extends StreamFormat {
    public TrackFormat(FormatBuilder builder) {
        super(builder);
    }
}
