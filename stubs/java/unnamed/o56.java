// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of hy5; the stand-in message has no fields, so nothing is written. */
public final class o56 implements ValueEncoder {
    public static final o56 a = new o56();

    @Override
    public void encode(Object value, Object context) {
    }
}
