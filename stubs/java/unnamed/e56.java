// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of kx5; the stand-in message has no fields, so nothing is written. */
public final class e56 implements ValueEncoder {
    public static final e56 a = new e56();

    @Override
    public void encode(Object value, Object context) {
    }
}
