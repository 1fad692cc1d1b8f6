/*
 * Holds a frame: an integer type, a compression flag and the byte array exactly as passed.
 */
package unnamed;

public final class PayloadFrame {
    public final byte[] data;
    public final boolean compressed;
    public final int type;

    public PayloadFrame(int type, boolean compressed, byte[] data) {
        this.type = type;
        this.data = data;
        this.compressed = compressed;
    }
}
