/*
 * Wraps an OutputStream and reports to a RequestMetricRecorder how many bytes have gone through
 * it. Every write or flush passes to the delegate first; on IOException the request is marked
 * failed using the clock and recorder, and the exception is rethrown. Closing stamps the
 * completion time from the clock before closing the delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public final class ByteCountingOutputStream extends OutputStream {
    public final OutputStream delegate;

    public final ElapsedTimer clock;

    public final RequestMetricRecorder recorder;
    /**
     * -1 means nothing has been written yet; it stays -1 until the first successful write.
     */
    public long bytesWritten = -1L;

    public ByteCountingOutputStream(OutputStream out, RequestMetricRecorder recorder, ElapsedTimer clock) {
        this.delegate = out;
        this.recorder = recorder;
        this.clock = clock;
    }

    @Override
    public final void close() throws IOException {
        long byteCount = this.bytesWritten;
        RequestMetricRecorder recorder = this.recorder;
        // A stream that was never written to reports no byte count on close.
        if (byteCount != -1L) {
            recorder.setBytesSent(byteCount);
        }
        ElapsedTimer clock = this.clock;
        // The completion time is stamped before the delegate closes, so a failing close still
        // leaves a completion time.
        long endTime = clock.getElapsedTime();
        MetricMessageBuilder builder = recorder.builder;
        builder.ensureMutable();
        ((RequestMetric) builder.message).setCompletedTime(endTime);
        try {
            this.delegate.close();
        } catch (IOException e) {
            Utils.markFailed(clock, recorder, recorder);
            throw e;
        }
    }

    @Override
    public final void flush() throws IOException {
        try {
            this.delegate.flush();
        } catch (IOException e) {
            Utils.markFailed(this.clock, this.recorder, this.recorder);
            throw e;
        }
    }

    @Override
    public final void write(int oneByte) throws IOException {
        try {
            this.delegate.write(oneByte);
            // Math.max turns the -1 start value into 0, so the first single-byte write reports 1,
            // not 0.
            this.recorder.setBytesSent(this.bytesWritten = Math.max(this.bytesWritten, 0L) + 1L);
        } catch (IOException e) {
            Utils.markFailed(this.clock, this.recorder, this.recorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer) throws IOException {
        try {
            this.delegate.write(buffer);
            // The count grows only after the delegate write returns, so a failed write leaves it
            // unchanged; for example, 0 plus a 512-byte buffer gives 512.
            this.recorder.setBytesSent(this.bytesWritten = Math.max(this.bytesWritten, 0L) + (long) buffer.length);
        } catch (IOException e) {
            Utils.markFailed(this.clock, this.recorder, this.recorder);
            throw e;
        }
    }

    @Override
    public final void write(byte[] buffer, int offset, int length) throws IOException {
        try {
            this.delegate.write(buffer, offset, length);
            this.recorder.setBytesSent(this.bytesWritten = Math.max(this.bytesWritten, 0L) + (long) length);
        } catch (IOException e) {
            Utils.markFailed(this.clock, this.recorder, this.recorder);
            throw e;
        }
    }
}
