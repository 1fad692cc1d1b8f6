package unnamed;

import com.google.android.exoplayer2.Format;

/**
 * One audio track of a group, scored for selection: whether it may be chosen at all (0 no, 1 on
 * its own, 2 also as part of an adaptive selection) and how it ranks against the others.
 */
public final class SpanItem implements Comparable<SpanItem> {
    public static final int SELECTION_NO = 0;
    public static final int SELECTION_FIXED = 1;
    public static final int SELECTION_ADAPTIVE = 2;

    public final int rendererIndex;
    public final SpanInfo group;
    public final int trackIndex;
    public final Format format;
    public final int mixedMimeTypeAdaptationSupport;
    public final boolean isWithinRendererCapabilities;
    public final boolean isWithinConstraints;
    public final int preferredLanguageScore;
    public final int selectionEligibility;

    public SpanItem(int rendererIndex, SpanInfo group, int trackIndex, TrackSelectionParams params, int formatSupport, boolean hasMappedVideoTracks, SpanTracker channelCountCheck, int mixedMimeTypeAdaptationSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.format = group.getFormat(trackIndex);
        this.mixedMimeTypeAdaptationSupport = mixedMimeTypeAdaptationSupport;
        this.isWithinRendererCapabilities = isSupported(formatSupport, false);
        this.isWithinConstraints = (format.bitrate == Format.NO_VALUE || format.bitrate <= params.maxAudioBitrate)
                && (format.channelCount == Format.NO_VALUE || format.channelCount <= params.maxAudioChannelCount)
                && channelCountCheck.test(format);
        this.preferredLanguageScore = languageScore(format.language, params.preferredAudioLanguage);
        if (!isSupported(formatSupport, params.exceedRendererCapabilitiesIfNecessary)) {
            this.selectionEligibility = SELECTION_NO;
        } else if (!isWithinConstraints && !params.exceedAudioConstraintsIfNecessary) {
            this.selectionEligibility = SELECTION_NO;
        } else if (isWithinRendererCapabilities && isWithinConstraints && format.bitrate != Format.NO_VALUE
                && !params.forceHighestSupportedBitrate && !params.forceLowestBitrate
                && (params.allowMultipleAdaptiveSelections || !hasMappedVideoTracks)) {
            this.selectionEligibility = SELECTION_ADAPTIVE;
        } else {
            this.selectionEligibility = SELECTION_FIXED;
        }
    }

    /** Format support is the low three bits: 4 handled, 3 exceeds capabilities. */
    static boolean isSupported(int formatSupport, boolean allowExceedsCapabilities) {
        int support = formatSupport & 7;
        return support == 4 || (allowExceedsCapabilities && support == 3);
    }

    /** 4 for the same language, 2 for the same primary language, 0 otherwise. */
    static int languageScore(String language, String preferred) {
        if (language == null || preferred == null) {
            return 0;
        }
        if (language.equalsIgnoreCase(preferred)) {
            return 4;
        }
        String primary = language.split("-", 2)[0];
        String preferredPrimary = preferred.split("-", 2)[0];
        return primary.equalsIgnoreCase(preferredPrimary) ? 2 : 0;
    }

    /** Positive when this track ranks above other. */
    @Override
    public int compareTo(SpanItem other) {
        int result = Boolean.compare(isWithinRendererCapabilities, other.isWithinRendererCapabilities);
        if (result == 0) {
            result = Integer.compare(preferredLanguageScore, other.preferredLanguageScore);
        }
        if (result == 0) {
            result = Boolean.compare(isWithinConstraints, other.isWithinConstraints);
        }
        if (result == 0) {
            result = Integer.compare(format.channelCount, other.format.channelCount);
        }
        if (result == 0) {
            result = Integer.compare(format.sampleRate, other.format.sampleRate);
        }
        if (result == 0) {
            result = Integer.compare(format.bitrate, other.format.bitrate);
        }
        return result;
    }
}
