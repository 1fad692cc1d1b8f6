// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of we7; the stand-in message has no fields, so nothing is written. */
public final class xr6 implements ValueEncoder {
    public static final xr6 a = new xr6();

    @Override
    public void encode(Object value, Object context) {
    }
}
