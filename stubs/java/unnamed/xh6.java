// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of x77; the stand-in message has no fields, so nothing is written. */
public final class xh6 implements ValueEncoder {
    public static final xh6 a = new xh6();

    @Override
    public void encode(Object value, Object context) {
    }
}
