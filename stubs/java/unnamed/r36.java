// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of gv5; the stand-in message has no fields, so nothing is written. */
public final class r36 implements ValueEncoder {
    public static final r36 a = new r36();

    @Override
    public void encode(Object value, Object context) {
    }
}
