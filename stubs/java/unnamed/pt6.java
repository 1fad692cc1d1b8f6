// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of hg7; the stand-in message has no fields, so nothing is written. */
public final class pt6 implements ValueEncoder {
    public static final pt6 a = new pt6();

    @Override
    public void encode(Object value, Object context) {
    }
}
