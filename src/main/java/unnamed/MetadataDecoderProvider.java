package unnamed;

/**
 * Creates metadata decoders for the formats it supports.
 */
public interface MetadataDecoderProvider {
    boolean isMetadataSupported(StreamFormat format);

    /**
     * Only called for formats isMetadataSupported accepts.
     */
    ByteBufferDecoder createMetadataDecoder(StreamFormat format);
}
