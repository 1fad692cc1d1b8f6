// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of u17; the stand-in message has no fields, so nothing is written. */
public final class t86 implements ValueEncoder {
    public static final t86 a = new t86();

    @Override
    public void encode(Object value, Object context) {
    }
}
