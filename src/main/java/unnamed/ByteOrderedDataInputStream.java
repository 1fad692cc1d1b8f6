/*
 * Reads primitive values from a wrapped stream in a chosen byte order, big-endian unless the
 * caller passes another, and keeps a running count of consumed bytes in position. Multi-byte
 * integers are built from single read() calls so that byteOrder decides how they are put together.
 * readFloat and readDouble reuse the readInt and readLong bit patterns. Char and UTF reads go
 * straight to DataInputStream. Mark, reset, skipBytes and readLine are not supported, so skipFully
 * is the only way to move forward without keeping the data.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteOrder;

public class ByteOrderedDataInputStream extends InputStream implements DataInput {
    /**
     * Static copies of the two ByteOrder constants; the read methods compare byteOrder to them
     * with ==, which works because ByteOrder has only these two instances.
     */
    public static final ByteOrder LITTLE_ENDIAN;
    public static final ByteOrder BIG_ENDIAN;
    /**
     * Public and mutable, and read on every multi-byte call, so changing it between reads only
     * affects the reads that come after.
     */
    public ByteOrder byteOrder;
    public final DataInputStream dataInputStream;
    public byte[] buffer;
    /**
     * Bytes consumed so far; most read methods add their fixed width before they touch the stream.
     */
    public int position;

    static {
        LITTLE_ENDIAN = ByteOrder.LITTLE_ENDIAN;
        BIG_ENDIAN = ByteOrder.BIG_ENDIAN;
    }

    public ByteOrderedDataInputStream(InputStream input) {
        this(input, ByteOrder.BIG_ENDIAN);
    }

    public ByteOrderedDataInputStream(byte[] bytes) {
        this(new ByteArrayInputStream(bytes), ByteOrder.BIG_ENDIAN);
    }

    /**
     * The two shorter constructors pass BIG_ENDIAN, so only this one can start in little-endian.
     */
    public ByteOrderedDataInputStream(InputStream in, ByteOrder byteOrder) {
        super();
        this.byteOrder = ByteOrder.BIG_ENDIAN;
        this.dataInputStream = new DataInputStream(in);
        this.dataInputStream.mark(0);
        this.position = 0;
        this.byteOrder = byteOrder;
    }

    // Falls back to reading into a scratch buffer when skip() makes no progress.
    public final void skipFully(int bytesToSkip) throws IOException {
        int totalBytesSkipped = 0;
        int bytesSkipped;
        // Each pass first asks skip() for all remaining bytes; when it makes no progress, up to
        // 8192 bytes are read and thrown away instead. Example: 10000 bytes with skip() always
        // returning 0 reads 8192 and then 1808.
        for (int remainingBytes = bytesToSkip; totalBytesSkipped < bytesToSkip; totalBytesSkipped += bytesSkipped) {
            bytesSkipped = (int) this.dataInputStream.skip(remainingBytes);
            if (bytesSkipped <= 0) {
                if (this.buffer == null) {
                    // Allocated on first need and reused by later calls.
                    this.buffer = new byte[8192];
                }

                int readBytes = Math.min(8192, remainingBytes);
                bytesSkipped = this.dataInputStream.read(this.buffer, 0, readBytes);
                // A read of -1 means the stream ended before bytesToSkip bytes were passed, which
                // is an error, not a short skip.
                if (bytesSkipped == -1) {
                    throw new EOFException(TextFormat.join(bytesToSkip, "Reached EOF while skipping ", " bytes."));
                }
            }

            remainingBytes -= bytesSkipped;
        }

        // Added only after the whole skip succeeds, so an EOFException leaves position unchanged.
        this.position += totalBytesSkipped;
    }

    public final int available() throws IOException {
        return this.dataInputStream.available();
    }

    public final void mark(int readlimit) {
        throw new UnsupportedOperationException("Mark is currently unsupported");
    }

    public final int read() throws IOException {
        ++this.position;
        return this.dataInputStream.read();
    }

    public final boolean readBoolean() throws IOException {
        ++this.position;
        return this.dataInputStream.readBoolean();
    }

    public final byte readByte() throws IOException {
        ++this.position;
        // Unlike read(), end of stream throws here instead of returning -1.
        int ch = this.dataInputStream.read();
        if (ch < 0) {
            throw new EOFException();
        } else {
            return (byte) ch;
        }
    }

    public final char readChar() throws IOException {
        this.position += 2;
        // DataInputStream always reads chars big-endian, so byteOrder has no effect here.
        return this.dataInputStream.readChar();
    }

    public final double readDouble() throws IOException {
        // The eight bytes are put together in byteOrder first, and then taken as IEEE 754 bits.
        return Double.longBitsToDouble(this.readLong());
    }

    public final float readFloat() throws IOException {
        return Float.intBitsToFloat(this.readInt());
    }

    public final void readFully(byte[] buffer) throws IOException {
        this.position += buffer.length;
        this.dataInputStream.readFully(buffer);
    }

    public final int readInt() throws IOException {
        this.position += 4;
        int ch1 = this.dataInputStream.read();
        int ch2 = this.dataInputStream.read();
        int ch3 = this.dataInputStream.read();
        int ch4 = this.dataInputStream.read();
        // Each byte is between 0 and 255, so the OR is negative only when some read returned -1.
        // Example: bytes 01 02 03 04 give 0x04030201 little-endian and 0x01020304 big-endian.
        if ((ch1 | ch2 | ch3 | ch4) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            return (ch4 << 24) + (ch3 << 16) + (ch2 << 8) + ch1;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (ch1 << 24) + (ch2 << 16) + (ch3 << 8) + ch4;
        } else {
            ErrorHelper.fail("Invalid byte order: ", this.byteOrder);
            return 0;
        }
    }

    /**
     * Always logs and returns null without reading anything.
     */
    public final String readLine() {
        Log.d("ExifInterface", "Currently unsupported");
        return null;
    }

    public final long readLong() throws IOException {
        this.position += 8;
        int ch1 = this.dataInputStream.read();
        int ch2 = this.dataInputStream.read();
        int ch3 = this.dataInputStream.read();
        int ch4 = this.dataInputStream.read();
        int ch5 = this.dataInputStream.read();
        int ch6 = this.dataInputStream.read();
        int ch7 = this.dataInputStream.read();
        int ch8 = this.dataInputStream.read();
        if ((ch1 | ch2 | ch3 | ch4 | ch5 | ch6 | ch7 | ch8) < 0) {
            throw new EOFException();
        } else {
            if (this.byteOrder == LITTLE_ENDIAN) {
                // Each byte is widened to long before shifting; an int shift of 32 or more would
                // wrap around.
                return ((long) ch8 << 56) + ((long) ch7 << 48) + ((long) ch6 << 40) + ((long) ch5 << 32) + ((long) ch4 << 24) + ((long) ch3 << 16) + ((long) ch2 << 8) + (long) ch1;
            } else if (this.byteOrder == BIG_ENDIAN) {
                return ((long) ch1 << 56) + ((long) ch2 << 48) + ((long) ch3 << 40) + ((long) ch4 << 32) + ((long) ch5 << 24) + ((long) ch6 << 16) + ((long) ch7 << 8) + (long) ch8;
            } else {
                ErrorHelper.fail("Invalid byte order: ", this.byteOrder);
                return 0L;
            }
        }
    }

    public final short readShort() throws IOException {
        this.position += 2;
        int ch1 = this.dataInputStream.read();
        int ch2 = this.dataInputStream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            // The cast keeps the sign. Example: bytes FF 7F give 0x7FFF = 32767 little-endian, but
            // 0xFF7F = -129 big-endian.
            return (short) ((ch2 << 8) + ch1);
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (short) ((ch1 << 8) + ch2);
        } else {
            ErrorHelper.fail("Invalid byte order: ", this.byteOrder);
            return 0;
        }
    }

    public final String readUTF() throws IOException {
        this.position += 2;
        return this.dataInputStream.readUTF();
    }

    public final int readUnsignedByte() throws IOException {
        ++this.position;
        return this.dataInputStream.readUnsignedByte();
    }

    public final int readUnsignedShort() throws IOException {
        this.position += 2;
        int ch1 = this.dataInputStream.read();
        int ch2 = this.dataInputStream.read();
        if ((ch1 | ch2) < 0) {
            throw new EOFException();
        } else if (this.byteOrder == LITTLE_ENDIAN) {
            // No cast is made, so the result ranges from 0 to 65535.
            return (ch2 << 8) + ch1;
        } else if (this.byteOrder == BIG_ENDIAN) {
            return (ch1 << 8) + ch2;
        } else {
            ErrorHelper.fail("Invalid byte order: ", this.byteOrder);
            return 0;
        }
    }

    public final void reset() {
        throw new UnsupportedOperationException("Reset is currently unsupported");
    }

    public final int skipBytes(int n) {
        throw new UnsupportedOperationException("skipBytes is currently unsupported");
    }

    @Override
    public final void readFully(byte[] buffer, int off, int len) throws IOException {
        this.position += len;
        this.dataInputStream.readFully(buffer, off, len);
    }

    @Override
    public final int read(byte[] b, int off, int len) throws IOException {
        // The count is added after the call, so a short read adds only the bytes actually
        // returned.
        int bytesRead = this.dataInputStream.read(b, off, len);
        this.position += bytesRead;
        return bytesRead;
    }
}
