package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A small protocol-buffers message: a mutable instance is filled by its builder, then written in
 * the wire format or read back from it.
 */
public abstract class LiteMessage {

    /** A new empty instance of the same message type. */
    public abstract LiteMessage newMutableInstance();

    /** Copies every set field of other (same type) into this instance. */
    public abstract void mergeFrom(LiteMessage other);

    public abstract void writeTo(CodedOutput output) throws IOException;

    public abstract int getSerializedSize();

    /** The schema argument is not needed by these messages; the size comes from the fields. */
    public final int getSerializedSize(Object schema) {
        return getSerializedSize();
    }

    public final byte[] toByteArray() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        CodedOutput output = new CodedOutput(stream, getSerializedSize());
        try {
            writeTo(output);
            output.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException.", e);
        }
        return stream.toByteArray();
    }
}
