package unnamed;

/** Counters of a decoder, updated under the object's lock. */
public final class DecoderStats {
    public int decoderInitCount;
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int droppedBufferCount;
}
