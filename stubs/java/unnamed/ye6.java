// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of dl7; the stand-in message has no fields, so nothing is written. */
public final class ye6 implements ValueEncoder {
    public static final ye6 a = new ye6();

    @Override
    public void encode(Object value, Object context) {
    }
}
