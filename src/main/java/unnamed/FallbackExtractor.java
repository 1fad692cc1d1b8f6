package unnamed;

/**
 * The last resort of a chain: takes the input as it is.
 */
public final class FallbackExtractor implements Extractor {
    @Override
    public Object extract(Object input) {
        return input;
    }
}
