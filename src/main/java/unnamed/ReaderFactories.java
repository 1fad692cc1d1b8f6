package unnamed;

/** The reader factories in use. */
public final class ReaderFactories {
    /** Reads no stream type by default; containers then only report their structure. */
    public static final ReaderFactory DEFAULT = streamType -> null;

    private ReaderFactories() {
    }
}
