// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ff7; the stand-in message has no fields, so nothing is written. */
public final class ls6 implements ValueEncoder {
    public static final ls6 a = new ls6();

    @Override
    public void encode(Object value, Object context) {
    }
}
