// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of v37; the stand-in message has no fields, so nothing is written. */
public final class xb6 implements ValueEncoder {
    public static final xb6 a = new xb6();

    @Override
    public void encode(Object value, Object context) {
    }
}
