package unnamed;

/**
 * Tries its extractors in order; the first non-null result wins. Null when none succeeds.
 */
public final class CompositeExtractor implements Extractor {
    public final Extractor[] extractors;

    public CompositeExtractor(Extractor[] extractors) {
        this.extractors = extractors;
    }

    @Override
    public Object extract(Object input) {
        for (Extractor extractor : extractors) {
            Object result = extractor.extract(input);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
