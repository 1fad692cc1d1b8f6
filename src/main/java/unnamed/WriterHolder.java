package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Writes message fields in the protobuf wire format: tags and unsigned varints. wrapper is the
 * holder that hands this writer to message schemas.
 */
public class WriterHolder {
    public TaggedHolder2 wrapper;
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** A tag is the field number shifted left by three, or'ed with the wire type. */
    public void writeTag(int fieldNumber, int wireType) throws WriteFailureException {
        writeUInt32((fieldNumber << 3) | wireType);
    }

    public void writeUInt32(int value) throws WriteFailureException {
        while ((value & ~0x7F) != 0) {
            out.write((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write(value);
    }
}
