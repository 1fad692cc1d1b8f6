/*
 * Immutable holder that pairs a StreamFormat with a MultiModeAdapter; both are fixed at
 * construction.
 */
package unnamed;

public final class EncoderConfig
{
    public final StreamFormat format;
    public final MultiModeAdapter encoder;

    public EncoderConfig(StreamFormat format, MultiModeAdapter encoder)
    {
        this.format = format;
        this.encoder = encoder;
    }
}
