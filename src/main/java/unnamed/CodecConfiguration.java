package unnamed;

/**
 * What a codec adapter factory needs to create, configure and start one codec: the codec's info
 * (a FilterRule), the MediaFormat, the output Surface (null when decoding to buffers), the
 * MediaCrypto (null for clear content) and the callback the adapter reports to.
 */
public final class CodecConfiguration {
    public final Object codecInfo;
    public final Object format;
    public final Object surface;
    public final Object crypto;
    public final Object callback;

    public CodecConfiguration(Object codecInfo, Object format, Object surface, Object crypto, Object callback) {
        this.codecInfo = codecInfo;
        this.format = format;
        this.surface = surface;
        this.crypto = crypto;
        this.callback = callback;
    }
}
