// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of a47; the stand-in message has no fields, so nothing is written. */
public final class cc6 implements ValueEncoder {
    public static final cc6 a = new cc6();

    @Override
    public void encode(Object value, Object context) {
    }
}
