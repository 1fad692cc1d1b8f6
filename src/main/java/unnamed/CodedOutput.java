package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

/**
 * Writes protocol-buffers wire format to a stream through a buffer. Bytes still in the buffer
 * reach the stream only on flush().
 */
public final class CodedOutput {
    public static final Logger logger = Logger.getLogger(CodedOutput.class.getName());

    public static final int WIRETYPE_VARINT = 0;
    public static final int WIRETYPE_FIXED64 = 1;
    public static final int WIRETYPE_LENGTH_DELIMITED = 2;
    public static final int WIRETYPE_FIXED32 = 5;

    private final OutputStream out;
    private final byte[] buffer;
    public int position;

    public CodedOutput(OutputStream out, int bufferSize) {
        this.out = out;
        // A tiny buffer could not hold one varint, so at least 20 bytes are kept.
        this.buffer = new byte[Math.max(bufferSize, 20)];
    }

    public void flush() throws IOException {
        if (position > 0) {
            out.write(buffer, 0, position);
            position = 0;
        }
        out.flush();
    }

    private void writeByte(int value) throws IOException {
        if (position == buffer.length) {
            out.write(buffer, 0, position);
            position = 0;
        }
        buffer[position++] = (byte) value;
    }

    public void writeRawBytes(byte[] bytes) throws IOException {
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    public void writeVarint(long value) throws IOException {
        while ((value & ~0x7FL) != 0) {
            writeByte((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        writeByte((int) value);
    }

    public void writeTag(int fieldNumber, int wireType) throws IOException {
        writeVarint((fieldNumber << 3) | wireType);
    }

    public void writeFixed32(int value) throws IOException {
        for (int i = 0; i < 4; i++) {
            writeByte(value >> (8 * i));
        }
    }

    public void writeFixed64(long value) throws IOException {
        for (int i = 0; i < 8; i++) {
            writeByte((int) (value >> (8 * i)));
        }
    }

    public void writeBytesField(int fieldNumber, byte[] bytes) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint(bytes.length);
        writeRawBytes(bytes);
    }

    public void writeStringField(int fieldNumber, String value) throws IOException {
        writeBytesField(fieldNumber, value.getBytes(StandardCharsets.UTF_8));
    }

    public void writeMessageField(int fieldNumber, LiteMessage message) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            size++;
            value >>>= 7;
        }
        return size;
    }

    public static int tagSize(int fieldNumber) {
        return varintSize(fieldNumber << 3);
    }

    public static int bytesFieldSize(int fieldNumber, int length) {
        return tagSize(fieldNumber) + varintSize(length) + length;
    }

    public static int stringFieldSize(int fieldNumber, String value) {
        return bytesFieldSize(fieldNumber, value.getBytes(StandardCharsets.UTF_8).length);
    }
}
