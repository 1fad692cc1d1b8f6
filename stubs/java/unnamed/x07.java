// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of am7; the stand-in message has no fields, so nothing is written. */
public final class x07 implements ValueEncoder {
    public static final x07 a = new x07();

    @Override
    public void encode(Object value, Object context) {
    }
}
