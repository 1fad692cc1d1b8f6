// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kv5; the stand-in message has no fields, so nothing is written. */
public final class n36 implements ValueEncoder {
    public static final n36 a = new n36();

    @Override
    public void encode(Object value, Object context) {
    }
}
