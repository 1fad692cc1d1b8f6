// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of xv5; the stand-in message has no fields, so nothing is written. */
public final class g46 implements ValueEncoder {
    public static final g46 a = new g46();

    @Override
    public void encode(Object value, Object context) {
    }
}
