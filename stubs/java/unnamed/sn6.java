// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of hc7; the stand-in message has no fields, so nothing is written. */
public final class sn6 implements ValueEncoder {
    public static final sn6 a = new sn6();

    @Override
    public void encode(Object value, Object context) {
    }
}
