package unnamed;

/** Options handed to a decoder with the data to decode; DEFAULT asks for nothing special. */
public final class DecodeOptions {
    public static final DecodeOptions DEFAULT = new DecodeOptions();
}
