// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of e37; the stand-in message has no fields, so nothing is written. */
public final class xa6 implements ValueEncoder {
    public static final xa6 a = new xa6();

    @Override
    public void encode(Object value, Object context) {
    }
}
