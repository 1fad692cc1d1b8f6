package unnamed;

/** Builds the track infos of one track group. */
public interface TrackInfoFactory {
    r92 createTrackInfos(int trackIndex, TrackGroup group, int[] formats);
}
