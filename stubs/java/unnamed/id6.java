// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of z47; the stand-in message has no fields, so nothing is written. */
public final class id6 implements ValueEncoder {
    public static final id6 a = new id6();

    @Override
    public void encode(Object value, Object context) {
    }
}
