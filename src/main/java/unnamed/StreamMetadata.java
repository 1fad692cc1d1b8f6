package unnamed;

/** Stream info of a FLAC stream: sample rate, total samples and the smallest frame size. */
public class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;
    public final int minFrameSize;

    public StreamMetadata(int sampleRate, long totalSamples, int minFrameSize) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
        this.minFrameSize = minFrameSize;
    }
}
