// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of x97; the stand-in message has no fields, so nothing is written. */
public final class gj6 implements ValueEncoder {
    public static final gj6 a = new gj6();

    @Override
    public void encode(Object value, Object context) {
    }
}
