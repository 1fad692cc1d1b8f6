/*
 * Response body wrapper that forwards length, content type and close to the delegate. Reads go
 * through its own buffered source, layered over a tracking source that is handed this wrapper.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingResponseBody extends ResponseBodyBase {

    public final ResponseBodyBase delegate;
    public final BufferingSource bufferedSource;
    /**
     * Nothing in this class writes it; the tracking source holds a reference to this object, and
     * the field is public.
     */
    public IOException failure;

    public ForwardingResponseBody(ResponseBodyBase delegate) {
        this.delegate = delegate;
        // The delegate's source is fetched once, here, and every source() call returns the same
        // buffered wrapper.
        ErrorTrackingSource trackingSource = new ErrorTrackingSource(this, delegate.source());
        this.bufferedSource = new BufferingSource(trackingSource);
    }

    @Override
    public long contentLength() {
        return this.delegate.contentLength();
    }

    @Override
    public void close() {
        this.delegate.close();
    }

    @Override
    public ContentTypeInfo contentType() {
        return this.delegate.contentType();
    }

    @Override
    public BufferedSourceBase source() {
        return this.bufferedSource;
    }
}
