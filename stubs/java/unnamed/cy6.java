// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of yi7; the stand-in message has no fields, so nothing is written. */
public final class cy6 implements ValueEncoder {
    public static final cy6 a = new cy6();

    @Override
    public void encode(Object value, Object context) {
    }
}
