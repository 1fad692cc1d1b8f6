// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ol7; the stand-in message has no fields, so nothing is written. */
public final class ix6 implements ValueEncoder {
    public static final ix6 a = new ix6();

    @Override
    public void encode(Object value, Object context) {
    }
}
