// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of ox5; the stand-in message has no fields, so nothing is written. */
public final class a56 implements ValueEncoder {
    public static final a56 a = new a56();

    @Override
    public void encode(Object value, Object context) {
    }
}
