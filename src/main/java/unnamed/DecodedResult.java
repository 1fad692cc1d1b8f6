package unnamed;

/**
 * The metadata entries a decoder read from its input.
 */
public final class DecodedResult {
    public final MetadataItem[] entries;

    public DecodedResult(MetadataItem[] entries) {
        this.entries = entries;
    }
}
