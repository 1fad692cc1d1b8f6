/*
 * Wraps a FileInputStream so that at most remaining bytes can be read, after which reads report
 * end of stream; close also closes the wrapped stream and sets the budget to zero.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedFileInputStream extends InputStream {
    public final FileInputStream stream;
    public long remaining;

    public LimitedFileInputStream(FileInputStream stream, long remaining) {
        this.stream = stream;
        this.remaining = remaining;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        this.stream.close();
        this.remaining = 0L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.remaining <= 0L) return -1;
        // The request is capped at the budget, so a length of 4096 with 100 bytes left reads at
        // most 100.
        int maxRead = (int) Math.min(length, this.remaining);
        int bytesRead = this.stream.read(buffer, offset, maxRead);
        if (bytesRead != -1) {
            this.remaining -= bytesRead;
        }
        return bytesRead;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining <= 0L) return -1;
        // The budget is reduced before the read, so a read that hits the wrapped stream's end
        // still uses up one byte.
        this.remaining--;
        return this.stream.read();
    }
}
