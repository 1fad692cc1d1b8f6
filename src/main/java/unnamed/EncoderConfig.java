package unnamed;

/**
 * Pairs a format with an encoder adapter; both fields are final.
 */
public final class EncoderConfig
{
    public final FormatHolder2 format;
    public final MultiModeAdapter encoder;

    public EncoderConfig(FormatHolder2 format, MultiModeAdapter encoder)
    {
        this.format = format;
        this.encoder = encoder;
    }
}
