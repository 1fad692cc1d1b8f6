// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of k37; the stand-in message has no fields, so nothing is written. */
public final class fb6 implements ValueEncoder {
    public static final fb6 a = new fb6();

    @Override
    public void encode(Object value, Object context) {
    }
}
