/*
 * Wraps a source and counts the bytes read, so a stream that ends early or delivers too much fails
 * with an IOException naming both totals. With enforceLength set, each read is capped to the bytes
 * still expected and returns -1 once exactly that many have arrived. Without it, reads pass
 * through and only the count is checked.
 */
package unnamed;

import java.io.IOException;
import okio.ForwardingSource;

public final class FixedLengthSource extends ForwardingSource {
  public long totalBytesRead;
  public final long expectedLength;
  public final boolean enforceLength;

  public FixedLengthSource(Source delegate, long expectedLength, boolean enforceLength) {
    super(delegate);
    this.expectedLength = expectedLength;
    this.enforceLength = enforceLength;
  }

  @Override public final long read(SegmentedBuffer sink, long byteCount) {
    try {
      // Once the total is past the limit, later reads ask for 0 bytes, so the check below throws
      // again.
      if (totalBytesRead > expectedLength) {
        byteCount = 0;
      } else if (enforceLength) {
        long maxBytesToRead = expectedLength - totalBytesRead;
        if (maxBytesToRead == 0) return -1;
        byteCount = Math.min(byteCount, maxBytesToRead);
      }

      long read = delegate.read(sink, byteCount);
      if (read != -1L) totalBytesRead += read;

      if ((totalBytesRead < expectedLength && read == -1L)
          || totalBytesRead > expectedLength) {
        if (read > 0 && totalBytesRead > expectedLength) {
          // More bytes than expected arrived.
          long startPos = sink.size - (totalBytesRead - expectedLength);
          SegmentedBuffer buffer = new SegmentedBuffer();
          buffer.copyAll(sink);
          sink.transferTo(buffer, startPos);
          buffer.clearBuffer();
        }
        throw new IOException("expected " + expectedLength + " bytes but got " + totalBytesRead);
      }

      return read;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
