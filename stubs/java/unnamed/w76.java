// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of m06; the stand-in message has no fields, so nothing is written. */
public final class w76 implements ValueEncoder {
    public static final w76 a = new w76();

    @Override
    public void encode(Object value, Object context) {
    }
}
