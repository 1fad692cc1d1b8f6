// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ll7; the stand-in message has no fields, so nothing is written. */
public final class xj6 implements ValueEncoder {
    public static final xj6 a = new xj6();

    @Override
    public void encode(Object value, Object context) {
    }
}
