/*
 * Processes linear PCM by skipping a set number of bytes at the start of the stream and holding
 * the newest bytes in a fixed-size buffer, passing on only what overflows it. onConfigure marks
 * new settings as pending, onFlush then sizes the buffer and the skip count, and getOutput emits
 * the held bytes after input ends.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmResampler extends AudioProcessorBase {
    public byte[] buffer;
    public int bufferFrames;
    public int bufferedBytes;
    public int channels;
    public boolean pending;
    public int remaining;
    /**
     * Grows by whole frames, not bytes: frames skipped at the start and, while pending, held
     * frames dropped at end of stream.
     */
    public long totalBytes;

    @Override
    public final boolean isEnded() {
        return super.isEnded() && this.bufferedBytes == 0;
    }

    @Override
    public final ByteBuffer getOutput() {
        int i;
        // Held bytes are released only once input has ended, and isEnded stays false until then.
        if (super.isEnded() && (i = this.bufferedBytes) > 0) {
            ByteBuffer k = replaceOutputBuffer(i);
            k.put(this.buffer, 0, this.bufferedBytes);
            ((Buffer) k).flip();
            this.bufferedBytes = 0;
        }
        return super.getOutput();
    }

    @Override
    public final void queueInput(ByteBuffer byteBuffer) {
        int position = byteBuffer.position();
        int limit = byteBuffer.limit();
        int i = limit - position;
        if (i == 0) {
            return;
        }
        int min = Math.min(i, this.remaining);
        this.totalBytes += min / this.inputFormat.bytesPerFrame;
        this.remaining -= min;
        ((Buffer) byteBuffer).position(position + min);
        // After skipping, length = held + new - capacity bytes go out, oldest first from the held
        // buffer and then from the input; the rest of both refills the buffer. Example: capacity
        // 8, 8 held, 6 new sends 6 held bytes, shifts the last 2 to the front and appends the 6
        // new ones.
        if (this.remaining <= 0) {
            int i2 = i - min;
            int i3 = this.bufferedBytes + i2;
            byte[] bArr = this.buffer;
            int length = i3 - bArr.length;
            ByteBuffer k = replaceOutputBuffer(length);
            int h = MediaUtil.constrain(length, 0, this.bufferedBytes);
            k.put(this.buffer, 0, h);
            int h2 = MediaUtil.constrain(length - h, 0, i2);
            ((Buffer) byteBuffer).limit(byteBuffer.position() + h2);
            k.put(byteBuffer);
            ((Buffer) byteBuffer).limit(limit);
            int i4 = i2 - h2;
            int i5 = this.bufferedBytes - h;
            this.bufferedBytes = i5;
            System.arraycopy(bArr, h, bArr, 0, i5);
            byteBuffer.get(this.buffer, this.bufferedBytes, i4);
            this.bufferedBytes += i4;
            ((Buffer) k).flip();
        }
    }

    @Override
    public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnhandledFormatException {
        if (MediaUtil.isLinearPcm(format.encoding)) {
            this.pending = true;
            // With channels and bufferFrames both zero, NOT_SET is returned in place of the
            // format.
            return (this.channels == 0 && this.bufferFrames == 0) ? AudioFormatInfo.NOT_SET : format;
        }
        throw new UnhandledFormatException(format);
    }

    @Override
    public final void onFlush() {
        if (this.pending) {
            this.pending = false;
            int i = this.bufferFrames;
            int i2 = this.inputFormat.bytesPerFrame;
            this.buffer = new byte[i * i2];
            // channels serves as the count of frames to skip.
            this.remaining = this.channels * i2;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void onQueueEndOfStream() {
        if (this.pending) {
            int i = this.bufferedBytes;
            if (i > 0) {
                this.totalBytes += i / this.inputFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void onReset() {
        this.buffer = MediaUtil.EMPTY_BYTES;
    }
}
