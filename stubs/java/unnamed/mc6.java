// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of cl7; the stand-in message has no fields, so nothing is written. */
public final class mc6 implements ValueEncoder {
    public static final mc6 a = new mc6();

    @Override
    public void encode(Object value, Object context) {
    }
}
