// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of lb7; the stand-in message has no fields, so nothing is written. */
public final class om6 implements ValueEncoder {
    public static final om6 a = new om6();

    @Override
    public void encode(Object value, Object context) {
    }
}
