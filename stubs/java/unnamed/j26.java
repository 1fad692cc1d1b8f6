// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of au5; the stand-in message has no fields, so nothing is written. */
public final class j26 implements ValueEncoder {
    public static final j26 a = new j26();

    @Override
    public void encode(Object value, Object context) {
    }
}
