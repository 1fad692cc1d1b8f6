// Stand-in for an ML Kit telemetry encoder (outside code this project cannot have).
package unnamed;

/** Encoder of xb7; the stand-in message has no fields, so nothing is written. */
public final class en6 implements ValueEncoder {
    public static final en6 a = new en6();

    @Override
    public void encode(Object value, Object context) {
    }
}
