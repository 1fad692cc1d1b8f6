package unnamed;

/** Builds the track infos of one track group. */
public interface TrackInfoFactory {
    ImmutableSequence createTrackInfos(int trackIndex, TrackGroup group, int[] formats);
}
