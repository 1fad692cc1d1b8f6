// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of sl7; the stand-in message has no fields, so nothing is written. */
public final class jx6 implements ValueEncoder {
    public static final jx6 a = new jx6();

    @Override
    public void encode(Object value, Object context) {
    }
}
