package unnamed;

/** Buffer counts of a decoder; updated by the renderer that owns it. */
public final class DecoderCounters {
    public int renderedBuffers;
    public int droppedBuffers;
    public int skippedBuffers;
}
