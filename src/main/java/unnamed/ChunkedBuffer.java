/*
 * Gathers several input samples into one buffer. appendSample copies in each sample's bytes, takes
 * the start time and flag 1 from the first sample and records the last sample's time, until a
 * count or byte limit is reached. clear empties the buffer for the next batch.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ChunkedBuffer extends InputBuffer {
    public int sampleCount;
    public long lastTimestampUs;
    public int maxSampleCount;

    public ChunkedBuffer(int mode) {
        super(mode);
    }
    @Override
    public final void clear() {
        super.clear();
        // lastTimestampUs is left as it is, and only the count goes back to zero.
        this.sampleCount=0;
    }
    public final boolean appendSample(InputBuffer buffer) {
        CheckAndJsonUtils.checkArgument(!buffer.hasFlag(1073741824));
        CheckAndJsonUtils.checkArgument(!buffer.hasFlag(268435456));
        CheckAndJsonUtils.checkArgument(!buffer.hasFlag(4));
        // The first sample is always taken. Later ones are refused at maxSampleCount or when the
        // bytes would pass 3,072,000, as with 3,000,000 already written plus 80,000 incoming.
        if (this.hasSamples()) {
            if (this.sampleCount>=this.maxSampleCount) {
                return false;
            }

            Buffer incoming = buffer.data;
            if (incoming !=null) {
                Buffer current = this.data;

                if (current !=null) {
                    if (current.position()+incoming.remaining()>3072000) {
                        return false;
                    }
                }
            }
        }

        int previousCount = this.sampleCount;
        this.sampleCount=previousCount+1;
        if (previousCount==0) {
            this.timeUs=buffer.timeUs;
            if (buffer.hasFlag(1)) {
                this.flags=1;
            }
        }

        ByteBuffer sampleData = buffer.data;
        if (sampleData !=null) {
            this.ensureSpaceForWrite(sampleData.remaining());
            this.data.put(sampleData);
        }

        this.lastTimestampUs=buffer.timeUs;
        return true;
    }

    public final boolean hasSamples() {
        return this.sampleCount>0;
    }
}
