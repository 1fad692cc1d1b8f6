// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of rz5; the stand-in message has no fields, so nothing is written. */
public final class c76 implements ValueEncoder {
    public static final c76 a = new c76();

    @Override
    public void encode(Object value, Object context) {
    }
}
