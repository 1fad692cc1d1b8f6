// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of tx5; the stand-in message has no fields, so nothing is written. */
public final class l56 implements ValueEncoder {
    public static final l56 a = new l56();

    @Override
    public void encode(Object value, Object context) {
    }
}
