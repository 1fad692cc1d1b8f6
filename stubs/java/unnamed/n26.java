// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of lu5; the stand-in message has no fields, so nothing is written. */
public final class n26 implements ValueEncoder {
    public static final n26 a = new n26();

    @Override
    public void encode(Object value, Object context) {
    }
}
