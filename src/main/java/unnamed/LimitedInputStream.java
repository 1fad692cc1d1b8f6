/*
 * Wraps a SourceStream so that after mark(n) at most n bytes can be read or skipped until reset().
 * markLimit holds the bytes left, with Integer.MIN_VALUE meaning no mark is active. Each read and
 * skip clamps its request first and then deducts what it actually consumed.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {
    public int markLimit = Integer.MIN_VALUE;

    public LimitedInputStream(SourceStream source) {
        super(source);
    }

    /**
     * Returns -1 once the limit is used up, which read treats as end of stream and skip turns into
     * 0. Example: after mark(10), read(buf, 0, 64) asks the source for only 10 bytes, and if all
     * 10 arrive the next read returns -1.
     */
    public final long clampToLimit(long bytesDesired) {
        int i = this.markLimit;
        if (i == 0) {
            return -1L;
        }
        return (i == Integer.MIN_VALUE || bytesDesired <= ((long) i)) ? bytesDesired : i;
    }

    @Override
    public final int available() throws IOException {
        int i = this.markLimit;
        return i == Integer.MIN_VALUE ? super.available() : Math.min(i, super.available());
    }

    @Override
    public final synchronized void mark(int i) {
        super.mark(i);
        this.markLimit = i;
    }

    @Override
    public final int read() throws IOException {
        if (clampToLimit(1L) == -1) {
            return -1;
        }
        int read = super.read();
        consumeLimit(1L);
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int clampToLimit = (int) clampToLimit(i2);
        if (clampToLimit == -1) {
            return -1;
        }
        int read = super.read(bArr, i, clampToLimit);
        consumeLimit(read);
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        super.reset();
        this.markLimit = Integer.MIN_VALUE;
    }

    @Override
    public final long skip(long j) throws IOException {
        long clampToLimit = clampToLimit(j);
        if (clampToLimit == -1) {
            return 0L;
        }
        long skip = super.skip(clampToLimit);
        consumeLimit(skip);
        return skip;
    }

    public final void consumeLimit(long bytesConsumed) {
        int i = this.markLimit;
        // A count of -1 from the underlying read marks end of stream and must leave the limit
        // unchanged.
        if (i == Integer.MIN_VALUE || bytesConsumed == -1) {
            return;
        }
        this.markLimit = (int) (i - bytesConsumed);
    }
}
