package unnamed;

/** One track of a group, with the parameters it was judged by and its format support. */
public final class TrackInfo {
    public final int rendererIndex;
    public final TrackGroup group;
    public final int trackIndex;
    public final TrackSelectionParameters parameters;
    public final int formatSupport;

    public TrackInfo(int rendererIndex, TrackGroup group, int trackIndex, TrackSelectionParameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.group = group;
        this.trackIndex = trackIndex;
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
