// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of rg7; the stand-in message has no fields, so nothing is written. */
public final class ku6 implements ValueEncoder {
    public static final ku6 a = new ku6();

    @Override
    public void encode(Object value, Object context) {
    }
}
