// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ee7; the stand-in message has no fields, so nothing is written. */
public final class ar6 implements ValueEncoder {
    public static final ar6 a = new ar6();

    @Override
    public void encode(Object value, Object context) {
    }
}
