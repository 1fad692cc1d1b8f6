// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of n97; the stand-in message has no fields, so nothing is written. */
public final class si6 implements ValueEncoder {
    public static final si6 a = new si6();

    @Override
    public void encode(Object value, Object context) {
    }
}
