// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of xx5; the stand-in message has no fields, so nothing is written. */
public final class i56 implements ValueEncoder {
    public static final i56 a = new i56();

    @Override
    public void encode(Object value, Object context) {
    }
}
