// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of lg7; the stand-in message has no fields, so nothing is written. */
public final class ut6 implements ValueEncoder {
    public static final ut6 a = new ut6();

    @Override
    public void encode(Object value, Object context) {
    }
}
