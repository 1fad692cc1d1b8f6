package unnamed;

/** The fields of a ParsedConfig while they are set: label (the model name), mode, token (the hash), source. */
public final class ParsedConfigBuilder {
    public Object label;
    public Object mode;
    public Object token;
    public Object source;
}
