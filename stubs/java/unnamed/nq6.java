// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of wd7; the stand-in message has no fields, so nothing is written. */
public final class nq6 implements ValueEncoder {
    public static final nq6 a = new nq6();

    @Override
    public void encode(Object value, Object context) {
    }
}
