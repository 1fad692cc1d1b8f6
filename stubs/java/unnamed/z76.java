// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of i06; the stand-in message has no fields, so nothing is written. */
public final class z76 implements ValueEncoder {
    public static final z76 a = new z76();

    @Override
    public void encode(Object value, Object context) {
    }
}
