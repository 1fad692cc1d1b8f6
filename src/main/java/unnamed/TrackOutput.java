package unnamed;

/** Receives the samples of one track: their bytes, then their timing and flags. */
public interface TrackOutput {
    void sampleData(AmfInput data, int length, int sampleDataPart);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
