package unnamed;

/**
 * Receives one track's extracted samples: the sample bytes first, then the metadata that closes
 * the sample.
 */
public interface TrackOutput {

    /**
     * Takes length bytes from data's current position on; sampleDataPart tells which part of the
     * sample they belong to (0 for the main data).
     */
    void sampleData(AmfInput data, int length, int sampleDataPart);

    /**
     * Ends the sample whose bytes were given last: size bytes, written offset bytes before the
     * end of the data given so far; flags are the sample's buffer flags (1 for a key frame);
     * cryptoData is null for clear samples.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
