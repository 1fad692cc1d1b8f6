// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of u37; the stand-in message has no fields, so nothing is written. */
public final class rb6 implements ValueEncoder {
    public static final rb6 a = new rb6();

    @Override
    public void encode(Object value, Object context) {
    }
}
