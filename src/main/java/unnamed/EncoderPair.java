package unnamed;

/** An encoder registered for a type. */
public final class EncoderPair {
    public final Class<?> type;
    public final Object encoder;

    public EncoderPair(Class<?> type, Object encoder) {
        this.type = type;
        this.encoder = encoder;
    }
}
