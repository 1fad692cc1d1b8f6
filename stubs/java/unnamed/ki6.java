// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of n87; the stand-in message has no fields, so nothing is written. */
public final class ki6 implements ValueEncoder {
    public static final ki6 a = new ki6();

    @Override
    public void encode(Object value, Object context) {
    }
}
