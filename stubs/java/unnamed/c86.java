// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of q06; the stand-in message has no fields, so nothing is written. */
public final class c86 implements ValueEncoder {
    public static final c86 a = new c86();

    @Override
    public void encode(Object value, Object context) {
    }
}
