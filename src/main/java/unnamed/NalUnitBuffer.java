/*
 * A growable byte buffer that collects data only while started. verifyIndex starts it when its
 * argument equals offset, append copies ranges in, and rollback stops collection and trims the
 * size.
 */
package unnamed;

import java.util.Arrays;

public final class NalUnitBuffer {
  public boolean started;
  public boolean finished;
  public Object buffer;
  public int size;
  public int offset;

  public NalUnitBuffer(int maxReadAhead) {
    offset = maxReadAhead;
    // Byte 2 is set to 1, so the first three bytes read 0, 0, 1. verifyIndex sets size to 3, which
    // makes appended data follow them.
    buffer = new byte[131];
    ((byte[]) buffer)[2] = 1;
  }

  public void append(int off, int len, byte[] buffer) {
    if (!started) {
      return;
    }
    // len is an end index, not a count, so bytes off through len - 1 are copied.
    int length = len - off;
    byte[] result = ((byte[]) this.buffer);
    int max = result.length;
    int required = size + length;
    // Grows the array to twice the required size. For example, 131 bytes needing 200 become 400.
    if (max < required) {
      this.buffer = result = Arrays.copyOf(result, required * 2);
    }
    System.arraycopy(buffer, off, result, size, length);
    size += length;
  }

  public boolean rollback(int position) {
    if (!this.started) {
      return false;
    }
    this.size -= position;
    this.started = false;
    this.finished = true;
    return true;
  }

  public void advance(int offset) {
    started |= offset > 0;
    this.offset += offset;
  }

  public void reset() {
    started = false;
    finished = false;
  }

  public void verifyIndex(int block) {
    Checks.checkState(!started);
    // Starts only on an exact match with the accumulated offset, and resets size to the three-byte
    // prefix.
    started = block == offset;
    if (started) {
      size = 3;
      finished = false;
    }
  }

  public NalUnitBuffer(Payload buffer) {
    this.buffer = buffer;
  }
}
