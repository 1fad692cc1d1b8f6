// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kh7; the stand-in message has no fields, so nothing is written. */
public final class kv6 implements ValueEncoder {
    public static final kv6 a = new kv6();

    @Override
    public void encode(Object value, Object context) {
    }
}
