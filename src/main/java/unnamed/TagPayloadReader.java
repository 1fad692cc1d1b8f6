package unnamed;

/** The base of a reader of one kind of tag payload: the kind and the track output its samples are written to. */
public class TagPayloadReader {
    public final int kind;
    public final TrackOutput output;

    public TagPayloadReader(int kind, TrackOutput output) {
        this.kind = kind;
        this.output = output;
    }
}
