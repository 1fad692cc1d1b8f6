// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of u77; the stand-in message has no fields, so nothing is written. */
public final class sh6 implements ValueEncoder {
    public static final sh6 a = new sh6();

    @Override
    public void encode(Object value, Object context) {
    }
}
