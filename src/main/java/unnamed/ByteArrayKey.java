/*
 * Makes a byte array usable as a map or set key by comparing its contents rather than its
 * identity, together with a type, a start and a length.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKey {
  public final int keyType;
  public final byte[] data;
  public final int start;
  public final int length;

  public ByteArrayKey(int keyType, int start, int length, byte[] data) {
    this.keyType = keyType;
    this.data = data;
    this.start = start;
    this.length = length;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || ByteArrayKey.class != obj.getClass()) {
      return false;
    }
    ByteArrayKey other = (ByteArrayKey) obj;
    // The whole array is compared, not just the start..length slice. The array is held by
    // reference, so changing its bytes after insertion changes the hash.
    return keyType == other.keyType &&
        this.start == other.start &&
        this.length == other.length &&
        Arrays.equals(this.data, other.data);
  }

  @Override
  public final int hashCode() {
    return this.length + ((((Arrays.hashCode(this.data) + (this.keyType * 31)) * 31) + this.start) * 31);
  }
}
