package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Timeout;

/**
 * A body's bytes, read either as a source or, through the given charset, as characters.
 */
public class BufferedSourceBase extends Reader implements ByteSource {
    public final ByteSource source;
    public final Charset charset;
    public Reader delegate;

    public BufferedSourceBase(ByteSource source, Charset charset) {
        this.source = source;
        this.charset = charset;
    }

    @Override
    public int read(char[] cbuf, int off, int len) throws IOException {
        if (delegate == null) {
            BufferedSource buffered = Okio.buffer(source);
            delegate = new InputStreamReader(buffered.inputStream(), charset);
        }
        return delegate.read(cbuf, off, len);
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        return source.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return source.timeout();
    }

    @Override
    public void close() throws IOException {
        if (delegate != null) {
            delegate.close();
        } else {
            source.close();
        }
    }
}
