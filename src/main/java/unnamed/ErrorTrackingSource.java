package unnamed;

import java.io.IOException;
import okio.ForwardingSource;

/** A forwarding source that records the I/O errors thrown by its delegate. */
public final class ErrorTrackingSource extends ForwardingSource {

  public final ForwardingResponseBody errorSink;

  public ErrorTrackingSource(ForwardingResponseBody errorSink, BufferedSourceBase delegate) {
    super(delegate);
    this.errorSink = errorSink;
  }

  /**
   * The failure is stored on errorSink so it can be read after the read fails, and it is still
   * rethrown.
   */
  @Override
  public long read(SegmentedBuffer sink, long byteCount) throws IOException {
    try {
      return delegate.read(sink, byteCount);
    } catch (IOException e) {
      errorSink.thrownException = e;
      throw e;
    }
  }
}
