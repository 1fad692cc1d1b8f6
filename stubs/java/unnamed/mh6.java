// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of r77; the stand-in message has no fields, so nothing is written. */
public final class mh6 implements ValueEncoder {
    public static final mh6 a = new mh6();

    @Override
    public void encode(Object value, Object context) {
    }
}
