package unnamed;

/**
 * How values are written as JSON: pretty printed (format), HTML-safe (escaping), strictness
 * (1 lenient) and whether null fields are written (nullPolicy).
 */
public final class JsonConverterConfig {
    public boolean format;
    public boolean escaping;
    public int strictness;
    public boolean nullPolicy;
}
