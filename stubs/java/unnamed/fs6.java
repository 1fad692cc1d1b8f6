// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ze7; the stand-in message has no fields, so nothing is written. */
public final class fs6 implements ValueEncoder {
    public static final fs6 a = new fs6();

    @Override
    public void encode(Object value, Object context) {
    }
}
