/*
 * Scores one video format from a track group against the selection parameters so that candidates
 * can be ranked. The constructor takes the inherited format, trackSelection and the formatSupport
 * bits and derives size and frame-rate limit checks, language and MIME preference positions, a
 * label score, a codec rank and HDR flags. It then folds these into a support level of 0, 1 or 2.
 * compareSupport orders two candidates through a fixed chain of these fields, and isSameGroup
 * matches candidates by MIME type and both HDR flags.
 */
package unnamed;

import java.util.Objects;

public final class VideoTrackSupport extends BaseTrackSupport {
  public final TrackSelectionParams trackSelection;
  public final boolean forceMatch;
  public final boolean hardwareAccelerated;
  public final boolean hdrSupported;
  public final boolean dolbyVisionSupported;
  public final boolean seamlessAdaptable;
  public final boolean seamlessSwitch;
  public final boolean tunneling;
  public final boolean highFrameRate;
  public final int supportLevel;
  public final int pixelCount;
  /**
   * Index of the first preferredMimeTypes entry equal to the format's MIME type, or
   * Integer.MAX_VALUE when none is equal.
   */
  public final int idMatchIndex;
  public final int labelMatch;
  public final int frameRate;
  public final int preferredRoleMatch;
  public final int preferredLanguageMatch;
  /**
   * Index of the first preferredLanguages entry with a positive match score, or Integer.MAX_VALUE
   * when no entry scores.
   */
  public final int preferredMimeIndex;
  public final int codecRank;

  public VideoTrackSupport(
      int trackIndex,
      ns4 trackGroup,
      int trackGroupIndex,
      TrackSelectionParams trackSelection,
      int formatSupport,
      String id,
      int adaptiveSwitches,
      boolean allowMixedMimeAdaptation) {
    super(trackIndex, trackGroup, trackGroupIndex);
    this.trackSelection = trackSelection;
    boolean allowNonSeamless = trackSelection.useHighPrecision;

    AbstractImmutableList preferredMimeTypes = trackSelection.preferredMimeTypes;
    AbstractImmutableList preferredLanguages = trackSelection.preferredLanguages;
    // A mask tested against formatSupport at the end: 24 checks the bits 8 and 16 when
    // useHighPrecision is set, otherwise 16 alone is checked.
    int requiredAdaptiveSupport = allowNonSeamless ? 24 : 16;
    this.forceMatch = false;
    // A value of -1 marks an unknown size or rate and passes; for example, width 1920 fails
    // against maxWidth 1280, while width -1 passes.
    this.seamlessAdaptable =
        allowMixedMimeAdaptation
            && (format.width == -1 || format.width <= trackSelection.maxWidth)
            && (format.height == -1 || format.height <= trackSelection.maxHeight)
            && (format.frameRate == -1.0F
                || format.frameRate <= trackSelection.maxFrameRate)
            && (format.frameRateInt == -1
                || format.frameRateInt <= trackSelection.maxFrameRateInt);
    // This has the same shape as the limit check but only asks for non-negative values, so it
    // fails only on negatives other than -1, or when mixed adaptation is off.
    this.seamlessSwitch =
        allowMixedMimeAdaptation
            && (format.width == -1 || format.width >= 0)
            && (format.height == -1 || format.height >= 0)
            && (format.frameRate == -1.0F || format.frameRate >= 0.0F)
            && (format.frameRateInt == -1 || format.frameRateInt >= 0);

    this.tunneling = bv.n(formatSupport, false);
    // A rate of 10 or more counts as high; an unknown rate of -1 never does.
    this.highFrameRate = format.frameRate != -1.0F && format.frameRate >= 10;

    this.frameRate = format.frameRateInt;
    // For example, 1920 by 1080 gives 2073600; if either side is unknown the result is -1.
    this.pixelCount =
        format.width != -1 && format.height != -1
            ? format.width * format.height
            : -1;

    int tempPreferredLanguageMatch = 0;
    int tempPreferredMimeIndex = Integer.MAX_VALUE;
    // The loop stops at the first entry with a positive score, so earlier languages win, and the
    // score and its index are stored together.
    for (int i = 0; i < preferredLanguages.size(); i++) {
      int matchScore =
          SupportUtil.computeMatchScore(format, (String) preferredLanguages.get(i), false);
      if (matchScore > 0) {
        tempPreferredMimeIndex = i;
        tempPreferredLanguageMatch = matchScore;
        break;
      }
    }
    this.preferredMimeIndex = tempPreferredMimeIndex;
    this.preferredLanguageMatch = tempPreferredLanguageMatch;

    int flags = format.flags;
    // The first condition can never hold, so this is always Integer.bitCount(0).
    this.preferredRoleMatch = flags != 0 && flags == 0 ? Integer.MAX_VALUE : Integer.bitCount(0);

    // Flags of 0, or flags with the lowest bit set, count as hardware accelerated.
    this.hardwareAccelerated = flags == 0 || (flags & 1) != 0;

    boolean strictUnderdetermined = SupportUtil.getLabel(id) == null;

    this.labelMatch = SupportUtil.computeMatchScore(format, id, strictUnderdetermined);

    int bitrateScore2 = Integer.MAX_VALUE;
    for (int i = 0; i < preferredMimeTypes.size(); i++) {
      // A null MIME type never matches, which leaves the index at Integer.MAX_VALUE.
      if (format.mimeType != null && format.mimeType.equals(preferredMimeTypes.get(i))) {
        bitrateScore2 = i;
        break;
      }
    }
    this.idMatchIndex = bitrateScore2;

    // Bits 0x80 and 0x100 are masked together, and only 0x80 set alone counts; the next line needs
    // bit 0x40.
    this.hdrSupported = (formatSupport & 0x180) == 128;
    this.dolbyVisionSupported = (formatSupport & 0x40) == 64;

    String mimeType = format.mimeType;
    // The rank is compared only in compareSupport, and only when the left candidate has both HDR
    // flags.
    int rank;
    if (mimeType != null) {
      switch (mimeType) {
        case "video/dolby-vision":
          rank = 5;
          break;
        case "video/av01":
          rank = 4;
          break;
        case "video/hevc":
          rank = 3;
          break;
        case "video/avc":
          rank = 1;
          break;
        case "video/x-vnd.on2.vp9":
          rank = 2;
          break;
        default:
          rank = 0;
          break;
      }
    } else {
      rank = 0;
    }
    this.codecRank = rank;
    // The level is 0 when flag bit 0x4000 is set, when bv.n rejects formatSupport, or when the
    // limit check fails and allowExceedingConstraints is off. Otherwise it is 2 if
    // bv.n(formatSupport, false), both seamless checks, a known integer frame rate and a bit of
    // requiredAdaptiveSupport all hold, and 1 if not.
    this.supportLevel =
        (format.flags & 0x4000) == 0
                && bv.n(formatSupport, trackSelection.allowExceedingCapabilities)
                && (seamlessAdaptable || trackSelection.allowExceedingConstraints)
            ? bv.n(formatSupport, false)
                    && seamlessSwitch
                    && seamlessAdaptable
                    && format.frameRateInt != -1
                    && (requiredAdaptiveSupport & formatSupport) != 0
                ? 2
                : 1
            : 0;
  }

  /**
   * The chain runs from tunneling down to the HDR flags, and both index fields are passed right
   * before left, which reverses their direction relative to the other fields.
   */
  public static int compareSupport(VideoTrackSupport left, VideoTrackSupport right) {
    ComparisonResult result =
        ComparisonResult.UNDEFINED
            .compareBooleans(left.tunneling, right.tunneling)
            .compareInts(right.preferredMimeIndex, left.preferredMimeIndex)
            .compareInts(left.preferredLanguageMatch, right.preferredLanguageMatch)
            .compareInts(left.preferredRoleMatch, right.preferredRoleMatch)
            .compareBooleans(left.hardwareAccelerated, right.hardwareAccelerated)
            .compareInts(left.labelMatch, right.labelMatch)
            .compareBooleans(left.highFrameRate, right.highFrameRate)
            .compareBooleans(left.seamlessAdaptable, right.seamlessAdaptable)
            .compareBooleans(left.seamlessSwitch, right.seamlessSwitch)
            .compareInts(right.idMatchIndex, left.idMatchIndex)
            .compareBooleans(left.hdrSupported, right.hdrSupported)
            .compareBooleans(left.dolbyVisionSupported, right.dolbyVisionSupported);
    if (left.hdrSupported && left.dolbyVisionSupported) {
      result = result.compareInts(left.codecRank, right.codecRank);
    }
    return result.getValue();
  }

  @Override
  public int getSupportLevel() {
    return supportLevel;
  }

  @Override
  public boolean isSameGroup(BaseTrackSupport userTrackSupport) {
    // The other candidate must also be a VideoTrackSupport; forceMatch is always false here, so
    // the MIME types must be equal, with two nulls counting as equal.
    VideoTrackSupport otherTrack = (VideoTrackSupport) userTrackSupport;
    return (forceMatch || Objects.equals(format.mimeType, otherTrack.format.mimeType))
        && hdrSupported == otherTrack.hdrSupported
        && dolbyVisionSupported == otherTrack.dolbyVisionSupported;
  }
}
