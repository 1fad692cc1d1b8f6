package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads protocol-buffers wire format from a stream. A truncated or malformed input throws
 * InvalidProtocolBufferException.
 */
public final class CodedInput {
    private final InputStream in;

    public CodedInput(InputStream in) {
        this.in = in;
    }

    public static CodedInput of(byte[] bytes) {
        return new CodedInput(new ByteArrayInputStream(bytes));
    }

    private int readRawByte() throws IOException {
        int b = in.read();
        if (b < 0) {
            throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return b;
    }

    /** The next tag, or 0 at the end of the input. */
    public int readTag() throws IOException {
        int first = in.read();
        if (first < 0) {
            return 0;
        }
        long value = first & 0x7F;
        int shift = 7;
        int b = first;
        while ((b & 0x80) != 0) {
            b = readRawByte();
            value |= (long) (b & 0x7F) << shift;
            shift += 7;
        }
        if ((value >>> 3) == 0) {
            throw new InvalidProtocolBufferException("Protocol message contained an invalid tag (zero).");
        }
        return (int) value;
    }

    public long readVarint() throws IOException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            int b = readRawByte();
            value |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
    }

    public int readFixed32() throws IOException {
        int value = 0;
        for (int i = 0; i < 4; i++) {
            value |= readRawByte() << (8 * i);
        }
        return value;
    }

    public long readFixed64() throws IOException {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            value |= (long) readRawByte() << (8 * i);
        }
        return value;
    }

    public byte[] readBytes() throws IOException {
        long length = readVarint();
        if (length < 0 || length > Integer.MAX_VALUE) {
            throw new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
        }
        byte[] bytes = new byte[(int) length];
        int read = 0;
        while (read < bytes.length) {
            int n = in.read(bytes, read, bytes.length - read);
            if (n < 0) {
                throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            read += n;
        }
        return bytes;
    }

    public String readString() throws IOException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    /** Skips the value of a field this reader does not know. */
    public void skipField(int tag) throws IOException {
        switch (tag & 7) {
            case CodedOutput.WIRETYPE_VARINT:
                readVarint();
                return;
            case CodedOutput.WIRETYPE_FIXED64:
                readFixed64();
                return;
            case CodedOutput.WIRETYPE_LENGTH_DELIMITED:
                readBytes();
                return;
            case CodedOutput.WIRETYPE_FIXED32:
                readFixed32();
                return;
            default:
                throw new InvalidProtocolBufferException("Protocol message tag had invalid wire type.");
        }
    }
}
