package unnamed;

/**
 * A configured and started media codec, as returned by a CodecAdapterFactory.
 */
public interface CodecAdapter {
}
