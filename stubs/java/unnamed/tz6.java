// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wj7; the stand-in message has no fields, so nothing is written. */
public final class tz6 implements ValueEncoder {
    public static final tz6 a = new tz6();

    @Override
    public void encode(Object value, Object context) {
    }
}
