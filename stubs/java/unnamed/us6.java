// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of xf7; the stand-in message has no fields, so nothing is written. */
public final class us6 implements ValueEncoder {
    public static final us6 a = new us6();

    @Override
    public void encode(Object value, Object context) {
    }
}
