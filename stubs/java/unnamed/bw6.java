// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ei7; the stand-in message has no fields, so nothing is written. */
public final class bw6 implements ValueEncoder {
    public static final bw6 a = new bw6();

    @Override
    public void encode(Object value, Object context) {
    }
}
