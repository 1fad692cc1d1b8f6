package unnamed;

/** Reads closed captions carried in SEI messages into its track outputs. */
public final class CaptionReader {
    public TrackOutput[] outputs = new TrackOutput[0];
}
