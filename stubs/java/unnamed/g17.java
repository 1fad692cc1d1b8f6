// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of bm7; the stand-in message has no fields, so nothing is written. */
public final class g17 implements ValueEncoder {
    public static final g17 a = new g17();

    @Override
    public void encode(Object value, Object context) {
    }
}
