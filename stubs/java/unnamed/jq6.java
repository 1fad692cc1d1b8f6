// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of sd7; the stand-in message has no fields, so nothing is written. */
public final class jq6 implements ValueEncoder {
    public static final jq6 a = new jq6();

    @Override
    public void encode(Object value, Object context) {
    }
}
