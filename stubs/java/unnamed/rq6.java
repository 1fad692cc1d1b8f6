// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of zd7; the stand-in message has no fields, so nothing is written. */
public final class rq6 implements ValueEncoder {
    public static final rq6 a = new rq6();

    @Override
    public void encode(Object value, Object context) {
    }
}
