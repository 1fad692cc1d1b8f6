// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of q67; the stand-in message has no fields, so nothing is written. */
public final class dg6 implements ValueEncoder {
    public static final dg6 a = new dg6();

    @Override
    public void encode(Object value, Object context) {
    }
}
