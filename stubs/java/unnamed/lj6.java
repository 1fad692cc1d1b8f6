// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of da7; the stand-in message has no fields, so nothing is written. */
public final class lj6 implements ValueEncoder {
    public static final lj6 a = new lj6();

    @Override
    public void encode(Object value, Object context) {
    }
}
