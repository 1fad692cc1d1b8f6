// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of j37; the stand-in message has no fields, so nothing is written. */
public final class bb6 implements ValueEncoder {
    public static final bb6 a = new bb6();

    @Override
    public void encode(Object value, Object context) {
    }
}
