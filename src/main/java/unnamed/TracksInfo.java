package unnamed;

import java.util.List;

/** The track groups currently available, with their selection state. */
public final class TracksInfo {
    public final List<TrackGroup> groups;

    public TracksInfo(List<TrackGroup> groups) {
        this.groups = groups;
    }
}
