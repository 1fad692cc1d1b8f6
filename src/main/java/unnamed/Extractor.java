package unnamed;

/**
 * Reads a value out of its input; returns null when it cannot.
 */
public interface Extractor {
    Object extract(Object input);
}
