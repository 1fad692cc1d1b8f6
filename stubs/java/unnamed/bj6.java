// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of q97; the stand-in message has no fields, so nothing is written. */
public final class bj6 implements ValueEncoder {
    public static final bj6 a = new bj6();

    @Override
    public void encode(Object value, Object context) {
    }
}
