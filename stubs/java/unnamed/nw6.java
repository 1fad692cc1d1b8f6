// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of mi7; the stand-in message has no fields, so nothing is written. */
public final class nw6 implements ValueEncoder {
    public static final nw6 a = new nw6();

    @Override
    public void encode(Object value, Object context) {
    }
}
