package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/**
 * One media codec as the codec list describes it: its name, the MIME type it is used for, and
 * whether it can be configured without an output surface.
 */
public final class FilterRule {
    public final String name;
    public final String mimeType;
    public final boolean detachedSurfaceSupported;

    public FilterRule(String name, String mimeType, boolean detachedSurfaceSupported) {
        this.name = name;
        this.mimeType = mimeType;
        this.detachedSurfaceSupported = detachedSurfaceSupported;
    }

    /** The codec's capabilities for its MIME type, looked up by name once; null when the device has no such codec. */
    private MediaCodecInfo.CodecCapabilities capabilities;

    private MediaCodecInfo.CodecCapabilities capabilities() {
        if (capabilities == null) {
            for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                if (info.getName().equals(name)) {
                    try {
                        capabilities = info.getCapabilitiesForType(mimeType);
                    } catch (IllegalArgumentException unsupportedType) {
                        // the codec does not list this MIME type
                    }
                    break;
                }
            }
        }
        return capabilities;
    }

    /**
     * Whether the codec can decode a video of the format's size (and, when checkPerformance, at
     * its frame rate). Formats of unknown size, and audio formats, match.
     */
    public boolean matches(StreamFormat format, boolean checkPerformance) {
        MediaCodecInfo.CodecCapabilities caps = capabilities();
        if (caps == null) {
            return false;
        }
        MediaCodecInfo.VideoCapabilities video = caps.getVideoCapabilities();
        if (video == null || format.width <= 0 || format.height <= 0) {
            return true;
        }
        if (checkPerformance && format.frameRate > 0) {
            return video.areSizeAndRateSupported(format.width, format.height, format.frameRate);
        }
        return video.isSizeSupported(format.width, format.height);
    }

    /** Whether the codec takes the format's sample rate and channel count; unknown values and video formats pass. */
    public boolean isSupported(StreamFormat format) {
        MediaCodecInfo.CodecCapabilities caps = capabilities();
        if (caps == null) {
            return false;
        }
        MediaCodecInfo.AudioCapabilities audio = caps.getAudioCapabilities();
        if (audio == null) {
            return true;
        }
        return (format.sampleRate <= 0 || audio.isSampleRateSupported(format.sampleRate))
                && (format.channelCount <= 0 || format.channelCount <= audio.getMaxInputChannelCount());
    }

    @Override
    public String toString() {
        return name;
    }
}
