// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of z06; the stand-in message has no fields, so nothing is written. */
public final class h86 implements ValueEncoder {
    public static final h86 a = new h86();

    @Override
    public void encode(Object value, Object context) {
    }
}
