// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of vg7; the stand-in message has no fields, so nothing is written. */
public final class nu6 implements ValueEncoder {
    public static final nu6 a = new nu6();

    @Override
    public void encode(Object value, Object context) {
    }
}
