package unnamed;

/** The audio constraints and preferences a track selection is scored against. */
public final class TrackSelectionParams {
    /** Language tag the user prefers, or null for none. */
    public String preferredAudioLanguage;
    public int maxAudioChannelCount = Integer.MAX_VALUE;
    public int maxAudioBitrate = Integer.MAX_VALUE;
    /** Whether tracks above the device's channel count are treated as outside the constraints. */
    public boolean constrainAudioChannelCountToDeviceCapabilities = true;
    public boolean exceedAudioConstraintsIfNecessary = true;
    public boolean exceedRendererCapabilitiesIfNecessary = true;
    public boolean allowMultipleAdaptiveSelections = true;
    public boolean forceLowestBitrate;
    public boolean forceHighestSupportedBitrate;
}
