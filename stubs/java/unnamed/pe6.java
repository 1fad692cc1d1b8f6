// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of jm7; the stand-in message has no fields, so nothing is written. */
public final class pe6 implements ValueEncoder {
    public static final pe6 a = new pe6();

    @Override
    public void encode(Object value, Object context) {
    }
}
