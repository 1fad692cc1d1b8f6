package unnamed;

/**
 * Creates metadata decoders for the formats it supports.
 */
public interface MetadataDecoderProvider {
    boolean isMetadataSupported(FormatHolder2 format);

    /**
     * Only called for formats isMetadataSupported accepts.
     */
    ByteBufferDecoder createMetadataDecoder(FormatHolder2 format);
}
