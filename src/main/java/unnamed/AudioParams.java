package unnamed;

/** Format and buffer of an AudioTrack to create. */
public final class AudioParams {
    public final int sampleRate;
    public final int channelMask;
    public final int encoding;
    public final int bufferSize;
    public final boolean useMedia;
    public final boolean offload;

    public AudioParams(int sampleRate, int channelMask, int encoding, int bufferSize, boolean useMedia, boolean offload) {
        this.sampleRate = sampleRate;
        this.channelMask = channelMask;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.useMedia = useMedia;
        this.offload = offload;
    }
}
