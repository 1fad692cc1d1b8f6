// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of w97; the stand-in message has no fields, so nothing is written. */
public final class xi6 implements ValueEncoder {
    public static final xi6 a = new xi6();

    @Override
    public void encode(Object value, Object context) {
    }
}
