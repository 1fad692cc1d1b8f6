// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of l47; the stand-in message has no fields, so nothing is written. */
public final class lc6 implements ValueEncoder {
    public static final lc6 a = new lc6();

    @Override
    public void encode(Object value, Object context) {
    }
}
