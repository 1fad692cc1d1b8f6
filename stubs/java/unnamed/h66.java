// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ky5; the stand-in message has no fields, so nothing is written. */
public final class h66 implements ValueEncoder {
    public static final h66 a = new h66();

    @Override
    public void encode(Object value, Object context) {
    }
}
