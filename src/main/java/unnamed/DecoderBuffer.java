package unnamed;

/**
 * Buffer a sample source reads one sample into; flags carry the buffer flags (4 = end of stream).
 */
public class DecoderBuffer {
    public int flags;
}
