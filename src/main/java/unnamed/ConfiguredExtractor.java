package unnamed;

/** A container extractor set up with its mode, reader factory, time offset and payload reader. */
public final class ConfiguredExtractor implements ContainerExtractor {
    public final int mode;
    public final ReaderFactory readerFactory;
    public final TimeOffset timeOffset;
    public final TypedWrapper payloadReader;

    public ConfiguredExtractor(int mode, ReaderFactory readerFactory, TimeOffset timeOffset, TypedWrapper payloadReader) {
        this.mode = mode;
        this.readerFactory = readerFactory;
        this.timeOffset = timeOffset;
        this.payloadReader = payloadReader;
    }
}
