// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of mb7; the stand-in message has no fields, so nothing is written. */
public final class um6 implements ValueEncoder {
    public static final um6 a = new um6();

    @Override
    public void encode(Object value, Object context) {
    }
}
