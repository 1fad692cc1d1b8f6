// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of du5; the stand-in message has no fields, so nothing is written. */
public final class d26 implements ValueEncoder {
    public static final d26 a = new d26();

    @Override
    public void encode(Object value, Object context) {
    }
}
