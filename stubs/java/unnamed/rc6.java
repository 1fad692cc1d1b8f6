// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of o47; the stand-in message has no fields, so nothing is written. */
public final class rc6 implements ValueEncoder {
    public static final rc6 a = new rc6();

    @Override
    public void encode(Object value, Object context) {
    }
}
