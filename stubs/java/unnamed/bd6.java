// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of s47; the stand-in message has no fields, so nothing is written. */
public final class bd6 implements ValueEncoder {
    public static final bd6 a = new bd6();

    @Override
    public void encode(Object value, Object context) {
    }
}
