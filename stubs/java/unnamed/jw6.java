// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ii7; the stand-in message has no fields, so nothing is written. */
public final class jw6 implements ValueEncoder {
    public static final jw6 a = new jw6();

    @Override
    public void encode(Object value, Object context) {
    }
}
