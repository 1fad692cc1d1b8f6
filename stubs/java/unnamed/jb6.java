// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of n37; the stand-in message has no fields, so nothing is written. */
public final class jb6 implements ValueEncoder {
    public static final jb6 a = new jb6();

    @Override
    public void encode(Object value, Object context) {
    }
}
