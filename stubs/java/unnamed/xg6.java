// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of a77; the stand-in message has no fields, so nothing is written. */
public final class xg6 implements ValueEncoder {
    public static final xg6 a = new xg6();

    @Override
    public void encode(Object value, Object context) {
    }
}
