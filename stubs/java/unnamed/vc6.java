// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of r47; the stand-in message has no fields, so nothing is written. */
public final class vc6 implements ValueEncoder {
    public static final vc6 a = new vc6();

    @Override
    public void encode(Object value, Object context) {
    }
}
