package unnamed;

import com.google.android.exoplayer2.Format;

/** Tells whether an audio format's channel count fits what the device plays back. */
public final class SpanTracker {
    public final SupportUtil support;
    public final TrackSelectionParams parameters;

    public SpanTracker(SupportUtil support, TrackSelectionParams parameters) {
        this.support = support;
        this.parameters = parameters;
    }

    public boolean test(Format format) {
        // Stereo, mono and unknown counts always fit; more channels fit only up to the device's output.
        if (!parameters.constrainAudioChannelCountToDeviceCapabilities || format.channelCount == Format.NO_VALUE || format.channelCount <= 2) {
            return true;
        }
        return format.channelCount <= support.maxDeviceChannelCount;
    }
}
