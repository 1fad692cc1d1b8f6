// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of cg7; the stand-in message has no fields, so nothing is written. */
public final class it6 implements ValueEncoder {
    public static final it6 a = new it6();

    @Override
    public void encode(Object value, Object context) {
    }
}
