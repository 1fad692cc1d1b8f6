// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of i57; the stand-in message has no fields, so nothing is written. */
public final class rd6 implements ValueEncoder {
    public static final rd6 a = new rd6();

    @Override
    public void encode(Object value, Object context) {
    }
}
