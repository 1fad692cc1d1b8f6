// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of x27; the stand-in message has no fields, so nothing is written. */
public final class qa6 implements ValueEncoder {
    public static final qa6 a = new qa6();

    @Override
    public void encode(Object value, Object context) {
    }
}
