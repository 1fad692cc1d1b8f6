package unnamed;

/**
 * A byte array read from front to back, big-endian: data holds the bytes, position is the next
 * byte to read, and limit is the end of the readable bytes.
 */
public final class AmfInput {
    public byte[] data;
    public int position;
    public int limit;

    public AmfInput() {
        this.data = new byte[0];
    }

    /** An array of length zero-filled bytes, all readable. */
    public AmfInput(int length) {
        this.data = new byte[length];
        this.limit = length;
    }

    /** Reads the given bytes, all of them readable. */
    public AmfInput(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    /** Makes limit bytes readable from the start, in a new array when the current one is too short. */
    public void reset(int limit) {
        setData(limit, data.length < limit ? new byte[limit] : data);
    }

    /** Reads data from the start up to limit. */
    public void setData(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }

    /** Grows the array to at least capacity bytes, keeping its content. */
    public void ensureCapacity(int capacity) {
        if (capacity > data.length) {
            byte[] grown = new byte[capacity];
            System.arraycopy(data, 0, grown, 0, data.length);
            data = grown;
        }
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setLimit(int limit) {
        if (limit < 0 || limit > data.length) {
            throw new IllegalArgumentException();
        }
        this.limit = limit;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException();
        }
        this.position = position;
    }

    public void skipBytes(int count) {
        setPosition(position + count);
    }

    /** Copies length bytes into buffer from offset on. */
    public void readBytes(int offset, int length, byte[] buffer) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    /** Three bytes, as an ID3 tag starts with. */
    public int readId3Id() {
        return (data[position++] & 0xFF) << 16 | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24 | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
    }

    public long readUnsignedInt() {
        return (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 8 | (data[position++] & 0xFFL);
    }

    public long readLong() {
        return (data[position++] & 0xFFL) << 56 | (data[position++] & 0xFFL) << 48
                | (data[position++] & 0xFFL) << 40 | (data[position++] & 0xFFL) << 32
                | (data[position++] & 0xFFL) << 24 | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 8 | (data[position++] & 0xFFL);
    }

    /** Four bytes of seven bits each, as ID3 sizes are written. */
    public int readSyncSafeInt() {
        int b1 = readUnsignedByte();
        int b2 = readUnsignedByte();
        int b3 = readUnsignedByte();
        int b4 = readUnsignedByte();
        return (b1 << 21) | (b2 << 14) | (b3 << 7) | b4;
    }
}
