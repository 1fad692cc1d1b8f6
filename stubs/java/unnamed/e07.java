// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of hk7; the stand-in message has no fields, so nothing is written. */
public final class e07 implements ValueEncoder {
    public static final e07 a = new e07();

    @Override
    public void encode(Object value, Object context) {
    }
}
