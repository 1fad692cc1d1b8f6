// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of n67; the stand-in message has no fields, so nothing is written. */
public final class xf6 implements ValueEncoder {
    public static final xf6 a = new xf6();

    @Override
    public void encode(Object value, Object context) {
    }
}
