/*
 * Decodes an unsigned 16-bit little-endian value from two bytes at an offset.
 */
package unnamed;

public abstract class LittleEndianReader {
    public static int readShortLe(int start, byte[] buf) {
        int a0 = buf[start] & 255;
        int a1 = (buf[start + 1] & 255) << 8;
        return a1 | (0 | a0);
    }
}
