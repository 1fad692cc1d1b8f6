// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of d37; the stand-in message has no fields, so nothing is written. */
public final class ta6 implements ValueEncoder {
    public static final ta6 a = new ta6();

    @Override
    public void encode(Object value, Object context) {
    }
}
