package unnamed;

import java.util.List;

/**
 * Mutable fields of a media format; StreamFormat copies them. -1 means "not set".
 */
public final class FormatBuilder {
    public String id;
    public String label;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public int averageBitrate = -1;
    public int peakBitrate = -1;
    public String codecs;
    public String containerMimeType;
    public String sampleMimeType;
    public int maxInputSize = -1;
    public List<byte[]> initializationData;
    public long subsampleOffsetUs = Long.MAX_VALUE;
    public int width = -1;
    public int height = -1;
    public float frameRate = -1f;
    public int rotationDegrees;
    public int channelCount = -1;
    public int sampleRate = -1;
    public int pcmEncoding = -1;
    public int accessibilityChannel = -1;
    public Object drmData;

    public FormatBuilder() {
    }

    public FormatBuilder(StreamFormat format) {
        this.id = format.id;
        this.label = format.label;
        this.language = format.language;
        this.selectionFlags = format.selectionFlags;
        this.roleFlags = format.roleFlags;
        this.averageBitrate = format.averageBitrate;
        this.peakBitrate = format.peakBitrate;
        this.codecs = format.codecs;
        this.containerMimeType = format.containerMimeType;
        this.sampleMimeType = format.sampleMimeType;
        this.maxInputSize = format.maxInputSize;
        this.initializationData = format.initializationData;
        this.subsampleOffsetUs = format.subsampleOffsetUs;
        this.width = format.width;
        this.height = format.height;
        this.frameRate = format.frameRate;
        this.rotationDegrees = format.rotationDegrees;
        this.channelCount = format.channelCount;
        this.sampleRate = format.sampleRate;
        this.pcmEncoding = format.pcmEncoding;
        this.accessibilityChannel = format.accessibilityChannel;
        this.drmData = format.drmData;
    }
}
