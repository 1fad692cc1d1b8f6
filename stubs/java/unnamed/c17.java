// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of em7; the stand-in message has no fields, so nothing is written. */
public final class c17 implements ValueEncoder {
    public static final c17 a = new c17();

    @Override
    public void encode(Object value, Object context) {
    }
}
