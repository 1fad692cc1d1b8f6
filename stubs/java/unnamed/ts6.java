// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kf7; the stand-in message has no fields, so nothing is written. */
public final class ts6 implements ValueEncoder {
    public static final ts6 a = new ts6();

    @Override
    public void encode(Object value, Object context) {
    }
}
