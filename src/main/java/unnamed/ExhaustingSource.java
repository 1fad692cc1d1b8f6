/*
 * Wraps a delegate source and ends the owning stream once reading stops: reaching end of data
 * reports COMPLETE and later reads return -1, while closing before that reports CANCEL.
 */
package unnamed;

import java.util.Objects;

public final class ExhaustingSource extends s32 {
  public boolean exhausted;

  public ExhaustingSource(StreamOwner connection, h52 delegate) {
    super(connection, Objects.requireNonNull(delegate));
  }

  @Override
  public void close() {
    // A second close does nothing and does not report again.
    if (closed) return;

    if (!exhausted) {
      super.endStream(StreamOwner.CANCEL);
    }

    closed = true;
  }

  @Override
  public long read(SegmentedBuffer sink, long byteCount) {
    // A null sink fails here through getClass before any checks run.
    sink.getClass();

    if (byteCount < 0) {
      Checks.require(ExceptionAndTextHelpers.create(byteCount, "byteCount < 0: "));
      return 0;
    }

    if (!closed) {
      if (exhausted) return -1L;
      long read = super.read(sink, byteCount);
      if (read == -1L) {
        exhausted = true;
        super.endStream(EndReason.COMPLETE);
        return -1L;
      }
      return read;
    } else {
      ThrowHelpers.fail("closed");
      return 0;
    }
  }
}
