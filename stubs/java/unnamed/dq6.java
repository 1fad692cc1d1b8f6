// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of pd7; the stand-in message has no fields, so nothing is written. */
public final class dq6 implements ValueEncoder {
    public static final dq6 a = new dq6();

    @Override
    public void encode(Object value, Object context) {
    }
}
